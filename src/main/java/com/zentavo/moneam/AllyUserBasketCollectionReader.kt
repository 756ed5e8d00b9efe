/*
 * Reads one list element as a nested object and builds a BasketQuery Collection from it by handing
 * that object's reader to Collection.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Collection

internal object AllyUserBasketCollectionReader :
        (ResponseReader.ListItemReader) -> Collection {
    override operator fun invoke(listItemReader: ResponseReader.ListItemReader):
            Collection = listItemReader.readObject<Collection> { reader
                ->

        Collection.invoke(reader)

    }
}
