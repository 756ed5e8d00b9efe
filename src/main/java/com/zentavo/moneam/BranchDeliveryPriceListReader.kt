/*
 * Reads one list element as a nested object, and BranchDeliveryPriceReader builds the
 * BranchDeliveryPrice from the element-scoped ResponseReader that readObject provides.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchDeliveryPriceListReader : (ResponseReader.ListItemReader) -> BranchDetailsQuery.BranchDeliveryPrice {
    override fun invoke(reader: ResponseReader.ListItemReader): BranchDetailsQuery.BranchDeliveryPrice
    = reader.readObject<BranchDetailsQuery.BranchDeliveryPrice> {
		BranchDeliveryPriceReader(it)
	}
}
