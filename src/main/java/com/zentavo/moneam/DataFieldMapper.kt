/*
 * Maps a response reader to BasicProfileMutation.Data via Data.invoke, matching
 * BasicProfileMutationResponseFieldMapper.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.Data

class DataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
