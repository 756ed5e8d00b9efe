package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class JurisdictionAreaCompanionMapper : ResponseFieldMapper<Any?> {
  /**
   * Parses the same way as ProfileImageAllyProfileJurisdictionAreaReader, exposed through the
   * ResponseFieldMapper interface instead.
   */
  override fun map(responseReader: ResponseReader): Any? = ProfileImageMutation.JurisdictionArea.invoke(responseReader)
}
