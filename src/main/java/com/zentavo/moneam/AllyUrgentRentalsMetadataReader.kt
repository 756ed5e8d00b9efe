package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates unchanged to UrgentRentalsQuery.Metadata.Companion; UrgentRentalsMetadataMapper uses
 * the same entry point.
 */
internal object AllyUrgentRentalsMetadataReader : Function1<ResponseReader, UrgentRentalsQuery.Metadata> {
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.Metadata.Companion.invoke(reader)
}
