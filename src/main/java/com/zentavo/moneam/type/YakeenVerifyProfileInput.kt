/*
 * Carries profile data for a verification mutation. Identity, licence and passport fields are
 * optional Inputs, and status is required. The marshaller writes each optional field only when it
 * is defined, then writes status last.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class YakeenVerifyProfileInput(
  val clientMutationId: Input<String> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val driverLicense: Input<String> = Input.absent(),
  val driverLicenseExpireAt: Input<String> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val passportExpireAt: Input<String> = Input.absent(),
  val passportNumber: Input<String> = Input.absent(),
  val status: String
) : InputType {
  /**
   * An Input holding a null value still counts as defined and is sent as null. Only Input.absent()
   * leaves the key out.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (dob.defined) {
      writer.writeString("dob", dob.value)
    }
    if (driverLicense.defined) {
      writer.writeString("driverLicense", driverLicense.value)
    }
    if (driverLicenseExpireAt.defined) {
      writer.writeString("driverLicenseExpireAt", driverLicenseExpireAt.value)
    }
    if (nationalityId.defined) {
      // Of the optional fields, only nationalityId is written with writeCustom and CustomType.ID
      // rather than writeString.
      writer.writeCustom("nationalityId", CustomType.ID, nationalityId.value)
    }
    if (nid.defined) {
      writer.writeString("nid", nid.value)
    }
    if (passportExpireAt.defined) {
      writer.writeString("passportExpireAt", passportExpireAt.value)
    }
    if (passportNumber.defined) {
      writer.writeString("passportNumber", passportNumber.value)
    }
    // status has no default, so every instance has it and it is written unconditionally.
    writer.writeString("status", status)
  }
}
