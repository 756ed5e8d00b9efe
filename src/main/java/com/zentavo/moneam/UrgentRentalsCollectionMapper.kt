package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Uses the same Companion entry point as AllyUrgentRentalsCollectionReader, so both parse alike.
 */
class UrgentRentalsCollectionMapper : ResponseFieldMapper<UrgentRentalsQuery.Collection> {
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.Collection.Companion.invoke(responseReader)
}
