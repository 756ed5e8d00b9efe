/*
 * Function object that builds an AllyUserBasket from a response reader, leaving all parsing to
 * AllyUserBasket.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.AllyUserBasket

internal object DataAllyUserBasketReader : (ResponseReader) -> AllyUserBasket  {
    override operator fun invoke(reader: ResponseReader): AllyUserBasket = AllyUserBasket.invoke(reader)
}
