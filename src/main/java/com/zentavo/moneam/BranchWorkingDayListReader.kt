/*
 * Reads one list element as a nested object and passes the element-scoped reader to
 * BranchWorkingDayReader, which builds a BranchWorkingDay.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchWorkingDayListReader : (ResponseReader.ListItemReader) -> BranchDetailsQuery.BranchWorkingDay {
    override fun invoke(reader: ResponseReader.ListItemReader): BranchDetailsQuery.BranchWorkingDay
    = reader.readObject<BranchDetailsQuery.BranchWorkingDay> {
		BranchWorkingDayReader(it)
	}
}
