/*
 * Function object that builds a Metadata value from a response reader by delegating to
 * Metadata.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasketQuery.Metadata

internal object AllyUserBasketMetadataReader : (ResponseReader) -> Metadata  {
    override operator fun invoke(reader: ResponseReader): Metadata = Metadata.invoke(reader)
}
