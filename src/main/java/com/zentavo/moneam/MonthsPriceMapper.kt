/*
 * ResponseFieldMapper adapter for MonthsPrice; map hands the reader to MonthsPrice.invoke and
 * returns that result unchanged.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MonthsPriceMapper : ResponseFieldMapper<CarProfileQuery.MonthsPrice> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.MonthsPrice =
      CarProfileQuery.MonthsPrice.invoke(responseReader)
}
