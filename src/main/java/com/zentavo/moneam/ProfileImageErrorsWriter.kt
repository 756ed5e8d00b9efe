/*
 * Writes each string of a list, in order, as list items; a null or empty list writes none.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfileImageErrorsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach {
        listItemWriter.writeString(it)
      }
    }
}
