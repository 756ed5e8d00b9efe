/*
 * Writes a list of RentalExtraService values in order, each element as a nested object produced by
 * its own marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter
import com.zentavo.moneam.BasketQuery.RentalExtraService

internal object RentalExtraServicesWriter :
        Function2<List<RentalExtraService>?,
                ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(value: List<RentalExtraService>?,
                                 listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // With a null list the loop never runs, so nothing is written.
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
