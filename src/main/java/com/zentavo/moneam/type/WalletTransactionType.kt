/*
 * Maps the wallet transaction type strings used by the GraphQL schema to enum constants.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.EnumValue

enum class WalletTransactionType(
  override val rawValue: String
) : EnumValue {
  DEPOSIT("deposit"),
  INSTALLMENT_PAYMENT("installment_payment"),
  PAYMENT("payment"),
  REFUND("refund"),
  WITHDRAWAL("withdrawal"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Looks through values() for an exact match, so "Deposit" or any unlisted string returns
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): WalletTransactionType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
