/*
 * Writes ProfileImageMutation's JurisdictionArea list into Apollo's list writer, one object per
 * element through its marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfileImageAllyProfileJurisdictionAreasWriter :
    Function2<List<ProfileImageMutation.JurisdictionArea>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProfileImageMutation.JurisdictionArea>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items; items go out in list order.
      list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
