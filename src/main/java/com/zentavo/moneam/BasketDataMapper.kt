/*
 * Apollo's field mapper for BasketQuery: it reads the query's Data by passing the response reader
 * to Data.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Data

class BasketDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
