/*
 * Turns the fields of a customer edit into GraphQL input variables for an Apollo request. Each
 * optional field is wrapped in Input, so "absent" (the field is left out of the request) is kept
 * apart from "defined", whose value may still be null. The marshaller checks that flag field by
 * field and writes only the defined ones. isActive, mobile and userId are plain values with no
 * default, so they are written every time.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * isActive, mobile and userId have no default, so they must be given when the object is built;
 * every other parameter defaults to Input.absent().
 */
data class EditCustomerInput(
	val agencies: Input<kotlin.collections.List<kotlin.String>?> = Input.absent(),
	val blockingAllies: Input<kotlin.collections.List<kotlin.String>?> = Input.absent(),
	val blockingReason: Input<kotlin.String?> = Input.absent(),
	val blockingStatus: Input<BlockingStatus?> = Input.absent(),
	val borderNumber: Input<kotlin.String?> = Input.absent(),
	val businessCard: Input<kotlin.String?> = Input.absent(),
	val cityId: Input<kotlin.String?> = Input.absent(),
	val clientMutationId: Input<kotlin.String?> = Input.absent(),
	val companyName: Input<kotlin.String?> = Input.absent(),
	val customerClass: Input<kotlin.String?> = Input.absent(),
	val dob: Input<kotlin.String?> = Input.absent(),
	val driverLicense: Input<kotlin.String?> = Input.absent(),
	val driverLicenseExpireAt: Input<kotlin.String?> = Input.absent(),
	val email: Input<kotlin.String?> = Input.absent(),
	val firstName: Input<kotlin.String?> = Input.absent(),
	val gender: Input<kotlin.String?> = Input.absent(),
	val isActive: Boolean,
	val lastName: Input<kotlin.String?> = Input.absent(),
	val licenseFrontImage: Input<kotlin.String?> = Input.absent(),
	val licenseSelfieImage: Input<kotlin.String?> = Input.absent(),
	val locale: Input<LocaleOption?> = Input.absent(),
	val middleName: Input<kotlin.String?> = Input.absent(),
	val mobile: kotlin.String,
	val nationalIdExpireAt: Input<kotlin.String?> = Input.absent(),
	val nationalIdVersion: Input<kotlin.Int?> = Input.absent(),
	val nationalityId: Input<kotlin.String?> = Input.absent(),
	val nid: Input<kotlin.String?> = Input.absent(),
	val nidImage: Input<kotlin.String?> = Input.absent(),
	val passportExpireAt: Input<kotlin.String?> = Input.absent(),
	val passportFrontImage: Input<kotlin.String?> = Input.absent(),
	val passportNumber: Input<kotlin.String?> = Input.absent(),
	val profileImage: Input<kotlin.String?> = Input.absent(),
	val status: Input<kotlin.String?> = Input.absent(),
	val userId: kotlin.String,
	val visaImage: Input<kotlin.String?> = Input.absent()
) : InputType {
  // Nothing is written when the object is built; the returned marshaller writes the fields only
  // when Apollo passes it a writer, and it writes them in the order the parameters are declared.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (agencies.defined) {
      // A null list is passed to writeList as null rather than wrapped in a ListWriter, and each
      // element is written as an ID, so listOf("a", "b") gives a two-item list.
      writer.writeList("agencies", agencies.value?.let { items -> InputFieldWriter.ListWriter { listItemWriter -> items.forEach { listItemWriter.writeCustom(CustomType.ID, it) } } })
    }
    if (blockingAllies.defined) {
      // Uses the same null handling and ID element writing as agencies.
      writer.writeList("blockingAllies", blockingAllies.value?.let { items -> InputFieldWriter.ListWriter { listItemWriter -> items.forEach { listItemWriter.writeCustom(CustomType.ID, it) } } })
    }
    if (blockingReason.defined) {
      writer.writeString("blockingReason", blockingReason.value)
    }
    if (blockingStatus.defined) {
      // The enum is sent as its rawValue string, and a defined null enum sends null.
      writer.writeString("blockingStatus", blockingStatus.value?.rawValue)
    }
    if (borderNumber.defined) {
      writer.writeString("borderNumber", borderNumber.value)
    }
    if (businessCard.defined) {
      writer.writeString("businessCard", businessCard.value)
    }
    if (cityId.defined) {
      // Written with the ID custom type instead of writeString, so the adapter registered for
      // CustomType.ID serializes it.
      writer.writeCustom("cityId", CustomType.ID, cityId.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (companyName.defined) {
      writer.writeString("companyName", companyName.value)
    }
    if (customerClass.defined) {
      writer.writeString("customerClass", customerClass.value)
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
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (gender.defined) {
      writer.writeString("gender", gender.value)
    }
    // Written without a defined check because isActive is a plain non-null Boolean.
    writer.writeBoolean("isActive", isActive)
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (licenseFrontImage.defined) {
      writer.writeString("licenseFrontImage", licenseFrontImage.value)
    }
    if (licenseSelfieImage.defined) {
      writer.writeString("licenseSelfieImage", licenseSelfieImage.value)
    }
    if (locale.defined) {
      // Like blockingStatus, the LocaleOption enum is sent as its rawValue.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (middleName.defined) {
      writer.writeString("middleName", middleName.value)
    }
    // mobile is a required non-null String, so it is written on every call.
    writer.writeString("mobile", mobile)
    if (nationalIdExpireAt.defined) {
      writer.writeString("nationalIdExpireAt", nationalIdExpireAt.value)
    }
    if (nationalIdVersion.defined) {
      // The only integer field, written with writeInt, so a defined null passes null.
      writer.writeInt("nationalIdVersion", nationalIdVersion.value)
    }
    if (nationalityId.defined) {
      // Also serialized through the CustomType.ID adapter, like cityId.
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
    if (profileImage.defined) {
      writer.writeString("profileImage", profileImage.value)
    }
    if (status.defined) {
      writer.writeString("status", status.value)
    }
    // userId is required and is always written as an ID custom value.
    writer.writeCustom("userId", CustomType.ID, userId)
    if (visaImage.defined) {
      // The last optional field, following the same defined check as the others.
      writer.writeString("visaImage", visaImage.value)
    }
  }
}
