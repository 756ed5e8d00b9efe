/*
 * Exposes Collection.invoke as a ResponseFieldMapper, so a Collection can be read wherever a field
 * mapper object is expected.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Collection

class CollectionMapper : ResponseFieldMapper<Collection> {
    override fun map(responseReader: ResponseReader): Collection =
        Collection.invoke(responseReader)
}
