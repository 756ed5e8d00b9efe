/*
 * Reads one list item as a nested object and hands that object's reader to
 * AllyUrgentRentalsCollectionReader to build a Collection.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyUrgentRentalsCollectionListReader : Function1<ResponseReader.ListItemReader, UrgentRentalsQuery.Collection> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): UrgentRentalsQuery.Collection =
      reader.readObject { reader -> AllyUrgentRentalsCollectionReader.invoke(reader) }
}
