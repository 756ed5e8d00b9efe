/*
 * Lets Apollo map a CarInsurance object through ResponseFieldMapper; map passes the reader
 * unchanged to CarInsurance.invoke and returns its result.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarInsuranceMapper : ResponseFieldMapper<CarProfileQuery.CarInsurance> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.CarInsurance =
      CarProfileQuery.CarInsurance.invoke(responseReader)
}
