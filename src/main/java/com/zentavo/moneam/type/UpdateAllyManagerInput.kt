/*
 * Builds the variables object for an update mutation and serializes it for the Apollo client.
 * Every property is an Input that defaults to absent. The marshaller writes a field only when its
 * Input is defined, so absent fields are left out of the request, while a defined null is still
 * written as null. ID fields go through the custom ID scalar, the locale enum is sent by its raw
 * value, and the rest use plain string or boolean writers.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Type: Input message

data class UpdateAllyManagerInput (
  val allyId : Input<String> = Input.absent(),
  val branches : Input<List<String>> = Input.absent(),
  val clientMutationId : Input<String> = Input.absent(),
  val dob : Input<String> = Input.absent(),
  val email : Input<String> = Input.absent(),
  val firstName : Input<String> = Input.absent(),
  val gender : Input<String> = Input.absent(),
  val id : Input<String> = Input.absent(),
  val idPhoto : Input<String> = Input.absent(),
  val isActive : Input<Boolean> = Input.absent(),
  val lastName : Input<String> = Input.absent(),
  val locale : Input<LocaleOption> = Input.absent(),
  val middleName : Input<String> = Input.absent(),
  val mobile : Input<String> = Input.absent(),
  val nationalId : Input<String> = Input.absent(),
  val nationality : Input<String> = Input.absent(),
  val passportNum : Input<String> = Input.absent(),
  val password : Input<String> = Input.absent(),
  val profileImage : Input<String> = Input.absent(),
  val regionId : Input<String> = Input.absent(),
  val town : Input<String> = Input.absent()
) : InputType {
  /**
   * Apollo calls this when it serializes the operation's variables. The defined check on each
   * field is what separates a field that is left out from one explicitly set to null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (allyId.defined) {
      // allyId, id and regionId are written through CustomType.ID, so their JSON form depends on
      // the adapter registered for that scalar.
      writer.writeCustom("allyId", CustomType.ID, allyId.value)
    }
    if (branches.defined) {
      // A defined but null branches list makes let return null, so the field is written as null
      // rather than as an empty list. Otherwise each element is written as an ID in list order.
      writer.writeList("branches", branches.value?.let { value -> InputFieldWriter.ListWriter { list ->
        for (item in value)   {
          list.writeCustom(CustomType.ID, item)
        }
      }})
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
    if (dob.defined) {
      writer.writeString("dob", dob.value)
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
    if (id.defined) {
      writer.writeCustom("id", CustomType.ID, id.value)
    }
    if (idPhoto.defined) {
      writer.writeString("idPhoto", idPhoto.value)
    }
    if (isActive.defined) {
      writer.writeBoolean("isActive", isActive.value)
    }
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (locale.defined) {
      // The safe call turns a defined null locale into a null string value instead of failing on
      // rawValue.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (middleName.defined) {
      writer.writeString("middleName", middleName.value)
    }
    if (mobile.defined) {
      writer.writeString("mobile", mobile.value)
    }
    if (nationalId.defined) {
      writer.writeString("nationalId", nationalId.value)
    }
    if (nationality.defined) {
      writer.writeString("nationality", nationality.value)
    }
    if (passportNum.defined) {
      writer.writeString("passportNum", passportNum.value)
    }
    if (password.defined) {
      writer.writeString("password", password.value)
    }
    if (profileImage.defined) {
      writer.writeString("profileImage", profileImage.value)
    }
    if (regionId.defined) {
      writer.writeCustom("regionId", CustomType.ID, regionId.value)
    }
    if (town.defined) {
      writer.writeString("town", town.value)
    }
  }
}
