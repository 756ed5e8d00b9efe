/*
 * A function object that builds a BranchDetailsQuery.BranchExtraService from a ResponseReader;
 * BranchExtraServiceListReader applies it to each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchExtraServiceReader : (ResponseReader) -> BranchDetailsQuery.BranchExtraService {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.BranchExtraService =
    BranchDetailsQuery.BranchExtraService(reader)
}
