/*
 * Singleton function object that builds a BranchDetailsQuery.AllyExtraService by passing the
 * reader it is invoked with straight to that constructor.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

object AllyExtraServiceReader : Function1<ResponseReader, BranchDetailsQuery.AllyExtraService> {
    override fun invoke(reader: ResponseReader) = BranchDetailsQuery.AllyExtraService(reader)
}
