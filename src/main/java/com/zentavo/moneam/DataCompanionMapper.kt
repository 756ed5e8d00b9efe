/*
 * Exposes ProfileImageMutation.Data parsing as a ResponseFieldMapper;
 * ProfileImageMutationResponseFieldMapper delegates to the same call and returns identical
 * results.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.Data.invoke(responseReader)
}
