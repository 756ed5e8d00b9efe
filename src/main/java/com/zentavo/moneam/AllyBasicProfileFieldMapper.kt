/*
 * Lets Apollo's response parsing build an AllyBasicProfile by handing the response reader straight
 * to AllyBasicProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.AllyBasicProfile

class AllyBasicProfileFieldMapper : ResponseFieldMapper<AllyBasicProfile> {
  override fun map(responseReader: ResponseReader): AllyBasicProfile = AllyBasicProfile.invoke(responseReader)
}
