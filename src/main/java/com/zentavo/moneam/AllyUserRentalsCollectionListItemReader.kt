/*
 * Reads one element of a collection list as a nested object, handing that object's reader to
 * AllyUserRentalsCollectionReader to build the RentalsQuery.Collection.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AllyUserRentalsCollectionListItemReader : Function1<ListItemReader, RentalsQuery.Collection>
    {
  override fun invoke(reader: ListItemReader): RentalsQuery.Collection =
      reader.readObject(AllyUserRentalsCollectionReader)
}
