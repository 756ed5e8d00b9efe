/*
 * Describes an installment plan as a GraphQL input object that Apollo serializes through
 * marshaller(); every field is required except id, which defaults to absent.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnCarPlanInput(
  val finalInstallment: Double,
  val firstInstallment: Double,
  val id: Input<String> = Input.absent(),
  val isActive: Boolean,
  val monthlyInstallment: Double,
  val noOfMonths: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeDouble("finalInstallment", finalInstallment)
    writer.writeDouble("firstInstallment", firstInstallment)
    // Only a defined id is written, through the ID custom scalar; the absent default leaves the
    // key out of the payload entirely.
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
    writer.writeBoolean("isActive", isActive)
    writer.writeDouble("monthlyInstallment", monthlyInstallment)
    writer.writeInt("noOfMonths", noOfMonths)
  }
}
