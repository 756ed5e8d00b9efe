/*
 * Carries a business profile as a GraphQL input object and serializes it through the marshaller
 * that the Apollo client calls when building request variables. Required fields are always
 * written, while the three Input-wrapped fields are written only when defined, so an absent value
 * leaves the key out entirely.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BusinessProfileInput (
    val businessActivityId: String, 
    val businessActivityString: Input<String> = Input.absent(), 
    val clientMutationId: Input<String> = Input.absent(), 
    val commercialRegistrationCertificate: String, 
    val commercialRegistrationCertificateOriginalFilename: String, 
    val commercialRegistrationNo: String, 
    val companyEmail: String, 
    val companyName: String, 
    val companyPhone: String, 
    val phone: Input<String> = Input.absent()
): InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> 
        run {
            // The ID goes through the custom ID scalar adapter instead of being written as a plain
            // string.
            writer.writeCustom("businessActivityId", CustomType.ID, businessActivityId)
            // An Input built from a null value still counts as defined, so the key is sent with an
            // explicit null; only Input.absent() drops it.
            if (businessActivityString.defined) {
                writer.writeString("businessActivityString", businessActivityString.value as String?)
            }
            if (clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value as String?)
            }
            writer.writeString("commercialRegistrationCertificate", commercialRegistrationCertificate)
            writer.writeString("commercialRegistrationCertificateOriginalFilename", commercialRegistrationCertificateOriginalFilename)
            writer.writeString("commercialRegistrationNo", commercialRegistrationNo)
            writer.writeString("companyEmail", companyEmail)
            writer.writeString("companyName", companyName)
            writer.writeString("companyPhone", companyPhone)
            if (phone.defined) {
                writer.writeString("phone", phone.value as String?)
            }
        }
    }
}
