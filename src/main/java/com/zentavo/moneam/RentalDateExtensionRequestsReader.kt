/*
 * Turns one list element, read as a nested object, into a RentalDateExtensionRequest by passing
 * that object's reader to RentalDateExtensionRequest.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.RentalDateExtensionRequest

internal object RentalDateExtensionRequestsReader :
        (ResponseReader.ListItemReader) -> RentalDateExtensionRequest {
    override operator fun invoke(listItemReader: ResponseReader.ListItemReader):
            RentalDateExtensionRequest =
            listItemReader.readObject<RentalDateExtensionRequest> { reader ->

        RentalDateExtensionRequest.invoke(reader)

    }
}
