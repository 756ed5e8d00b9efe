/*
 * Builds a RentalsQuery.Metadata from a response reader by passing it straight to
 * RentalsQuery.Metadata.invoke, with no extra processing.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyUserRentalsMetadataReader : Function1<ResponseReader, RentalsQuery.Metadata> {
  override fun invoke(reader: ResponseReader): RentalsQuery.Metadata =
      RentalsQuery.Metadata.invoke(reader)
}
