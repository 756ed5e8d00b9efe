package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus

class RentalDetailsQuery(
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {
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
    val withWallet: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // The cast is needed because writeCustom only accepts a CustomTypeField, and index 2 is the
      // one built with forCustomType.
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
       * Positions in this array are the field order that marshaller() and invoke() both index by
       * number, so reordering, inserting or removing an entry means updating every
       * RESPONSE_FIELDS[n] use in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
      ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME, null),
      ResponseField.forDouble("amount", "amount", null, false, null),
      ResponseField.forDouble("amountDue", "amountDue", null, false, null),
      ResponseField.forEnum("status", "status", null, true, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
      ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null),
      ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null),
      ResponseField.forBoolean("withWallet", "withWallet", null, false, null)
      )

      /**
       * Maps the reader data into the current data type.
       * @param reader A [ResponseReader]. the reader from which to read the data.
       * @return [Installment]
       */
      operator fun invoke(reader: ResponseReader): Installment = reader.run {
        // Fields declared with optional = false are unwrapped with !!, so a null or missing value
        // in the response throws instead of building a partial Installment.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val installmentNumber = readInt(RESPONSE_FIELDS[1])!!
        // The value's runtime type depends on the adapter registered for ISO8601DATETIME, which is
        // why it is kept as Any here.
        val dueDate = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val amount = readDouble(RESPONSE_FIELDS[3])!!
        val amountDue = readDouble(RESPONSE_FIELDS[4])!!
        // These two enums are optional, so a null string gives a null field; any string present is
        // passed to safeValueOf rather than valueOf.
        val status: InstallmentStatus? = readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) }
        val paymentMethod: InstallmentPaymentMethod? = readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) }
        val totalPaidAmount = readDouble(RESPONSE_FIELDS[7])!!
        val walletPaidAmount = readDouble(RESPONSE_FIELDS[8])!!
        val withWallet = readBoolean(RESPONSE_FIELDS[9])!!
        Installment(
          __typename = __typename,
          installmentNumber = installmentNumber,
          dueDate = dueDate,
          amount = amount,
          amountDue = amountDue,
          status = status,
          paymentMethod = paymentMethod,
          totalPaidAmount = totalPaidAmount,
          walletPaidAmount = walletPaidAmount,
          withWallet = withWallet
        )
      }

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper can parse an Installment.
       */
      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstPayment: Double?,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], firstPayment)
      writer.writeDouble(RESPONSE_FIELDS[4], firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[6], monthlyInstallment)
    }

    companion object {
      /**
       * Same positional contract as in Installment: the indexes used by marshaller() and invoke()
       * must stay in step with this order.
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
       * Maps the reader data into the current data type.
       * @param reader A [ResponseReader]. the reader from which to read the data.
       * @return [RentalOwnCarPlan]
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is declared as the ID custom type, so it goes through the custom-type adapter and is
        // written back with writeCustom, not writeString.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val noOfMonths = readInt(RESPONSE_FIELDS[2])!!
        // firstPayment is the one optional field in this type, so it alone is read without !! and
        // may be null.
        val firstPayment = readDouble(RESPONSE_FIELDS[3])
        val firstInstallment = readDouble(RESPONSE_FIELDS[4])!!
        val finalInstallment = readDouble(RESPONSE_FIELDS[5])!!
        val monthlyInstallment = readDouble(RESPONSE_FIELDS[6])!!
        RentalOwnCarPlan(
          __typename = __typename,
          id = id,
          noOfMonths = noOfMonths,
          firstPayment = firstPayment,
          firstInstallment = firstInstallment,
          finalInstallment = finalInstallment,
          monthlyInstallment = monthlyInstallment
        )
      }

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper can parse a RentalOwnCarPlan.
       */
      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper { invoke(it) }
    }
  }
}
