/*
 * Wraps RentalExtraService.invoke in a ResponseFieldMapper, so one RentalExtraService is read from
 * the given response reader per map call.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.RentalExtraService

class RentalExtraServiceMapper : ResponseFieldMapper<RentalExtraService> {
    override fun map(responseReader: ResponseReader): RentalExtraService =
            RentalExtraService.invoke(responseReader)
}
