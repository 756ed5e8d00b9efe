/*
 * Describes one weekday's hours for a season as a GraphQL input object; SeasonAttributes writes
 * each one as an element of its working-days list.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SeasonWorkingDayAttributes(
  val branchWorkingSeasonId: Input<String> = Input.absent(),
  val endTime: String,
  val is24hAvailable: Input<Boolean> = Input.absent(),
  val isOn: Boolean,
  val startTime: String,
  val weekDay: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (branchWorkingSeasonId.defined) {
        // Sent as the custom ID scalar rather than a plain string, and omitted entirely when
        // absent.
        writer.writeCustom("branchWorkingSeasonId", CustomType.ID, branchWorkingSeasonId.value)
      }
      writer.writeString("endTime", endTime)
      if (is24hAvailable.defined) {
        writer.writeBoolean("is24hAvailable", is24hAvailable.value)
      }
      writer.writeBoolean("isOn", isOn)
      writer.writeString("startTime", startTime)
      // The number is passed through as given, with no range check here.
      writer.writeInt("weekDay", weekDay)
    }
  }
}
