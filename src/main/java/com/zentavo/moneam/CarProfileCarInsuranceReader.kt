/*
 * Function1 form of CarInsurance parsing; CarProfileCarInsuranceListReader hands it to readObject
 * for each list element.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileCarInsuranceReader : Function1<ResponseReader, CarProfileQuery.CarInsurance> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.CarInsurance =
      CarProfileQuery.CarInsurance.invoke(reader)
}
