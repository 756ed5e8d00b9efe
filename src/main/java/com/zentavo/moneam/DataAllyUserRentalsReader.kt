/*
 * Builds the RentalsQuery.AllyUserRentals object from a response reader by delegating directly to
 * RentalsQuery.AllyUserRentals.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAllyUserRentalsReader : Function1<ResponseReader, RentalsQuery.AllyUserRentals> {
  override fun invoke(reader: ResponseReader): RentalsQuery.AllyUserRentals =
      RentalsQuery.AllyUserRentals.invoke(reader)
}
