/*
 * Function object that builds a User from a response reader by delegating to User.invoke.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.User

internal object AllyBasicProfileUserReader : (ResponseReader) -> User {
  override fun invoke(reader: ResponseReader): User = User.invoke(reader)
}
