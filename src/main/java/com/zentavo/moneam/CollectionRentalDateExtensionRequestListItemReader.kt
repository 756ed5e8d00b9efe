/*
 * Reads one date extension request list element as a nested object, passing that object's reader
 * to CollectionRentalDateExtensionRequestReader, which builds the
 * RentalsQuery.RentalDateExtensionRequest.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object CollectionRentalDateExtensionRequestListItemReader : Function1<ListItemReader,
    RentalsQuery.RentalDateExtensionRequest> {
  override fun invoke(reader: ListItemReader): RentalsQuery.RentalDateExtensionRequest =
      reader.readObject(CollectionRentalDateExtensionRequestReader)
}
