/*
 * Adapts Branch parsing to Apollo's ResponseFieldMapper interface by handing the reader straight
 * to Branch.invoke, adding no logic.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchMapper : ResponseFieldMapper<CarProfileQuery.Branch> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.Branch =
      CarProfileQuery.Branch.invoke(responseReader)
}
