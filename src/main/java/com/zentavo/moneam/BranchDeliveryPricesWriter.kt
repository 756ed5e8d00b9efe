/*
 * Writes each BranchDeliveryPrice, in list order, as a nested object through its marshaller; a
 * null list produces no items and raises no error.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BranchDeliveryPricesWriter : (List<BranchDetailsQuery.BranchDeliveryPrice>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<BranchDetailsQuery.BranchDeliveryPrice>?,
			  listItemWriter: ResponseWriter.ListItemWriter) {

		list?.forEach {
			listItemWriter.writeObject(it.marshaller())
		}
	}
}
