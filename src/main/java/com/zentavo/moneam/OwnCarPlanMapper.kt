/*
 * ResponseFieldMapper adapter for OwnCarPlan; map delegates to OwnCarPlan.invoke, which
 * OwnCarDetailOwnCarPlanReader also calls.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarPlanMapper : ResponseFieldMapper<CarProfileQuery.OwnCarPlan> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.OwnCarPlan =
      CarProfileQuery.OwnCarPlan.invoke(responseReader)
}
