/*
 * Maps a root reader straight into UrgentRentalsQuery.Data and keeps no state of its own.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Interchangeable with DataResponseMapper, since both delegate to
 * UrgentRentalsQuery.Data.Companion.
 */
class UrgentRentalsDataMapper : ResponseFieldMapper<UrgentRentalsQuery.Data> {
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.Data.Companion.invoke(responseReader)
}
