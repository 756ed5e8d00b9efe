/*
 * Ties an insurance entry to a car as a GraphQL input object, always writing insuranceId as an ID
 * and writing each amount only when its Input is defined.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CarInsuranceAttributes (
    val insuranceId: String, 
    val monthlyValue: Input<Double> = Input.absent(), 
    val value: Input<Double> = Input.absent()
): InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> 
        run {
            writer.writeCustom("insuranceId", CustomType.ID, insuranceId)
            // With monthlyValue absent and value set, only insuranceId and value are serialized.
            if (monthlyValue.defined) {
                writer.writeDouble("monthlyValue", monthlyValue.value as Double?)
            }
            if (value.defined) {
                writer.writeDouble("value", value.value as Double?)
            }
        }
    }
}
