/*
 * Holds the GraphQL input that sets a user's mobile number, written field by field through
 * Apollo's InputFieldMarshaller.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateCustomerPhoneInput(
    val clientMutationId: Input<String> = Input.absent(),
    val mobile: String,
    val userId: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (clientMutationId.defined) {
            writer.writeString("clientMutationId", clientMutationId.value)
        }
        writer.writeString("mobile", mobile)
        // userId is written with writeCustom and CustomType.ID, so it goes through the ID scalar's
        // custom handling instead of writeString.
        writer.writeCustom("userId", CustomType.ID, userId)
    }
}
