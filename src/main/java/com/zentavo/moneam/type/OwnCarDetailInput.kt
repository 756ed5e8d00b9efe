/*
 * Describes a car's details as a GraphQL input object. The four constructor-required fields are
 * always written. The three text fields default to absent and are written only when defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnCarDetailInput(
  val availableAfterDays: Int,
  val colorId: String,
  val isNewCar: Boolean,
  val km: Double,
  val otherColor: Input<String> = Input.absent(),
  val plateNoAr: Input<String> = Input.absent(),
  val plateNoEn: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("availableAfterDays", availableAfterDays)
    // colorId goes through the custom ID scalar adapter rather than writeString, so it is
    // serialized as the schema's ID type.
    writer.writeCustom("colorId", CustomType.ID, colorId)
    writer.writeBoolean("isNewCar", isNewCar)
    writer.writeDouble("km", km)
    if (otherColor.defined) {
      writer.writeString("otherColor", otherColor.value)
    }
    if (plateNoAr.defined) {
      writer.writeString("plateNoAr", plateNoAr.value)
    }
    if (plateNoEn.defined) {
      writer.writeString("plateNoEn", plateNoEn.value)
    }
  }
}
