/*
 * Defines an Apollo GraphQL query that fetches rentals, optionally filtered by rental status, with
 * each rental's installments and own-car plan. The query text and operation name are shared
 * constants in the companion object, and the status filter is wrapped in Apollo Input so it can be
 * left absent.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus
import com.zentavo.moneam.type.RentalStatus

/**
 * The filter feeds the $status variable typed [RentalStatus!], so the list itself may be omitted
 * or null, but no element of it may be null.
 */
class RentalsQuery(
  val status: Input<List<RentalStatus>>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * Every selection set, including the nested installments and ownCarPlan, requests __typename,
     * so each returned object carries its GraphQL type name.
     */
    val QUERY_DOCUMENT: String = "query rentals(\$status: [RentalStatus!]) {\n" +
        "  rentals(status: \$status) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    carEstimate\n" +
        "    carPlate\n" +
        "    createdAt\n" +
        "    totalNetPrice\n" +
        "    bookingAmount\n" +
        "    orderConfirmedAt\n" +
        "    orderNumber\n" +
        "    ownerId\n" +
        "    insuranceFee\n" +
        "    installments {\n" +
        "      __typename\n" +
        "      installmentNumber\n" +
        "      dueDate\n" +
        "      amount\n" +
        "      amountDue\n" +
        "      status\n" +
        "      paymentMethod\n" +
        "      totalPaidAmount\n" +
        "      walletPaidAmount\n" +
        "      withWallet\n" +
        "    }\n" +
        "    downPayment\n" +
        "    paymentStatus\n" +
        "    status\n" +
        "    pickupDate\n" +
        "    returnDate\n" +
        "    ownCarPlan {\n" +
        "      __typename\n" +
        "      id\n" +
        "      noOfMonths\n" +
        "      firstPayment\n" +
        "      firstInstallment\n" +
        "      finalInstallment\n" +
        "      monthlyInstallment\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Returns "rentals", matching the name declared after the query keyword in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "rentals"
    }
  }
}
