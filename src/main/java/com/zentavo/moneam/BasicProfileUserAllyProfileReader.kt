/*
 * Builds the AllyProfile of BasicProfileMutation from a response reader by handing it to
 * AllyProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.AllyProfile

internal object BasicProfileUserAllyProfileReader : (ResponseReader) -> AllyProfile {
  override fun invoke(reader: ResponseReader): AllyProfile = AllyProfile.invoke(reader)
}
