/*
 * Reads one media-list element as an OwnCarMedium by passing OwnCarDetailOwnCarMediumReader to
 * readObject; each element may come back null.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailOwnCarMediaListReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.OwnCarMedium?> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.OwnCarMedium? =
      reader.readObject(OwnCarDetailOwnCarMediumReader)
}
