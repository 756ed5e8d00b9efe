/*
 * A function object that builds a BranchDetailsQuery.AllyRate directly from the given
 * ResponseReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyRateReader : (ResponseReader) -> BranchDetailsQuery.AllyRate {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.AllyRate =
    BranchDetailsQuery.AllyRate(reader)
}
