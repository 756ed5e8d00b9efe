/*
 * Writes every list entry, nulls included, as a string item in order; a null list writes no items.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object AddBankAccountListWriter : (List<String?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}
