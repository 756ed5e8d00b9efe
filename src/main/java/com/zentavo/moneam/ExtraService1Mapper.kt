/*
 * Apollo field mapper that turns a response reader into a BranchDetailsQuery.ExtraService1,
 * handing the reader directly to its constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraService1Mapper : ResponseFieldMapper<BranchDetailsQuery.ExtraService1> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.ExtraService1(responseReader)
}
