/*
 * Maps a response reader into BankProfileMutation.Data through Data.invoke, the same delegation
 * BankProfileMutationResponseFieldMapper performs.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.Data

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
}
