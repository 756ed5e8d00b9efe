/*
 * Reads one list element as a nested object: readObject supplies a ResponseReader scoped to that
 * element, and AllyExtraServicesForAllyReader builds the result from it.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServicesListReader : (ResponseReader.ListItemReader) -> BranchDetailsQuery.AllyExtraServicesForAlly {
    override fun invoke(reader: ResponseReader.ListItemReader): BranchDetailsQuery.AllyExtraServicesForAlly
    = reader.readObject<BranchDetailsQuery.AllyExtraServicesForAlly> {
		AllyExtraServicesForAllyReader(it)
	}
}
