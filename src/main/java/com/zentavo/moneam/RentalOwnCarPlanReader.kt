/*
 * Function-object form of RentalOwnCarPlan parsing that forwards the reader unchanged to the
 * type's Companion invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalOwnCarPlanReader : Function1<ResponseReader, UrgentRentalsQuery.RentalOwnCarPlan> {
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.RentalOwnCarPlan.Companion.invoke(reader)
}
