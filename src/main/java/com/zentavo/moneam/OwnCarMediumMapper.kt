/*
 * ResponseFieldMapper adapter for OwnCarMedium; map passes the reader to OwnCarMedium.invoke,
 * which OwnCarDetailOwnCarMediumReader also calls.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarMediumMapper : ResponseFieldMapper<CarProfileQuery.OwnCarMedium> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.OwnCarMedium =
      CarProfileQuery.OwnCarMedium.invoke(responseReader)
}
