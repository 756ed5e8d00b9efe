/*
 * Lets Apollo's ResponseFieldMapper machinery build UrgentRentalsQuery.OwnCarDetails from a
 * response reader; no fields are read here, so any change to parsing belongs in the Companion.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarDetailsMapper : ResponseFieldMapper<UrgentRentalsQuery.OwnCarDetails> {
  /**
   * Mapper form of OwnCarDetailsReader; both delegate to
   * UrgentRentalsQuery.OwnCarDetails.Companion.
   */
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.OwnCarDetails.Companion.invoke(responseReader)
}
