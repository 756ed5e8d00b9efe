/*
 * Lets Apollo's response parsing build a User by delegating to User.invoke, as
 * AllyBasicProfileUserReader does.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BasicProfileMutation.User

class UserFieldMapper : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
}
