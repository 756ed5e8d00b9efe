/*
 * Holds the profile fields for the AllyBasicProfile mutation and marshals them into request
 * variables. The two optional Inputs are written only when defined, while email and both names are
 * written unconditionally.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input type of AllyBasicProfile
 */
data class AllyBasicProfileInput(
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent(),
  /**
   * Date of Birth
   */
  val dob: Input<String> = Input.absent(),
  /**
   * Email
   */
  val email: String,
  /**
   * First Name
   */
  val firstName: String,
  /**
   * Last Name
   */
  val lastName: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
      // dob is sent as a plain string, so its date format is whatever the caller supplies, and an
      // absent value omits the key instead of sending null.
      if (dob.defined) {
        writer.writeString("dob", dob.value)
      }
      // Required strings are never checked here, so an empty email or name is sent exactly as
      // given.
      writer.writeString("email", email)
      writer.writeString("firstName", firstName)
      writer.writeString("lastName", lastName)
    }
  }
}
