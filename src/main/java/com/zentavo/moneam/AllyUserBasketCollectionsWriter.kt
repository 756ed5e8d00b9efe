/*
 * Writes a list of Collection values in order, each element as a nested object produced by its own
 * marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter
import com.zentavo.moneam.BasketQuery.Collection

internal object AllyUserBasketCollectionsWriter :
        Function2<List<Collection>?,
                ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(value: List<Collection>?,
                                 listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list skips the loop, so no items are written.
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
