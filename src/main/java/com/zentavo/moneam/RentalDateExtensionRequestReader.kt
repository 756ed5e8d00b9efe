package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDateExtensionRequestReader : Function1<ResponseReader, UrgentRentalsQuery.RentalDateExtensionRequest> {
  /**
   * Uses the same entry point as UrgentRentalsRentalDateExtensionRequestMapper, so both parse alike.
   */
  override operator fun invoke(reader: ResponseReader) =
      UrgentRentalsQuery.RentalDateExtensionRequest.Companion.invoke(reader)
}
