/*
 * Builds a RentalsQuery.RentalExtraService from a response reader;
 * CollectionRentalExtraServiceListItemReader calls it once for each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionRentalExtraServiceReader : Function1<ResponseReader, RentalsQuery.RentalExtraService> {
  override fun invoke(reader: ResponseReader): RentalsQuery.RentalExtraService =
      RentalsQuery.RentalExtraService.invoke(reader)
}
