/*
 * Exposes Rental.invoke as a ResponseFieldMapper so a response reader can be mapped to a Rental
 * value.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Rental

class RentalMapper : ResponseFieldMapper<Rental> {
    override fun map(responseReader: ResponseReader): Rental = Rental.invoke(responseReader)
}
