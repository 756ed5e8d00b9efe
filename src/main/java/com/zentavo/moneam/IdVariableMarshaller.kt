/*
 * Writes the query's id into the request variables under the name "id", tagging it with the custom
 * ID scalar type.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.zentavo.moneam.type.CustomType

class IdVariableMarshaller(private val query: BranchDetailsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, query.id)
    }
}
