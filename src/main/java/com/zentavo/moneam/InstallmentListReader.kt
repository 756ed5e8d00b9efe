/*
 * Reads one list item as a nested object and builds an Installment from it via InstallmentReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstallmentListReader : Function1<ResponseReader.ListItemReader, UrgentRentalsQuery.Installment> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): UrgentRentalsQuery.Installment = reader.readObject { reader ->
      InstallmentReader.invoke(reader) }
}
