package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo mapper entry point; all field parsing is done by
 * UrgentRentalsQuery.AllyUrgentRentals.Companion.
 */
class AllyUrgentRentalsMapper : ResponseFieldMapper<UrgentRentalsQuery.AllyUrgentRentals> {
  override fun map(responseReader: ResponseReader) =
      UrgentRentalsQuery.AllyUrgentRentals.Companion.invoke(responseReader)
}
