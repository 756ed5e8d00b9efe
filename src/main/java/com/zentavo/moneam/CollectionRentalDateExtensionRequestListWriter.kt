/*
 * Writes every RentalsQuery.RentalDateExtensionRequest as an object element in list order, each
 * through its own marshaller; a null list is skipped, so nothing is written for it.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CollectionRentalDateExtensionRequestListWriter : Function2<List<RentalsQuery.RentalDateExtensionRequest>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<RentalsQuery.RentalDateExtensionRequest>?, listItemWriter:
      ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
