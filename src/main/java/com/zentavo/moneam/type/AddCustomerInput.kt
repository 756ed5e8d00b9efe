/*
 * Builds the variables object for an add-customer GraphQL mutation and serializes it through
 * Apollo's input-writer API. Every optional field is wrapped in Input, so the marshaller can tell
 * three cases apart: a field left out of the request, a field sent as explicit null, and a field
 * sent with a value. Callers fill the data class, and Apollo later calls marshaller() and then
 * marshal() to stream each defined field into the request JSON. Only isActive and mobile are plain
 * types, so they are written on every call.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Each Input field defaults to Input.absent(), so a caller names only the fields it wants to send;
 * isActive and mobile have no default and must be supplied.
 */
data class AddCustomerInput(
  val agencies: Input<List<String>> = Input.absent(),
  val blockingAllies: Input<List<String>> = Input.absent(),
  val blockingReason: Input<String> = Input.absent(),
  val blockingStatus: Input<BlockingStatus> = Input.absent(),
  val borderNumber: Input<String> = Input.absent(),
  val businessCard: Input<String> = Input.absent(),
  val cityId: Input<String> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent(),
  val companyName: Input<String> = Input.absent(),
  val customerClass: Input<String> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val driverLicense: Input<String> = Input.absent(),
  val driverLicenseExpireAt: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val gender: Input<String> = Input.absent(),
  val isActive: Boolean,
  val lastName: Input<String> = Input.absent(),
  val licenseFrontImage: Input<String> = Input.absent(),
  val licenseSelfieImage: Input<String> = Input.absent(),
  val locale: Input<LocaleOption> = Input.absent(),
  val middleName: Input<String> = Input.absent(),
  val mobile: String,
  val nationalIdExpireAt: Input<String> = Input.absent(),
  val nationalIdVersion: Input<Int> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val nidImage: Input<String> = Input.absent(),
  val passportExpireAt: Input<String> = Input.absent(),
  val passportFrontImage: Input<String> = Input.absent(),
  val passportNumber: Input<String> = Input.absent(),
  val profileImage: Input<String> = Input.absent(),
  val status: Input<String> = Input.absent(),
  val visaImage: Input<String> = Input.absent()
) : InputType {
  // A new marshaller object is returned on each call and reads the immutable properties only when
  // marshal runs, so the same instance can be serialized more than once with identical output.
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // A field that is defined but holds null passes null to writeList through the ?.let, which
      // sends an explicit null. An empty list still goes through the ListWriter and writes zero
      // items, which the server sees as an empty array.
      if (agencies.defined) {
        writer.writeList("agencies", agencies.value?.let { __item ->  object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Each element goes through writeCustom with CustomType.ID, not writeString, so the ID
            // adapter registered for that custom type decides how an element is encoded.
            __item.forEach { item ->
              listItemWriter.writeCustom(CustomType.ID, item)
            }
          }
        } })
      }
      if (blockingAllies.defined) {
        writer.writeList("blockingAllies", blockingAllies.value?.let { __item ->  object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            __item.forEach { item ->
              listItemWriter.writeCustom(CustomType.ID, item)
            }
          }
        } })
      }
      if (blockingReason.defined) {
        writer.writeString("blockingReason", blockingReason.value)
      }
      // Enum fields are sent as their rawValue string, and a null value passes through as null via
      // ?.; locale below follows the same rule.
      if (blockingStatus.defined) {
        writer.writeString("blockingStatus", blockingStatus.value?.rawValue)
      }
      if (borderNumber.defined) {
        writer.writeString("borderNumber", borderNumber.value)
      }
      if (businessCard.defined) {
        writer.writeString("businessCard", businessCard.value)
      }
      if (cityId.defined) {
        // cityId is written through the custom-type path, like the list elements, so its encoding
        // follows the registered ID adapter; nationalityId is handled the same way.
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
      // isActive has no defined check because it is a plain Boolean, so every request carries it,
      // and a false value is sent as well.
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
        writer.writeString("locale", locale.value?.rawValue)
      }
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      // mobile is a non-null String, so it is always written and can never be null or omitted.
      writer.writeString("mobile", mobile)
      if (nationalIdExpireAt.defined) {
        writer.writeString("nationalIdExpireAt", nationalIdExpireAt.value)
      }
      if (nationalIdVersion.defined) {
        // nationalIdVersion is the only integer field, and writeInt receives a nullable Int, so a
        // defined null becomes an explicit null.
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
      if (profileImage.defined) {
        writer.writeString("profileImage", profileImage.value)
      }
      if (status.defined) {
        writer.writeString("status", status.value)
      }
      // The last optional field follows the common pattern: if a caller left visaImage absent, the
      // key does not appear in the output at all.
      if (visaImage.defined) {
        writer.writeString("visaImage", visaImage.value)
      }
    }
  }
}
