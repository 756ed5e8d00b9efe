/*
 * A function object that builds a BranchDetailsQuery.BranchWorkingDay from a ResponseReader;
 * BranchWorkingDayListReader applies it to each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchWorkingDayReader : (ResponseReader) -> BranchDetailsQuery.BranchWorkingDay {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.BranchWorkingDay =
    BranchDetailsQuery.BranchWorkingDay(reader)
}
