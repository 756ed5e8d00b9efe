/*
 * Holds one season's settings as a GraphQL input object and writes them through a marshaller,
 * nesting each working day's own marshaller inside the season's list.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SeasonAttributes(
  val deliveryGraceTime: Input<String> = Input.absent(),
  val isActive: Boolean,
  val seasonId: Input<String> = Input.absent(),
  val seasonName: String,
  val seasonWorkingDaysAttributes: List<SeasonWorkingDayAttributes>
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      if (deliveryGraceTime.defined) {
        writer.writeString("deliveryGraceTime", deliveryGraceTime.value)
      }
      writer.writeBoolean("isActive", isActive)
      if (seasonId.defined) {
        writer.writeCustom("seasonId", CustomType.ID, seasonId.value)
      }
      writer.writeString("seasonName", seasonName)
      // Items are written in list order; an empty list still sends the key with an empty array.
      writer.writeList("seasonWorkingDaysAttributes") { listItemWriter ->
        seasonWorkingDaysAttributes.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }
}
