/*
 * A function object that reads the CustomerProfile of ProfileImageMutation by passing the response
 * reader to CustomerProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileImageUserCustomerProfileReader : Function1<ResponseReader, ProfileImageMutation.CustomerProfile> {
  override fun invoke(reader: ResponseReader): ProfileImageMutation.CustomerProfile =
      ProfileImageMutation.CustomerProfile.invoke(reader)
}
