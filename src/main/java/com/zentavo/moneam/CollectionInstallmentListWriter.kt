/*
 * Writes each RentalsQuery.Installment as an object element in list order, using the item's own
 * marshaller; a null list produces no elements.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CollectionInstallmentListWriter : Function2<List<RentalsQuery.Installment>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<RentalsQuery.Installment>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
