/*
 * Adapts ProfileImageMutation.ProfileImage parsing to Apollo's ResponseFieldMapper, making the
 * same call as DataProfileImageReader but returning Any?.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProfileImageCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.ProfileImage.invoke(responseReader)
}
