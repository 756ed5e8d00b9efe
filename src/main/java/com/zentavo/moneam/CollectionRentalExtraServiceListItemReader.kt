/*
 * Reads one extra service list element as a nested object, handing it to
 * CollectionRentalExtraServiceReader to build the RentalsQuery.RentalExtraService.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object CollectionRentalExtraServiceListItemReader : Function1<ListItemReader,
    RentalsQuery.RentalExtraService> {
  override fun invoke(reader: ListItemReader): RentalsQuery.RentalExtraService =
      reader.readObject(CollectionRentalExtraServiceReader)
}
