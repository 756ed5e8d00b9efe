/*
 * A function object that builds a BranchDetailsQuery.BranchDeliveryPrice from a ResponseReader;
 * BranchDeliveryPriceListReader applies it to each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchDeliveryPriceReader : (ResponseReader) -> BranchDetailsQuery.BranchDeliveryPrice {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.BranchDeliveryPrice =
    BranchDetailsQuery.BranchDeliveryPrice(reader)
}
