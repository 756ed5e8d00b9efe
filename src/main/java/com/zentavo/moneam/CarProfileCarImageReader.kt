/*
 * Reads one list element as a nullable string; it is called once per element of a string list.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileCarImageReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
