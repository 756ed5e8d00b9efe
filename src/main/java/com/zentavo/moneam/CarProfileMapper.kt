/*
 * ResponseFieldMapper for CarProfile; map forwards the reader to CarProfile.invoke, so the parsing
 * rules live there rather than here.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileMapper : ResponseFieldMapper<CarProfileQuery.CarProfile> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.CarProfile =
      CarProfileQuery.CarProfile.invoke(responseReader)
}
