/*
 * Adapts ProfileImageMutation.CustomerProfile parsing to Apollo's ResponseFieldMapper, passing the
 * reader straight through and returning Any?.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CustomerProfileCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.CustomerProfile.invoke(responseReader)
}
