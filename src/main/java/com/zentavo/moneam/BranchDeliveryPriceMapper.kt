/*
 * Apollo field mapper that turns a response reader into a BranchDetailsQuery.BranchDeliveryPrice,
 * handing the reader directly to its constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchDeliveryPriceMapper : ResponseFieldMapper<BranchDetailsQuery.BranchDeliveryPrice> {
    override fun map(responseReader: ResponseReader) = BranchDetailsQuery.BranchDeliveryPrice(responseReader)
}
