/*
 * Builds a GraphQL input object that pairs pick-up and drop-off city ids with a price and a free
 * flag; all four fields are required, so the marshaller writes each one unconditionally.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AllyHandoverCityAttributes(
  val dropOffCityId: kotlin.String,
  val isFree: kotlin.Boolean,
  val pickUpCityId: kotlin.String,
  val price: kotlin.Double
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("dropOffCityId", CustomType.ID, dropOffCityId)
    writer.writeBoolean("isFree", isFree)
    writer.writeCustom("pickUpCityId", CustomType.ID, pickUpCityId)
    writer.writeDouble("price", price)
  }
}
