/*
 * Reads one list element as a nested object and passes the element-scoped reader to
 * BranchExtraServiceReader, which builds the BranchExtraService.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchExtraServiceListReader : (ResponseReader.ListItemReader) -> BranchDetailsQuery.BranchExtraService {
    override fun invoke(reader: ResponseReader.ListItemReader): BranchDetailsQuery.BranchExtraService
    = reader.readObject<BranchDetailsQuery.BranchExtraService> {
		BranchExtraServiceReader(it)
	}
}
