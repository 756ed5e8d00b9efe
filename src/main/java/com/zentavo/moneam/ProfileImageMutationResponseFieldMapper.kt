/*
 * Parses ProfileImageMutation.Data from the given reader through Apollo's ResponseFieldMapper, the
 * same delegation DataCompanionMapper performs.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProfileImageMutationResponseFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.Data.invoke(responseReader)
}
