/*
 * Lets Apollo's response parsing build a CustomerProfile by passing the response reader unchanged
 * to CustomerProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.CustomerProfile

class CustomerProfileFieldMapper : ResponseFieldMapper<CustomerProfile> {
  override fun map(responseReader: ResponseReader): CustomerProfile =
      CustomerProfile.invoke(responseReader)
}
