/*
 * Exposes Installment parsing as an Apollo ResponseFieldMapper and hands the whole read to
 * UrgentRentalsQuery.Installment's Companion invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstallmentMapper : ResponseFieldMapper<UrgentRentalsQuery.Installment> {
  override fun map(responseReader: ResponseReader) = UrgentRentalsQuery.Installment.Companion.invoke(responseReader)
}
