/*
 * Apollo field mapper that turns a response reader into a BranchDetailsQuery.ExtraService, passing
 * the reader to its constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraServiceMapper : ResponseFieldMapper<BranchDetailsQuery.ExtraService> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.ExtraService(responseReader)
}
