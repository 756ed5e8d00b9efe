/*
 * Function1 wrapper that parses an OwnCarDetail; it only delegates to OwnCarDetail.invoke and
 * holds no state.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileOwnCarDetailReader : Function1<ResponseReader, CarProfileQuery.OwnCarDetail> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.OwnCarDetail =
      CarProfileQuery.OwnCarDetail.invoke(reader)
}
