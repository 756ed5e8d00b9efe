/*
 * Builds a RentalsQuery.OwnCarDetails from a response reader by delegating directly to
 * RentalsQuery.OwnCarDetails.invoke, with no extra processing.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionOwnCarDetailsReader : Function1<ResponseReader, RentalsQuery.OwnCarDetails> {
  override fun invoke(reader: ResponseReader): RentalsQuery.OwnCarDetails =
      RentalsQuery.OwnCarDetails.invoke(reader)
}
