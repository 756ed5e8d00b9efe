/*
 * Wraps ProfileImageMutation.User.invoke as a Function1 over a ResponseReader; UserCompanionMapper
 * makes the same call behind ResponseFieldMapper.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileImageUserReader : Function1<ResponseReader, ProfileImageMutation.User> {
  override fun invoke(reader: ResponseReader): ProfileImageMutation.User = ProfileImageMutation.User.invoke(reader)
}
