/*
 * Maps a response reader to a RentalsQuery.RentalExtraService, returned as Any to match
 * ResponseFieldMapper<Any>, so callers must cast it back.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalExtraServiceFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      RentalsQuery.RentalExtraService.invoke(responseReader)
}
