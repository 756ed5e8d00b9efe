/*
 * Lets Apollo's response parsing build an AllyProfile by passing the reader unchanged to
 * AllyProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.AllyProfile

class AllyProfileFieldMapper : ResponseFieldMapper<AllyProfile> {
  override fun map(responseReader: ResponseReader): AllyProfile = AllyProfile.invoke(responseReader)
}
