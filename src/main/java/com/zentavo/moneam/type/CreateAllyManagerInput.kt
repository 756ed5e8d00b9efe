/*
 * Holds the arguments for creating an ally manager as a GraphQL input object and writes them
 * through Apollo's InputFieldMarshaller. Required fields are plain values and are written on every
 * call. Optional fields are wrapped in Input and written only when defined, so an absent one is
 * left out of the request rather than sent as null. Identifier values go through writeCustom with
 * CustomType.ID, and the locale enum is sent as its rawValue.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateAllyManagerInput(
  val allyId: String,
  val branches: List<String>,
  val clientMutationId: Input<String> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val email: String,
  val firstName: String,
  val gender: Input<String> = Input.absent(),
  val idPhoto: Input<String> = Input.absent(),
  val isActive: Boolean,
  val lastName: Input<String> = Input.absent(),
  val locale: Input<LocaleOption> = Input.absent(),
  val middleName: Input<String> = Input.absent(),
  val mobile: String,
  val nationalId: Input<String> = Input.absent(),
  val nationality: Input<String> = Input.absent(),
  val passportNum: Input<String> = Input.absent(),
  val password: String,
  val profileImage: Input<String> = Input.absent(),
  val regionId: Input<String> = Input.absent(),
  val town: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("allyId", CustomType.ID, allyId)
    // Each branch id is written as an ID-typed list item, in the order the list holds them.
    writer.writeList("branches") { listItemWriter ->
      branches.forEach { value ->
        listItemWriter.writeCustom(CustomType.ID, value)
      }
    }
    // A value built as Input.optional(null) still counts as defined, so this pattern sends an
    // explicit null rather than omitting the field.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (dob.defined) {
      writer.writeString("dob", dob.value)
    }
    writer.writeString("email", email)
    writer.writeString("firstName", firstName)
    if (gender.defined) {
      writer.writeString("gender", gender.value)
    }
    if (idPhoto.defined) {
      writer.writeString("idPhoto", idPhoto.value)
    }
    writer.writeBoolean("isActive", isActive)
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (locale.defined) {
      // The safe call turns a defined but null locale into an explicit null, and otherwise sends
      // the enum's raw string.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (middleName.defined) {
      writer.writeString("middleName", middleName.value)
    }
    writer.writeString("mobile", mobile)
    if (nationalId.defined) {
      writer.writeString("nationalId", nationalId.value)
    }
    if (nationality.defined) {
      writer.writeString("nationality", nationality.value)
    }
    if (passportNum.defined) {
      writer.writeString("passportNum", passportNum.value)
    }
    writer.writeString("password", password)
    if (profileImage.defined) {
      writer.writeString("profileImage", profileImage.value)
    }
    if (regionId.defined) {
      // Unlike the other optional fields, regionId is written as the ID scalar, matching how
      // allyId is sent.
      writer.writeCustom("regionId", CustomType.ID, regionId.value)
    }
    if (town.defined) {
      writer.writeString("town", town.value)
    }
  }
}
