/*
 * Holds the GraphQL input for a user's coordinates. The marshaller writes only the optional fields
 * that are defined, with lat and lng as doubles.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UserLocationInput(
    val clientMutationId: Input<String> = Input.absent(),
    val lat: Input<Double> = Input.absent(),
    val lng: Input<Double> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (clientMutationId.defined) {
            writer.writeString("clientMutationId", clientMutationId.value)
        }
        // lat and lng are checked separately, so a partial location can be sent. Defining lat as
        // 1.5 with lng absent writes only "lat".
        if (lat.defined) {
            writer.writeDouble("lat", lat.value)
        }
        if (lng.defined) {
            writer.writeDouble("lng", lng.value)
        }
    }
}
