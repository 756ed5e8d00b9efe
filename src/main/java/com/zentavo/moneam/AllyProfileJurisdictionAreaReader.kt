/*
 * Function object that builds a JurisdictionArea from a nested object reader through
 * JurisdictionArea.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.JurisdictionArea

internal object AllyProfileJurisdictionAreaReader : (ResponseReader) -> JurisdictionArea {
  override fun invoke(reader: ResponseReader): JurisdictionArea = JurisdictionArea.invoke(reader)
}
