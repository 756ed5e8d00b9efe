/*
 * Writes each Collection of a list as one object item, serialized through that element's own
 * marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllyUrgentRentalsCollectionsWriter : Function2<List<UrgentRentalsQuery.Collection>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<UrgentRentalsQuery.Collection>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
