/*
 * Serializes a list of OwnCarPlan objects by writing each plan's marshaller as one list item, in
 * list order; a null list writes nothing.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OwnCarDetailPlansWriter : Function2<List<CarProfileQuery.OwnCarPlan>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarProfileQuery.OwnCarPlan>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
