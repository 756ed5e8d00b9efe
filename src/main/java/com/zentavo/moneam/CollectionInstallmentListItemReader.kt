/*
 * Reads one installment list element as a nested object and builds the RentalsQuery.Installment
 * through CollectionInstallmentReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object CollectionInstallmentListItemReader : Function1<ListItemReader, RentalsQuery.Installment> {
  override fun invoke(reader: ListItemReader): RentalsQuery.Installment =
      reader.readObject(CollectionInstallmentReader)
}
