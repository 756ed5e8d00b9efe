/*
 * Describes one working day of a branch as a GraphQL input object: branchId and is24hAvailable are
 * optional and written only when defined, while the times, the on flag and weekDay are always
 * written.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BranchWorkingDayAttributes(
  val branchId: Input<String> = Input.absent(),
  val endTime: String,
  val is24hAvailable: Input<Boolean> = Input.absent(),
  val isOn: Boolean,
  val startTime: String,
  val weekDay: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (branchId.defined) {
      writer.writeCustom("branchId", CustomType.ID, branchId.value)
    }
    // Required fields use plain types rather than Input, so they cannot be omitted; both times are
    // sent as strings unchanged.
    writer.writeString("endTime", endTime)
    if (is24hAvailable.defined) {
      writer.writeBoolean("is24hAvailable", is24hAvailable.value)
    }
    writer.writeBoolean("isOn", isOn)
    writer.writeString("startTime", startTime)
    writer.writeInt("weekDay", weekDay)
  }
}
