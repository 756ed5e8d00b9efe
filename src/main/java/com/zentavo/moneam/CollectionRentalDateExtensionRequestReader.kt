/*
 * Builds a RentalsQuery.RentalDateExtensionRequest from a response reader;
 * CollectionRentalDateExtensionRequestListItemReader applies it to each element of that list.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionRentalDateExtensionRequestReader : Function1<ResponseReader,
    RentalsQuery.RentalDateExtensionRequest> {
  override fun invoke(reader: ResponseReader): RentalsQuery.RentalDateExtensionRequest =
      RentalsQuery.RentalDateExtensionRequest.invoke(reader)
}
