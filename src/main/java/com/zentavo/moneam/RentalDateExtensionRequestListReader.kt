/*
 * Reads one list item as a nested object, then builds a RentalDateExtensionRequest from that
 * object's reader through RentalDateExtensionRequestReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDateExtensionRequestListReader : Function1<ResponseReader.ListItemReader, UrgentRentalsQuery.RentalDateExtensionRequest> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): UrgentRentalsQuery.RentalDateExtensionRequest = reader.readObject { reader ->
      RentalDateExtensionRequestReader.invoke(reader) }
}
