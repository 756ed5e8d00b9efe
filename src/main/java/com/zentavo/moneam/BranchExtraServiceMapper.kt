/*
 * Apollo field mapper that turns a response reader into a BranchDetailsQuery.BranchExtraService,
 * handing the reader directly to its constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchExtraServiceMapper : ResponseFieldMapper<BranchDetailsQuery.BranchExtraService> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.BranchExtraService(responseReader)
}
