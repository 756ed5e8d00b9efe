/*
 * Exposes RentalOwnCarPlan parsing as an Apollo ResponseFieldMapper and hands the whole reader to
 * the type's Companion invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalOwnCarPlanMapper : ResponseFieldMapper<UrgentRentalsQuery.RentalOwnCarPlan> {
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.RentalOwnCarPlan.Companion.invoke(responseReader)
}
