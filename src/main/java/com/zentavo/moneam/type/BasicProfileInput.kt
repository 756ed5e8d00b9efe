/*
 * Holds an optional set of profile fields as a GraphQL input object and serializes it through
 * Apollo's marshaller. Every field defaults to Input.absent(), so a caller sets only the fields it
 * wants to send. marshal() then writes each defined field under its GraphQL name and omits the
 * rest.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class BasicProfileInput(
  val clientMutationId: Input<String> = Input.absent(),
  val companyName: Input<String> = Input.absent(),
  val customerClass: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val gender: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val middleName: Input<String> = Input.absent(),
  val nationalityId: Input<String> = Input.absent(),
  val nid: Input<String> = Input.absent(),
  val status: Input<String> = Input.absent(),
  val title: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The defined check separates an omitted field from one set explicitly. An absent Input
      // writes nothing, while a defined Input reaches the writer even when its value is null.
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      if (companyName.defined) {
        writer.writeString("companyName", companyName.value)
      }
      if (customerClass.defined) {
        writer.writeString("customerClass", customerClass.value)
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
      if (lastName.defined) {
        writer.writeString("lastName", lastName.value)
      }
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      if (nationalityId.defined) {
        // Only nationalityId goes through writeCustom with CustomType.ID, so the ID scalar adapter
        // serializes it instead of a plain string write, unlike nid below.
        writer.writeCustom("nationalityId", CustomType.ID, nationalityId.value)
      }
      if (nid.defined) {
        writer.writeString("nid", nid.value)
      }
      if (status.defined) {
        writer.writeString("status", status.value)
      }
      if (title.defined) {
        writer.writeString("title", title.value)
      }
    }
  }
}
