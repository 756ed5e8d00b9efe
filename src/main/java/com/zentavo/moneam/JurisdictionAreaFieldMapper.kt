/*
 * Lets Apollo's response parsing build a JurisdictionArea by passing the reader unchanged to
 * JurisdictionArea.invoke, the same call AllyProfileJurisdictionAreaReader makes.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.JurisdictionArea

class JurisdictionAreaFieldMapper : ResponseFieldMapper<JurisdictionArea> {
  override fun map(responseReader: ResponseReader): JurisdictionArea =
      JurisdictionArea.invoke(responseReader)
}
