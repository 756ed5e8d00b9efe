/*
 * Turns the arguments for adding a customer to an agency into GraphQL input variables for an
 * Apollo request. The data class holds three required values (agencyId, isActive, mobile) and many
 * optional ones wrapped in Input. Its marshaller writes them as named fields through the writer
 * that Apollo supplies when it serializes the operation. Optional fields are written only when
 * their Input is defined, so a field left at its default never appears in the request, while one
 * defined with a null value is still written as null.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Each optional parameter defaults to Input.absent(), so callers name only the fields they want;
 * for example AddAgencyCustomerInput("a1", isActive = true, mobile = "555") leaves every other
 * field undefined, and the marshaller then emits just agencyId, isActive and mobile.
 */
data class AddAgencyCustomerInput(
        val agencyId: String,
        val borderNumber: Input<String> = Input.absent(),
        val businessCard: Input<String> = Input.absent(),
        val cityId: Input<String> = Input.absent(),
        val clientMutationId: Input<String> = Input.absent(),
        val companyName: Input<String> = Input.absent(),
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

    // Returns a marshaller rather than writing immediately; Apollo invokes it later with a writer,
    // and each invocation walks the fields in the same alphabetical order as the constructor
    // parameters.
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("agencyId", CustomType.ID, this@AddAgencyCustomerInput.agencyId)
            // The defined check is what separates "leave this field out" (absent) from "send this
            // field as null" (defined with a null value); without it every unset field would be
            // written as an explicit null.
            if (this@AddAgencyCustomerInput.borderNumber.defined) {
                writer.writeString("borderNumber", this@AddAgencyCustomerInput.borderNumber.value)
            }
            if (this@AddAgencyCustomerInput.businessCard.defined) {
                writer.writeString("businessCard", this@AddAgencyCustomerInput.businessCard.value)
            }
            if (this@AddAgencyCustomerInput.cityId.defined) {
                writer.writeCustom("cityId", CustomType.ID, this@AddAgencyCustomerInput.cityId.value)
            }
            if (this@AddAgencyCustomerInput.clientMutationId.defined) {
                writer.writeString("clientMutationId", this@AddAgencyCustomerInput.clientMutationId.value)
            }
            if (this@AddAgencyCustomerInput.companyName.defined) {
                writer.writeString("companyName", this@AddAgencyCustomerInput.companyName.value)
            }
            if (this@AddAgencyCustomerInput.dob.defined) {
                writer.writeString("dob", this@AddAgencyCustomerInput.dob.value)
            }
            if (this@AddAgencyCustomerInput.driverLicense.defined) {
                writer.writeString("driverLicense", this@AddAgencyCustomerInput.driverLicense.value)
            }
            if (this@AddAgencyCustomerInput.driverLicenseExpireAt.defined) {
                writer.writeString("driverLicenseExpireAt", this@AddAgencyCustomerInput.driverLicenseExpireAt.value)
            }
            if (this@AddAgencyCustomerInput.email.defined) {
                writer.writeString("email", this@AddAgencyCustomerInput.email.value)
            }
            if (this@AddAgencyCustomerInput.firstName.defined) {
                writer.writeString("firstName", this@AddAgencyCustomerInput.firstName.value)
            }
            if (this@AddAgencyCustomerInput.gender.defined) {
                writer.writeString("gender", this@AddAgencyCustomerInput.gender.value)
            }
            // isActive and mobile are plain constructor parameters rather than Input wrappers, so,
            // like agencyId, they are written unconditionally on every invocation.
            writer.writeBoolean("isActive", this@AddAgencyCustomerInput.isActive)
            if (this@AddAgencyCustomerInput.lastName.defined) {
                writer.writeString("lastName", this@AddAgencyCustomerInput.lastName.value)
            }
            if (this@AddAgencyCustomerInput.licenseFrontImage.defined) {
                writer.writeString("licenseFrontImage", this@AddAgencyCustomerInput.licenseFrontImage.value)
            }
            if (this@AddAgencyCustomerInput.licenseSelfieImage.defined) {
                writer.writeString("licenseSelfieImage", this@AddAgencyCustomerInput.licenseSelfieImage.value)
            }
            if (this@AddAgencyCustomerInput.locale.defined) {
                // locale is sent as the enum's rawValue string; the ?. operator means a defined
                // but null locale is written as null instead of throwing.
                writer.writeString("locale", this@AddAgencyCustomerInput.locale.value?.rawValue)
            }
            if (this@AddAgencyCustomerInput.middleName.defined) {
                writer.writeString("middleName", this@AddAgencyCustomerInput.middleName.value)
            }
            writer.writeString("mobile", this@AddAgencyCustomerInput.mobile)
            if (this@AddAgencyCustomerInput.nationalIdExpireAt.defined) {
                writer.writeString("nationalIdExpireAt", this@AddAgencyCustomerInput.nationalIdExpireAt.value)
            }
            if (this@AddAgencyCustomerInput.nationalIdVersion.defined) {
                // nationalIdVersion is the only integer field, so it uses writeInt; a defined null
                // is written as null here as well.
                writer.writeInt("nationalIdVersion", this@AddAgencyCustomerInput.nationalIdVersion.value)
            }
            if (this@AddAgencyCustomerInput.nationalityId.defined) {
                writer.writeCustom("nationalityId", CustomType.ID, this@AddAgencyCustomerInput.nationalityId.value)
            }
            if (this@AddAgencyCustomerInput.nid.defined) {
                writer.writeString("nid", this@AddAgencyCustomerInput.nid.value)
            }
            if (this@AddAgencyCustomerInput.nidImage.defined) {
                writer.writeString("nidImage", this@AddAgencyCustomerInput.nidImage.value)
            }
            if (this@AddAgencyCustomerInput.passportExpireAt.defined) {
                writer.writeString("passportExpireAt", this@AddAgencyCustomerInput.passportExpireAt.value)
            }
            if (this@AddAgencyCustomerInput.passportFrontImage.defined) {
                writer.writeString("passportFrontImage", this@AddAgencyCustomerInput.passportFrontImage.value)
            }
            if (this@AddAgencyCustomerInput.passportNumber.defined) {
                writer.writeString("passportNumber", this@AddAgencyCustomerInput.passportNumber.value)
            }
            if (this@AddAgencyCustomerInput.profileImage.defined) {
                writer.writeString("profileImage", this@AddAgencyCustomerInput.profileImage.value)
            }
            if (this@AddAgencyCustomerInput.status.defined) {
                writer.writeString("status", this@AddAgencyCustomerInput.status.value)
            }
            if (this@AddAgencyCustomerInput.visaImage.defined) {
                // Adding a new optional field needs both a constructor parameter with an absent
                // default and a matching defined check in this block; a field added only to the
                // constructor is never sent.
                writer.writeString("visaImage", this@AddAgencyCustomerInput.visaImage.value)
            }
        }
    }
}
