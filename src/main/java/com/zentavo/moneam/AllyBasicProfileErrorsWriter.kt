/*
 * Writes each string of a possibly null errors list into an Apollo list item writer.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllyBasicProfileErrorsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach { listItemWriter.writeString(it) }
  }
}
