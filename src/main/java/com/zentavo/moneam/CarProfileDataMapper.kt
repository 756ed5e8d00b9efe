/*
 * Apollo's field mapper for CarProfileQuery: it turns the response reader into the query's Data
 * through CarProfileQuery.Data.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileDataMapper : ResponseFieldMapper<CarProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): CarProfileQuery.Data =
      CarProfileQuery.Data.invoke(responseReader)
}
