/*
 * Turns a reader into UrgentRentalsQuery.Metadata by handing it to that type's companion invoke,
 * and holds no state.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UrgentRentalsMetadataMapper : ResponseFieldMapper<UrgentRentalsQuery.Metadata> {
  /**
   * Mapper form of AllyUrgentRentalsMetadataReader; both delegate to
   * UrgentRentalsQuery.Metadata.Companion.
   */
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.Metadata.Companion.invoke(responseReader)
}
