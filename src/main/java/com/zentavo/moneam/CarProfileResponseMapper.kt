package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response root to Data, with the same delegation CarProfileDataMapper uses.
 */
class CarProfileResponseMapper : ResponseFieldMapper<CarProfileQuery.Data> {
  override fun map(responseReader: ResponseReader) : CarProfileQuery.Data =
      CarProfileQuery.Data.invoke(responseReader)
}
