/*
 * Function-object form of Installment parsing that forwards the reader unchanged to Installment's
 * Companion invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstallmentReader : Function1<ResponseReader, UrgentRentalsQuery.Installment> {
  override operator fun invoke(reader: ResponseReader) = UrgentRentalsQuery.Installment.Companion.invoke(reader)
}
