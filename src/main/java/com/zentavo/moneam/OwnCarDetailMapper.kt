/*
 * ResponseFieldMapper adapter for OwnCarDetail; it shares its parsing with
 * CarProfileOwnCarDetailReader, because both call OwnCarDetail.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarDetailMapper : ResponseFieldMapper<CarProfileQuery.OwnCarDetail> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.OwnCarDetail =
      CarProfileQuery.OwnCarDetail.invoke(responseReader)
}
