/*
 * Describes a branch's extra-service settings as a GraphQL input object whose five fields are all
 * optional; the marshaller writes only fields marked defined, so absent ones are left out of the
 * request entirely.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BranchExtraServicesAttributes(
  val allyExtraServiceId: Input<String> = Input.absent(),
  val isActive: Input<Boolean> = Input.absent(),
  val isRequired: Input<Boolean> = Input.absent(),
  val payType: Input<String> = Input.absent(),
  val serviceValue: Input<Double> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (allyExtraServiceId.defined) {
      // The ID goes through the custom-scalar path with CustomType.ID, not writeString, so that
      // scalar's registered adapter handles it.
      writer.writeCustom("allyExtraServiceId", CustomType.ID, allyExtraServiceId.value)
    }
    if (isActive.defined) {
      writer.writeBoolean("isActive", isActive.value)
    }
    if (isRequired.defined) {
      writer.writeBoolean("isRequired", isRequired.value)
    }
    if (payType.defined) {
      writer.writeString("payType", payType.value)
    }
    if (serviceValue.defined) {
      writer.writeDouble("serviceValue", serviceValue.value)
    }
  }
}
