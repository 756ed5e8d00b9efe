/*
 * Function1 wrapper that builds a MonthsPrice from a reader by delegating to MonthsPrice.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileMonthsPriceReader : Function1<ResponseReader, CarProfileQuery.MonthsPrice> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.MonthsPrice =
      CarProfileQuery.MonthsPrice.invoke(reader)
}
