package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseDataMapper : ResponseFieldMapper<BranchDetailsQuery.Data> {
    /**
     * Builds the top-level Data result through the same constructor as BranchDetailsDataMapper.
     */
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.Data(responseReader)
}
