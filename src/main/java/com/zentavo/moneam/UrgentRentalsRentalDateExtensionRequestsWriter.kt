/*
 * Writes UrgentRentalsQuery's RentalDateExtensionRequest list into Apollo's list writer, each
 * element as an object through its marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object UrgentRentalsRentalDateExtensionRequestsWriter : Function2<List<UrgentRentalsQuery.RentalDateExtensionRequest>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<UrgentRentalsQuery.RentalDateExtensionRequest>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; the rest follow list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
