/*
 * Sends the bank account details to the remote source and returns its response; nothing is stored
 * locally.
 */
package com.zentavo.allie.features.register.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.moneam.BankProfileMutation

suspend fun UserRepository.sendBankAccountSafeCall(
    name: String,
    bankName: String,
    iban: String,
    city: String,
): Response<BankProfileMutation.Data> {
    return remoteDataSource.sendBankAccount(name, bankName, iban, city)
}
