/*
 * Builds a BranchDetailsQuery.AllyExtraServicesForAlly from an Apollo ResponseReader and returns
 * it to callers typed only as Any?.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyExtraServicesForAllyFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
    BranchDetailsQuery.AllyExtraServicesForAlly(responseReader)
}
