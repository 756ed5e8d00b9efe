/*
 * A function object that builds a BranchDetailsQuery.AllyExtraServicesForAlly from a
 * ResponseReader; AllyExtraServicesListReader applies it to each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServicesForAllyReader : (ResponseReader) -> BranchDetailsQuery.AllyExtraServicesForAlly {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.AllyExtraServicesForAlly =
    BranchDetailsQuery.AllyExtraServicesForAlly(reader)
}
