/*
 * Builds a UrgentRentalsQuery.Collection by passing the reader unchanged to that type's Companion
 * invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyUrgentRentalsCollectionReader : Function1<ResponseReader, UrgentRentalsQuery.Collection> {
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.Collection.Companion.invoke(reader)
}
