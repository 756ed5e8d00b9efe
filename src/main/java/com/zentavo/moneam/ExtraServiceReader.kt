/*
 * A function object that builds a BranchDetailsQuery.ExtraService directly from the given
 * ResponseReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraServiceReader : (ResponseReader) -> BranchDetailsQuery.ExtraService {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.ExtraService =
    BranchDetailsQuery.ExtraService(reader)
}
