/*
 * Reads the AllyProfile of ProfileImageMutation by passing the response reader straight to
 * AllyProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileImageUserAllyProfileReader : Function1<ResponseReader, ProfileImageMutation.AllyProfile> {
  override fun invoke(reader: ResponseReader): ProfileImageMutation.AllyProfile =
      ProfileImageMutation.AllyProfile.invoke(reader)
}
