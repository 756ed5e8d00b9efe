/*
 * Function1 form of OwnCarMedium parsing; OwnCarDetailOwnCarMediaListReader uses it to build each
 * object read from a list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarDetailOwnCarMediumReader : Function1<ResponseReader, CarProfileQuery.OwnCarMedium> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.OwnCarMedium =
      CarProfileQuery.OwnCarMedium.invoke(reader)
}
