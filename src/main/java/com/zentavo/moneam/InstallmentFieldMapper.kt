/*
 * Maps a response reader to a RentalsQuery.Installment, returned as Any to fit the
 * ResponseFieldMapper<Any> interface, so callers must cast it back.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstallmentFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      RentalsQuery.Installment.invoke(responseReader)
}
