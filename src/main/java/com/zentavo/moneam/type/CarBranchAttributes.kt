/*
 * Describes car counts at one branch as a GraphQL input object; the marshaller writes all three
 * fields every time, with branchId sent as the custom ID scalar.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CarBranchAttributes (
    val availableCount: Int, 
    val branchId: String, 
    val count: Int
): InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> 
        run {
            writer.writeInt("availableCount", availableCount)
            writer.writeCustom("branchId", CustomType.ID, branchId)
            writer.writeInt("count", count)
        }
    }
}
