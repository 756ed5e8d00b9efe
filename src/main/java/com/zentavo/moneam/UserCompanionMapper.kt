/*
 * Adapts ProfileImageMutation.User parsing to Apollo's ResponseFieldMapper, matching
 * ProfileImageUserReader but with the result typed as Any?.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class UserCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.User.invoke(responseReader)
}
