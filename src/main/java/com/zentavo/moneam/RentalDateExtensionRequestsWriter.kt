/*
 * Serializes a list of RentalDateExtensionRequest values, writing each element in order as a
 * nested object built by that element's marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter
import com.zentavo.moneam.BasketQuery.RentalDateExtensionRequest

internal object RentalDateExtensionRequestsWriter :
        Function2<List<RentalDateExtensionRequest>?,
                ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(value: List<RentalDateExtensionRequest>?,
                                 listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list skips the loop entirely, and an empty list also writes no items.
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
