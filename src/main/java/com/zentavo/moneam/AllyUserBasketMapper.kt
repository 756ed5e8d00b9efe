/*
 * Adapts AllyUserBasket.invoke to the ResponseFieldMapper interface, so a response reader can be
 * turned into an AllyUserBasket value.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.AllyUserBasket

class AllyUserBasketMapper : ResponseFieldMapper<AllyUserBasket> {
    override fun map(responseReader: ResponseReader): AllyUserBasket =
        AllyUserBasket.invoke(responseReader)
}
