/*
 * Reads one list element as a nested object and builds a RentalExtraService from it by passing the
 * element's reader to RentalExtraService.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.RentalExtraService

internal object RentalExtraServicesReader :
        (ResponseReader.ListItemReader) -> RentalExtraService {
    override operator fun invoke(listItemReader: ResponseReader.ListItemReader):
            RentalExtraService = listItemReader.readObject<RentalExtraService> { reader
        ->

        RentalExtraService.invoke(reader)

    }
}
