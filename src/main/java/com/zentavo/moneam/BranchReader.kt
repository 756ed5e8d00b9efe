/*
 * Function object that builds a BranchDetailsQuery.Branch from the reader it is invoked with.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

object BranchReader : Function1<ResponseReader, BranchDetailsQuery.Branch> {
    override fun invoke(reader: ResponseReader) = BranchDetailsQuery.Branch(reader)
}
