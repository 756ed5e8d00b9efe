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
 * Input distinguishes an omitted status variable from an explicit null or a list, so the filter
 * can be left out entirely.
 */
class RentalsQuery(
  val status: Input<List<RentalStatus>>
) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * The backslash before each dollar sign stops Kotlin string templating, so the server receives
     * the literal variable name.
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
     * Must equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "rentals"
    }
  }

  /**
   * One installment of a rental, with fields matching the installments selection in
   * QUERY_DOCUMENT.
   */
  data class Installment(
    val __typename: String = "Installment",
    val installmentNumber: Int,
    val dueDate: Any,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val paymentMethod: InstallmentPaymentMethod?,
    val totalPaidAmount: Double,
    val walletPaidAmount: Double,
    val withWallet: Boolean,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // The cast is required because only CustomTypeField carries the scalar type that selects the
      // ISO8601DATETIME adapter.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
      writer.writeDouble(RESPONSE_FIELDS[3], amount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
      writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
      writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
      writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
    }

    companion object {
      /**
       * Index order here is the contract for marshaller() and invoke(): each slot is read and
       * written by position, so inserting or reordering an entry shifts every later field onto the
       * wrong name and type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
            ResponseField.forCustomType("dueDate", "dueDate", null, false,
                CustomType.ISO8601DATETIME, null),
            ResponseField.forDouble("amount", "amount", null, false, null),
            ResponseField.forDouble("amountDue", "amountDue", null, false, null),
            ResponseField.forEnum("status", "status", null, true, null),
            ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
            ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null),
            ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null),
            ResponseField.forBoolean("withWallet", "withWallet", null, false, null)
          )

      /**
       * Every field declared non-null is unwrapped with !!, so a null in the response makes
       * parsing throw instead of yielding a partial Installment.
       */
      operator fun invoke(reader: ResponseReader): Installment = Installment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
          dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
          amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
          status = reader.readString(RESPONSE_FIELDS[5])?.let {
            // Only reached for a non-null raw value; a missing status stays null.
            InstallmentStatus.safeValueOf(it)
          },
          paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let {
            InstallmentPaymentMethod.safeValueOf(it)
          },
          totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
          walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
          withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!
        )

      /**
       * Each call returns a new mapper that only delegates to invoke().
       */
      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        Installment(reader)
      }
    }
  }

  /**
   * Plan details from the ownCarPlan selection in QUERY_DOCUMENT.
   */
  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstPayment: Double?,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id is an ID scalar, so it goes through the custom-type path rather than writeString.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], firstPayment)
      writer.writeDouble(RESPONSE_FIELDS[4], firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[6], monthlyInstallment)
    }

    companion object {
      /**
       * Positions are shared by marshaller() and invoke(), so entries may only be appended or
       * moved together with both users.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("noOfMonths", "noOfMonths", null, false, null),
            ResponseField.forDouble("firstPayment", "firstPayment", null, true, null),
            ResponseField.forDouble("firstInstallment", "firstInstallment", null, false, null),
            ResponseField.forDouble("finalInstallment", "finalInstallment", null, false, null),
            ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, false, null)
          )

      /**
       * firstPayment is the only field read without !!, matching its nullable declaration; a null
       * there is kept.
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = RentalOwnCarPlan(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          noOfMonths = reader.readInt(RESPONSE_FIELDS[2])!!,
          firstPayment = reader.readDouble(RESPONSE_FIELDS[3]),
          firstInstallment = reader.readDouble(RESPONSE_FIELDS[4])!!,
          finalInstallment = reader.readDouble(RESPONSE_FIELDS[5])!!,
          monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[6])!!
        )

      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper { reader ->
        RentalOwnCarPlan(reader)
      }
    }
  }
}
