/*
 * Reads one list element as a CarInsurance object by passing CarProfileCarInsuranceReader to
 * readObject; each element's result is nullable.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileCarInsuranceListReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.CarInsurance?> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.CarInsurance? =
      reader.readObject(CarProfileCarInsuranceReader)
}
