/*
 * Holds one extra-service entry as a GraphQL input object and writes it out through Apollo's input
 * marshaller. Required fields are always written, while the optional Input fields are written only
 * when defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AllyExtraServicesAttributes(
  val extraServiceId: kotlin.String,
  val id: Input<kotlin.String> = Input.absent(),
  val isActive: Input<kotlin.Boolean> = Input.absent(),
  val isRequired: Input<kotlin.Boolean> = Input.absent(),
  val payType: Input<kotlin.String> = Input.absent(),
  val serviceValue: kotlin.Double,
  val showFor: kotlin.String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("extraServiceId", CustomType.ID, extraServiceId)
    // An Input.absent() id leaves the key out of the payload entirely, while a defined Input
    // holding null writes an explicit null; the three checks below follow the same rule.
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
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
    writer.writeDouble("serviceValue", serviceValue)
    writer.writeString("showFor", showFor)
  }
}
