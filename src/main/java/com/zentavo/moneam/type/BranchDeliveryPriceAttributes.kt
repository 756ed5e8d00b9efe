/*
 * Holds a branch delivery price with from and to bounds as a GraphQL input object. The three plain
 * Doubles are required and always written, while branchId and handoverPrice are written only when
 * defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class BranchDeliveryPriceAttributes(
  val branchId: Input<String> = Input.absent(),
  val deliveryPrice: Double,
  val from: Double,
  val handoverPrice: Input<Double> = Input.absent(),
  val to: Double
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (branchId.defined) {
        // branchId is written through the ID custom scalar adapter, not as a plain string.
        writer.writeCustom("branchId", CustomType.ID, branchId.value)
      }
      writer.writeDouble("deliveryPrice", deliveryPrice)
      writer.writeDouble("from", from)
      if (handoverPrice.defined) {
        writer.writeDouble("handoverPrice", handoverPrice.value)
      }
      writer.writeDouble("to", to)
    }
  }
}
