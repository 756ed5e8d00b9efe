/*
 * Reads one element of an errors string list; null elements come back as null.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileImageErrorsItemReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
