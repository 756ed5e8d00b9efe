/*
 * Wraps RentalDateExtensionRequest.invoke in a ResponseFieldMapper; each map call reads one
 * RentalDateExtensionRequest from the given reader and keeps no state between calls.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.RentalDateExtensionRequest

class RentalDateExtensionRequestMapper : ResponseFieldMapper<RentalDateExtensionRequest> {
    override fun map(responseReader: ResponseReader): RentalDateExtensionRequest =
            RentalDateExtensionRequest.invoke(responseReader)
}
