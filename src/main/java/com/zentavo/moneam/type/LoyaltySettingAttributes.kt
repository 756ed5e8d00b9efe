/*
 * Builds the loyalty-settings input object that Apollo sends with a GraphQL operation. Each
 * Input-wrapped field is written only when it is defined, while the mile price and mile rate are
 * always written.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LoyaltySettingAttributes(
  val fursanAppliedValue: Input<Double> = Input.absent(),
  val fursanAppliedValueType: Input<Value> = Input.absent(),
  val fursanMaxAppliedValue: Input<Double> = Input.absent(),
  val fursanMilePrice: Double,
  val fursanMileRate: Double,
  val isFursanRentalActive: Input<Boolean> = Input.absent(),
  val isFursanRentalToOwnActive: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer: InputFieldWriter ->
    if (fursanAppliedValue.defined) {
      writer.writeDouble("fursanAppliedValue", fursanAppliedValue.value)
    }
    if (fursanAppliedValueType.defined) {
      // The enum goes over the wire as its rawValue string; a defined Input holding null gives a
      // null rawValue, so the key is written with null instead of being skipped.
      writer.writeString("fursanAppliedValueType", fursanAppliedValueType.value?.rawValue)
    }
    if (fursanMaxAppliedValue.defined) {
      writer.writeDouble("fursanMaxAppliedValue", fursanMaxAppliedValue.value)
    }
    // These two have neither an Input wrapper nor a default, so every caller must supply them and
    // they appear in every marshalled object.
    writer.writeDouble("fursanMilePrice", fursanMilePrice)
    writer.writeDouble("fursanMileRate", fursanMileRate)
    if (isFursanRentalActive.defined) {
      writer.writeBoolean("isFursanRentalActive", isFursanRentalActive.value)
    }
    if (isFursanRentalToOwnActive.defined) {
      writer.writeBoolean("isFursanRentalToOwnActive", isFursanRentalToOwnActive.value)
    }
  }
}
