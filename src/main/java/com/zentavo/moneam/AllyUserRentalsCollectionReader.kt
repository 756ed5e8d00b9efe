/*
 * Builds a RentalsQuery.Collection from a response reader through RentalsQuery.Collection.invoke;
 * AllyUserRentalsCollectionListItemReader calls it once per list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyUserRentalsCollectionReader : Function1<ResponseReader, RentalsQuery.Collection> {
  override fun invoke(reader: ResponseReader): RentalsQuery.Collection =
      RentalsQuery.Collection.invoke(reader)
}
