package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyUrgentRentalsReader : Function1<ResponseReader, UrgentRentalsQuery.AllyUrgentRentals> {
  /**
   * Function-object twin of AllyUrgentRentalsMapper; both call the same Companion with the
   * reader.
   */
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.AllyUrgentRentals.Companion.invoke(reader)
}
