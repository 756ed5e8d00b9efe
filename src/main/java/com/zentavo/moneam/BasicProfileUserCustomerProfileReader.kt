/*
 * A function object that reads the CustomerProfile of BasicProfileMutation by passing the response
 * reader to CustomerProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.CustomerProfile

internal object BasicProfileUserCustomerProfileReader : (ResponseReader) -> CustomerProfile {
  override fun invoke(reader: ResponseReader): CustomerProfile = CustomerProfile.invoke(reader)
}
