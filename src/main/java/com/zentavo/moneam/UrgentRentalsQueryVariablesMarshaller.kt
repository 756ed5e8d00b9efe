/*
 * Writes an UrgentRentalsQuery's variables into an Apollo InputFieldWriter. allyId is always
 * written as an ID custom scalar, while branchIds, limit and page are written only when their
 * Input wrappers are defined, so absent values are left out of the request.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.zentavo.moneam.type.CustomType

class UrgentRentalsQueryVariablesMarshaller(private val query: UrgentRentalsQuery) :
  InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("allyId", CustomType.ID, query.allyId)
    if (query.branchIds.defined) {
      // A defined null list becomes a null ListWriter; otherwise each element is written as an ID
      // custom scalar, in list order.
      writer.writeList("branchIds", query.branchIds.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
    if (query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
  }
}
