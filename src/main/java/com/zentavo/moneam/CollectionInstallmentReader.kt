/*
 * Builds a RentalsQuery.Installment from a response reader; CollectionInstallmentListItemReader
 * calls it once for each element of the installment list.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionInstallmentReader : Function1<ResponseReader, RentalsQuery.Installment> {
  override fun invoke(reader: ResponseReader): RentalsQuery.Installment =
      RentalsQuery.Installment.invoke(reader)
}
