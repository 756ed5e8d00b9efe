/*
 * A function object that reads one JurisdictionArea of ProfileImageMutation by passing the
 * response reader to JurisdictionArea.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileImageAllyProfileJurisdictionAreaReader : Function1<ResponseReader, ProfileImageMutation.JurisdictionArea> {
  override fun invoke(reader: ResponseReader): ProfileImageMutation.JurisdictionArea =
      ProfileImageMutation.JurisdictionArea.invoke(reader)
}
