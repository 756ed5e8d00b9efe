/*
 * Wraps ProfileImageMutation.ProfileImage.invoke as a Function1 object over a ResponseReader,
 * returning a non-null ProfileImage.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataProfileImageReader : Function1<ResponseReader, ProfileImageMutation.ProfileImage> {
  override fun invoke(reader: ResponseReader): ProfileImageMutation.ProfileImage =
      ProfileImageMutation.ProfileImage.invoke(reader)
}
