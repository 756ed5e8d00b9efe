package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Data

/**
 * Maps the whole BasketQuery response to Data, using the same call as BasketDataMapper.
 */
class BasketQueryResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
