/*
 * Reads RentalsQuery.Data from the response; the result is typed Any, so a caller casts it.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalsDataFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = RentalsQuery.Data.invoke(responseReader)
}
