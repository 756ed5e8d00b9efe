/*
 * Carries a token as a GraphQL input object; the marshaller always writes token and writes
 * clientMutationId only when that Input is defined, leaving the key out otherwise.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CheckForgetPasswordTokenInput (
    val clientMutationId: Input<String> = Input.absent(), 
    val token: String
): InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> 
        run {
            if (clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value as String?)
            }
            writer.writeString("token", token)
        }
    }
}
