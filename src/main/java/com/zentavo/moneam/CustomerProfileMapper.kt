/*
 * Adapts CustomerProfile.invoke to the ResponseFieldMapper interface, so a response reader can be
 * mapped into a CustomerProfile.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.CustomerProfile

class CustomerProfileMapper : ResponseFieldMapper<CustomerProfile> {
  override fun map(responseReader: ResponseReader) = CustomerProfile.invoke(responseReader)
}
