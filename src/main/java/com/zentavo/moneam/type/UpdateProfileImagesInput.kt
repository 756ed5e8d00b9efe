/*
 * Holds the GraphQL input for uploading profile identity images. Every field is optional, so the
 * marshaller writes only those set, letting one call update any subset of images.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateProfileImagesInput(
    val clientMutationId: Input<String> = Input.absent(),
    val licenseFrontImage: Input<String> = Input.absent(),
    val licenseSelfieImage: Input<String> = Input.absent(),
    val passportFrontImage: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (clientMutationId.defined) {
            writer.writeString("clientMutationId", clientMutationId.value)
        }
        // Each image is checked on its own. Passing only licenseSelfieImage sends just that key. A
        // defined Input whose value is null is still written, as an explicit null.
        if (licenseFrontImage.defined) {
            writer.writeString("licenseFrontImage", licenseFrontImage.value)
        }
        if (licenseSelfieImage.defined) {
            writer.writeString("licenseSelfieImage", licenseSelfieImage.value)
        }
        if (passportFrontImage.defined) {
            writer.writeString("passportFrontImage", passportFrontImage.value)
        }
    }
}
