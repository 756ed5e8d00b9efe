/*
 * Turns a reader into one UrgentRentalsQuery.RentalDateExtensionRequest through that type's
 * companion invoke, and holds no state of its own.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UrgentRentalsRentalDateExtensionRequestMapper : ResponseFieldMapper<UrgentRentalsQuery.RentalDateExtensionRequest> {
  /**
   * Mapper form of RentalDateExtensionRequestReader; both delegate to
   * UrgentRentalsQuery.RentalDateExtensionRequest.Companion.
   */
  override fun map(responseReader: ResponseReader) =
      UrgentRentalsQuery.RentalDateExtensionRequest.Companion.invoke(responseReader)
}
