/*
 * Apollo field mapper that turns a response reader into a BranchDetailsQuery.BranchWorkingDay,
 * handing the reader directly to its constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchWorkingDayMapper : ResponseFieldMapper<BranchDetailsQuery.BranchWorkingDay> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.BranchWorkingDay(responseReader)
}
