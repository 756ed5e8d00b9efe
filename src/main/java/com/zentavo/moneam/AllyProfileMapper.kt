/*
 * Adapts AllyProfile.invoke to the ResponseFieldMapper interface, so a response reader can be
 * mapped into an AllyProfile.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.AllyProfile

class AllyProfileMapper : ResponseFieldMapper<AllyProfile> {
  override fun map(responseReader: ResponseReader) = AllyProfile.invoke(responseReader)
}
