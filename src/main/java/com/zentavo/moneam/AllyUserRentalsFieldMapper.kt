/*
 * Maps a response reader to a RentalsQuery.AllyUserRentals, returned as Any to fit the
 * ResponseFieldMapper<Any> contract, so callers must cast it back.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyUserRentalsFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      RentalsQuery.AllyUserRentals.invoke(responseReader)
}
