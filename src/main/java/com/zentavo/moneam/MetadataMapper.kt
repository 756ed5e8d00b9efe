/*
 * Wraps Metadata.invoke in a ResponseFieldMapper so callers can map a response reader to a
 * Metadata value.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Metadata

class MetadataMapper : ResponseFieldMapper<Metadata> {
    override fun map(responseReader: ResponseReader): Metadata =
        Metadata.invoke(responseReader)
}
