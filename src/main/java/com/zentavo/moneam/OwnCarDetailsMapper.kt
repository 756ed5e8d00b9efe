package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarDetailsMapper : ResponseFieldMapper<UrgentRentalsQuery.OwnCarDetails> {
  /**
   * Mapper form of OwnCarDetailsReader; both delegate to
   * UrgentRentalsQuery.OwnCarDetails.Companion_2.
   */
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.OwnCarDetails.Companion_2.invoke(responseReader)
}
