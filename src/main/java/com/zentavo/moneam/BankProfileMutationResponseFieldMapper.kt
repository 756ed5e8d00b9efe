/*
 * Maps a whole mutation response into BankProfileMutation.Data by delegating to Data.invoke
 * through the ResponseFieldMapper interface.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.Data

class BankProfileMutationResponseFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
}
