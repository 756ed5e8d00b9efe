/*
 * Function object that reads an AllyBasicProfile out of the Data reader via
 * AllyBasicProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.AllyBasicProfile

internal object DataAllyBasicProfileReader : (ResponseReader) -> AllyBasicProfile {
  override fun invoke(reader: ResponseReader): AllyBasicProfile = AllyBasicProfile.invoke(reader)
}
