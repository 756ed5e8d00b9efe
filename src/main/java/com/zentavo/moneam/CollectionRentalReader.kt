/*
 * Function object that reads a Rental from a response reader through Rental.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Rental

internal object CollectionRentalReader : (ResponseReader) -> Rental  {
    override operator fun invoke(reader: ResponseReader): Rental = Rental.invoke(reader)
}
