/*
 * Serializes a list of CarInsurance objects by writing each element's marshaller as one list item,
 * keeping list order; a null list writes no items.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarProfileInsurancesWriter : Function2<List<CarProfileQuery.CarInsurance>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarProfileQuery.CarInsurance>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
