/*
 * Function1 form of OwnCarPlan parsing; OwnCarDetailOwnCarPlanListReader gives it to readObject
 * for each plan element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailOwnCarPlanReader : Function1<ResponseReader, CarProfileQuery.OwnCarPlan> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.OwnCarPlan =
      CarProfileQuery.OwnCarPlan.invoke(reader)
}
