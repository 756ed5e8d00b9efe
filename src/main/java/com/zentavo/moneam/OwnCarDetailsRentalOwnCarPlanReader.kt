/*
 * Builds a RentalsQuery.RentalOwnCarPlan from a response reader by delegating directly to
 * RentalsQuery.RentalOwnCarPlan.invoke, with no extra processing.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailsRentalOwnCarPlanReader : Function1<ResponseReader,
    RentalsQuery.RentalOwnCarPlan> {
  override fun invoke(reader: ResponseReader): RentalsQuery.RentalOwnCarPlan =
      RentalsQuery.RentalOwnCarPlan.invoke(reader)
}
