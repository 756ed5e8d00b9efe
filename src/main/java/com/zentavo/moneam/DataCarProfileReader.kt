/*
 * Parses the CarProfile object as a Function1, using the same delegation that CarProfileMapper
 * uses.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataCarProfileReader : Function1<ResponseReader, CarProfileQuery.CarProfile> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.CarProfile =
      CarProfileQuery.CarProfile.invoke(reader)
}
