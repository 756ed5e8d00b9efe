package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to OwnCarDetails.Companion, the same entry point that OwnCarDetailsMapper uses.
 */
internal object OwnCarDetailsReader : Function1<ResponseReader, UrgentRentalsQuery.OwnCarDetails> {
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.OwnCarDetails.Companion.invoke(reader)
}
