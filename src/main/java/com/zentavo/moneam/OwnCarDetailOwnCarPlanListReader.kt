/*
 * Reads one plan-list element as an OwnCarPlan by passing OwnCarDetailOwnCarPlanReader to
 * readObject; each element's result is nullable.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailOwnCarPlanListReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.OwnCarPlan?> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.OwnCarPlan? =
      reader.readObject(OwnCarDetailOwnCarPlanReader)
}
