/*
 * Holds the GraphQL input for changing a customer's mobile number. Apollo's InputFieldMarshaller
 * writes each field under its schema name when the request is serialized.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateCustomerMobileNumberInput(
    val clientMutationId: Input<String> = Input.absent(),
    val deviceToken: String,
    val mobile: String,
    val passcode: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (clientMutationId.defined) {
            writer.writeString("clientMutationId", clientMutationId.value)
        }
        writer.writeString("deviceToken", deviceToken)
        writer.writeString("mobile", mobile)
        writer.writeString("passcode", passcode)
    }
}
