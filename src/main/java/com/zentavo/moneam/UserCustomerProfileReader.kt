/*
 * Function object that reads a CustomerProfile from a response reader by delegating to
 * CustomerProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.CustomerProfile

object UserCustomerProfileReader : (ResponseReader) -> CustomerProfile {
  override fun invoke(reader: ResponseReader): CustomerProfile {
    return CustomerProfile.invoke(reader)
  }
}
