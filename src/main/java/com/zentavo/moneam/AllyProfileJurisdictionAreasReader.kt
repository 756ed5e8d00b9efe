/*
 * Reads one element of the jurisdiction areas list by opening it as a nested object and passing
 * that object's reader to AllyProfileJurisdictionAreaReader, so list and single-object parsing
 * share one path.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.JurisdictionArea

internal object AllyProfileJurisdictionAreasReader : (ResponseReader.ListItemReader) -> JurisdictionArea? {
  override fun invoke(reader: ResponseReader.ListItemReader): JurisdictionArea? = reader.readObject { reader ->
      AllyProfileJurisdictionAreaReader(reader)
    }
}
