/*
 * Describes an age range tied to a list of vehicle type IDs and writes all three required fields
 * into GraphQL input variables each time it is marshalled.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A range of ages
 */
data class AllyAgeRangeInput(
  /**
   * The maximum age in the range
   */
  val maxAge: Int,
  /**
   * The minimum age in the range
   */
  val minAge: Int,
  val vehicleTypeId: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeInt("maxAge", maxAge)
      writer.writeInt("minAge", minAge)
      // Apollo invokes this lambda with an item writer, so an empty vehicleTypeId list produces an
      // empty array instead of leaving the key out.
      writer.writeList("vehicleTypeId") { listItemWriter: InputFieldWriter.ListItemWriter ->
        
        for (listItem: String in this@AllyAgeRangeInput.vehicleTypeId) {
          // Each ID is written in list order through the ID scalar mapping.
          listItemWriter.writeCustom(CustomType.ID, listItem)
        }
        
      }
    }
  }
}
