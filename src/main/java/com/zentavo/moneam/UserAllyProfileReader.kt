/*
 * Function object that reads an AllyProfile from a response reader by delegating to
 * AllyProfile.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.AllyProfile

object UserAllyProfileReader : (ResponseReader) -> AllyProfile {
  override fun invoke(reader: ResponseReader): AllyProfile {
    return AllyProfile.invoke(reader)
  }
}
