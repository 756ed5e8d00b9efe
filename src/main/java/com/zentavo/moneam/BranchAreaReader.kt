/*
 * A function object that builds a BranchDetailsQuery.Area directly from the given ResponseReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchAreaReader : (ResponseReader) -> BranchDetailsQuery.Area {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.Area =
    BranchDetailsQuery.Area(reader)
}
