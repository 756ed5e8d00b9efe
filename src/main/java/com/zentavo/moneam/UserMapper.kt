/*
 * Adapts User.invoke to the ResponseFieldMapper interface, so a response reader can be mapped into
 * a User.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.BankProfileMutation.User

class UserMapper : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader) = User.invoke(responseReader)
}
