/*
 * Writes BasketQuery's optional limit and page variables as integers, including only those whose
 * input is marked defined.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(private val query: BasketQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is left out entirely, while a defined one holding null is still
        // written as a null Int.
        if (query.limit.defined) {
            writer.writeInt("limit", query.limit.value as Int?)
        }
        if (query.page.defined) {
            writer.writeInt("page", query.page.value as Int?)
        }
    }
}
