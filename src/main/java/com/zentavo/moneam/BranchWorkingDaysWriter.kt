/*
 * Writes each working day as one object item, in list order, through the given list item writer,
 * using that day's own marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

object BranchWorkingDaysWriter : Function2<List<BranchDetailsQuery.BranchWorkingDay>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BranchDetailsQuery.BranchWorkingDay>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items instead of throwing.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
