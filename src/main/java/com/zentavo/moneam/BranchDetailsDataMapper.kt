/*
 * Apollo's field mapper for BranchDetailsQuery: it builds the query's Data by calling
 * BranchDetailsQuery.Data with the response reader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchDetailsDataMapper : ResponseFieldMapper<BranchDetailsQuery.Data> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.Data(responseReader)
}
