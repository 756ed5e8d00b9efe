/*
 * Serializes a possibly null list of jurisdiction areas, writing each element as a nested object
 * through that element's own marshaller, so a null list writes no items.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter
import com.zentavo.moneam.BasicProfileMutation.JurisdictionArea

internal object AllyProfileJurisdictionAreasWriter : Function2<List<JurisdictionArea>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<JurisdictionArea>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
