/*
 * Reads one list item as a string and returns whatever the reader's readString yields.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object AddBankAccountErrorReader : (ListItemReader) -> String {
  override fun invoke(reader: ListItemReader): String {
    return reader.readString()
  }
}
