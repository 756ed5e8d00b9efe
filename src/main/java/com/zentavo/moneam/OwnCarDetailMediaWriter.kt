/*
 * Serializes a list of OwnCarMedium objects by writing each element's marshaller as one list item,
 * in list order; a null list produces no items.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OwnCarDetailMediaWriter : Function2<List<CarProfileQuery.OwnCarMedium>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarProfileQuery.OwnCarMedium>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
