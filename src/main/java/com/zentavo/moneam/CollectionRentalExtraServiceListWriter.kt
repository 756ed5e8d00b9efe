/*
 * Writes each RentalsQuery.RentalExtraService as an object element, keeping list order and using
 * the item's own marshaller; for a null list nothing is written.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CollectionRentalExtraServiceListWriter : Function2<List<RentalsQuery.RentalExtraService>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<RentalsQuery.RentalExtraService>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
