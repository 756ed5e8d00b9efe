/*
 * Builds the GraphQL variables for a license and identity profile input, where each property is an
 * Apollo Input that is either absent or defined. The marshaller walks the properties in a fixed
 * order and writes only the defined ones, so a caller sets just the fields it means to send and
 * the rest are left out of the request. Two ID fields go through the custom scalar path, and one
 * field is an integer.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every field defaults to Input.absent(), so a call such as LicenseProfileInput(nid =
 * Input.fromNullable(x)) yields a request holding only nid; the data class copy() adds fields to a
 * new instance and leaves the original unchanged.
 */
data class LicenseProfileInput(
  val borderNumber: Input<String> = Input.absent(),
  val businessCard: Input<String> = Input.absent(),
  val cityId: Input<String> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val driverLicense: Input<String> = Input.absent(),
  val driverLicenseExpireAt: Input<String> = Input.absent(),
  val licenseFrontImage: Input<String> = Input.absent(),
  val licenseSelfieImage: Input<String> = Input.absent(),
  val nationalIdExpireAt: Input<String> = Input.absent(),
  val nationalIdVersion: Input<Int> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val nidImage: Input<String> = Input.absent(),
  val passportExpireAt: Input<String> = Input.absent(),
  val passportFrontImage: Input<String> = Input.absent(),
  val passportNumber: Input<String> = Input.absent(),
  val status: Input<String> = Input.absent(),
  val visaImage: Input<String> = Input.absent(),
  val workPlace: Input<String> = Input.absent()
) : InputType {
  /**
   * Returns a new marshaller on each call; the lambda reads the property values only when Apollo
   * serializes the variables, and it writes keys in declaration order.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (borderNumber.defined) {
      writer.writeString("borderNumber", borderNumber.value)
    }
    if (businessCard.defined) {
      writer.writeString("businessCard", businessCard.value)
    }
    if (cityId.defined) {
      // Written as the custom ID scalar, so the value goes through the adapter registered for
      // CustomType.ID rather than the plain string writer; nationalityId below does the same.
      writer.writeCustom("cityId", CustomType.ID, cityId.value)
    }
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
    if (licenseFrontImage.defined) {
      writer.writeString("licenseFrontImage", licenseFrontImage.value)
    }
    if (licenseSelfieImage.defined) {
      writer.writeString("licenseSelfieImage", licenseSelfieImage.value)
    }
    if (nationalIdExpireAt.defined) {
      writer.writeString("nationalIdExpireAt", nationalIdExpireAt.value)
    }
    if (nationalIdVersion.defined) {
      // The only integer field, so it uses writeInt rather than writeString.
      writer.writeInt("nationalIdVersion", nationalIdVersion.value)
    }
    if (nationalityId.defined) {
      writer.writeCustom("nationalityId", CustomType.ID, nationalityId.value)
    }
    if (nid.defined) {
      writer.writeString("nid", nid.value)
    }
    if (nidImage.defined) {
      writer.writeString("nidImage", nidImage.value)
    }
    if (passportExpireAt.defined) {
      writer.writeString("passportExpireAt", passportExpireAt.value)
    }
    if (passportFrontImage.defined) {
      writer.writeString("passportFrontImage", passportFrontImage.value)
    }
    if (passportNumber.defined) {
      writer.writeString("passportNumber", passportNumber.value)
    }
    if (status.defined) {
      writer.writeString("status", status.value)
    }
    if (visaImage.defined) {
      writer.writeString("visaImage", visaImage.value)
    }
    if (workPlace.defined) {
      writer.writeString("workPlace", workPlace.value)
    }
  }
}
