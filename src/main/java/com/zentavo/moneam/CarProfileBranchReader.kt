/*
 * Wraps Branch parsing as a plain Function1, so it can be passed where a reader-to-Branch function
 * is expected.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileBranchReader : Function1<ResponseReader, CarProfileQuery.Branch> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.Branch =
      CarProfileQuery.Branch.invoke(reader)
}
