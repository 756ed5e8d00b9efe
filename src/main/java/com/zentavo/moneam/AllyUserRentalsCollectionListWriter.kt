/*
 * Writes each RentalsQuery.Collection as an object element in list order, using the item's own
 * marshaller; a null list writes no elements at all.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AllyUserRentalsCollectionListWriter : Function2<List<RentalsQuery.Collection>?, ListItemWriter, Unit> {
  override fun invoke(list: List<RentalsQuery.Collection>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
