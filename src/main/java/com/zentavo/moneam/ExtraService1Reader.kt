/*
 * A function object that builds a BranchDetailsQuery.ExtraService1 directly from the given
 * ResponseReader.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraService1Reader : (ResponseReader) -> BranchDetailsQuery.ExtraService1 {
    override fun invoke(reader: ResponseReader): BranchDetailsQuery.ExtraService1 =
    BranchDetailsQuery.ExtraService1(reader)
}
