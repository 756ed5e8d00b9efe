/*
 * Writes a CarProfileQuery's variables for an Apollo request as one field, "id", encoded as the ID
 * custom scalar.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.zentavo.moneam.type.CustomType

class CarProfileQueryVariablesMarshaller(private val query: CarProfileQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The query's id is passed through as-is, typed as CustomType.ID.
        writer.writeCustom("id", CustomType.ID as ScalarType, query.id)
    }

}
