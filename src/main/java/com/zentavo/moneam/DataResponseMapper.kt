/*
 * Maps a response into UrgentRentalsQuery.Data for Apollo's ResponseFieldMapper contract and does
 * no field parsing of its own.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<UrgentRentalsQuery.Data> {
  /**
   * Identical to UrgentRentalsDataMapper; both delegate to UrgentRentalsQuery.Data.Companion.
   */
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.Data.Companion.invoke(responseReader)
}
