/*
 * A function object that builds a BranchDetailsQuery.AllyCompany directly from the given
 * ResponseReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchAllyCompanyReader : (ResponseReader) -> BranchDetailsQuery.AllyCompany {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.AllyCompany =
    BranchDetailsQuery.AllyCompany(reader)
}
