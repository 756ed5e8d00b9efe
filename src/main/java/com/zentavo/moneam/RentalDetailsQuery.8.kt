/*
 * Defines a GraphQL query that fetches the details of one rental by its id, built on the Apollo
 * runtime's Operation, Query and reader/marshaller interfaces. The query object supplies a fixed
 * operation name and document text. It serializes its single id variable two ways: through a
 * marshaller and as a read-only map. It then hands the response reader to Data for parsing. Inside
 * RentalDetails, a companion invoke walks the reader field by field in a fixed index order, turns
 * status strings into enum values, forces required fields with !!, builds nested lists and
 * objects, and then calls the constructor. Mapper wraps that invoke so the Apollo pipeline can use
 * it as a ResponseFieldMapper.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus
import java.util.Collections

/**
 * Data is used as both the raw and the wrapped result type. Because id is a var, variables() reads
 * whatever value it holds when the variables are built. Because this is a data class, equality and
 * hashCode depend only on id, so two queries for the same id compare equal.
 */
data class RentalDetailsQuery(var id: String) :
  Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {
  /**
   * Returns the shared OPERATION_NAME instance rather than a new object on each call.
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns the shared document text unchanged; it declares a single $id variable, which is the
   * only value variables() supplies.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Each call builds a fresh anonymous Variables object. That object reads id lazily inside its
   * methods, so a later change to id shows up in a marshaller or map created after the change.
   */
  override fun variables(): Operation.Variables {
    return object : Operation.Variables() {
      /**
       * The marshaller is the form used to write the variable into the request payload.
       */
      override fun marshaller(): InputFieldMarshaller {
        // this@RentalDetailsQuery is needed because plain this here would be the anonymous
        // Variables object. The value is written as the ID custom scalar rather than as a plain
        // string, matching the ID! type declared in the document.
        return InputFieldMarshaller.invoke { writer ->
          writer.writeCustomType("id", CustomType.ID, this@RentalDetailsQuery.id)
        }
      }

      /**
       * Gives the same single variable as a map keyed by its GraphQL name. For example, id "42"
       * yields {id=42}.
       */
      override fun valueMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so the map lists variables in the order they are
        // put in.
        val linkedHashMap = LinkedHashMap<String, Any>()
        linkedHashMap["id"] = id
        // The unmodifiable wrapper makes callers get an exception if they try to add or remove
        // entries. A new map is built on every call.
        return Collections.unmodifiableMap<String, Any>(linkedHashMap)
      }
    }
  }

  /**
   * Each call returns a new mapper whose lambda builds Data from the reader it is given.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> Data(reader) }
  }

  /**
   * Holds one entry of the installments list as three non-null strings.
   */
  data class Installment(
     val Name: String,
     val Amount: String,
     val Paid: String
  )

  /**
   * Holds the nested car record as four non-null strings; the record itself is optional on
   * RentalDetails.
   */
  data class OwnCarDetails(
     val CarName: String,
     val CarYearMation: String,
     val CarLicenseNumber: String,
     val CarLicenseExpDate: String
  )

  /**
   * A property's nullability must agree with how invoke reads it. Non-null properties get a !! in
   * invoke, so a null from the server throws NullPointerException and stops the whole parse.
   * Nullable properties keep null. If you make a nullable property non-null here, you must add a
   * !! in invoke as well.
   */
  data class RentalDetails(
    val __typename: String,
    val id: String,
    val status: RentalStatus,
    val subStatus: SubRentalStatus?,
    val cancelledAt: String?,
    val carName: String,
    val carImage: String?,
    val branchName: String,
    val customerName: String,
    val customerMobile: String?,
    val paymentMethod: PaymentMethod,
    val couponDiscount: Double?,
    val isPaid: Boolean?,
    val couponCode: String?,
    val discountValue: Double?,
    val allyName: String?,
    val pickUpCityName: String,
    val deliveryDate: String?,
    val deliveryType: String?,
    val pickUpDate: String,
    val dropOffDate: String,
    val pickUpTime: String,
    val dropOffTime: String?,
    val makeName: String?,
    val modelName: String?,
    val pricePerDay: Double,
    val totalBookingPrice: Double,
    val insuranceValue: Double?,
    val deliveryPrice: Double?,
    val handoverPrice: Double?,
    val priceBeforeTax: Double,
    val bookingNo: String,
    val carYear: String,
    val createdAt: String,
    val numberOfDays: Int?,
    val updatedAt: String?,
    val totalAmountDue: Double?,
    val paidAmount: Double?,
    val refundedAmount: Double?,
    val discountPercentage: Double?,
    val valueAddedTaxPercentage: Double?,
    val taxValue: Double?,
    val cancelledReason: String?,
    val pricePerMonth: Double?,
    val isUnlimited: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val allyPhone: String?,
    val branchAddress: String?,
    val deliverLat: String?,
    val deliverLng: String?,
    val deliverAddress: String?,
    val isIntegratedRental: Boolean?,
    val hasPendingExtensionRequests: Boolean?,
    val walletDiscount: Double?,
    val totalWalletPaidAmount: Double?,
    val rentalExtraServices: List<RentalExtraService>,
    val invoicePic: String?,
    val contractPdfUrl: String?,
    val extensionsTotal: Double?,
    val remainingDueAmount: Double?,
    val lateFees: Double?,
    val paymentStatus: String?,
    val installmentsFullAmount: Double?,
    val isInstallment: Boolean?,
    val lastConfirmedExtensionDate: String?,
    val canExtend: Boolean?,
    val note: String?,
    val rejectionReason: String?,
    val pricePerWeek: Double?,
    val totalPriceAfterDiscount: Double?,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val hasPendingPaymentTransaction: Boolean?,
    val isExtendable: Boolean,
    val isPaymentUpdatable: Boolean,
    val refundStatus: String?,
    val isRentToOwn: Boolean?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?
  ) {
    // The invoke operator lets callers write RentalDetails(reader) to parse a response object.
    companion object {
      // Fields are read in the order of RESPONSE_FIELDS
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        // Each read takes the field descriptor at a fixed index, so index n must describe the same
        // field this line expects. Shifting one index misreads every field after it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cast to CustomTypeField throws ClassCastException if the descriptor at that index is
        // a different kind of field.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The string is forced non-null before conversion, so a missing status throws here rather
        // than producing an enum value.
        val status = RentalStatus.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
        // safeValueOf runs only when a string is present; a null subStatus stays null.
        val subStatus = readString(RESPONSE_FIELDS[3])?.let { SubRentalStatus.safeValueOf(it) }
        // Date-like values are read as the custom scalar with String as the target type, so they
        // keep the server's text form.
        val cancelledAt = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val carName = readString(RESPONSE_FIELDS[5])!!
        val carImage = readString(RESPONSE_FIELDS[6])
        val branchName = readString(RESPONSE_FIELDS[7])!!
        val customerName = readString(RESPONSE_FIELDS[8])!!
        val customerMobile = readString(RESPONSE_FIELDS[9])
        // Like status, paymentMethod is required and is converted only after the null check.
        val paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[10])!!)
        val couponDiscount = readDouble(RESPONSE_FIELDS[11])
        val isPaid = readBoolean(RESPONSE_FIELDS[12])
        val couponCode = readString(RESPONSE_FIELDS[13])
        val discountValue = readDouble(RESPONSE_FIELDS[14])
        val allyName = readString(RESPONSE_FIELDS[15])
        val pickUpCityName = readString(RESPONSE_FIELDS[16])!!
        val deliveryDate = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        val deliveryType = readString(RESPONSE_FIELDS[18])
        // Both pickUpDate and dropOffDate are required dates, while deliveryDate just above may be
        // null.
        val pickUpDate = readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)!!
        val dropOffDate = readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField)!!
        val pickUpTime = readString(RESPONSE_FIELDS[21])!!
        val dropOffTime = readString(RESPONSE_FIELDS[22])
        val makeName = readString(RESPONSE_FIELDS[23])
        val modelName = readString(RESPONSE_FIELDS[24])
        // pricePerDay, totalBookingPrice and priceBeforeTax are the only required Double fields.
        // Every other amount may be null.
        val pricePerDay = readDouble(RESPONSE_FIELDS[25])!!
        val totalBookingPrice = readDouble(RESPONSE_FIELDS[26])!!
        val insuranceValue = readDouble(RESPONSE_FIELDS[27])
        val deliveryPrice = readDouble(RESPONSE_FIELDS[28])
        val handoverPrice = readDouble(RESPONSE_FIELDS[29])
        val priceBeforeTax = readDouble(RESPONSE_FIELDS[30])!!
        val bookingNo = readString(RESPONSE_FIELDS[31])!!
        val carYear = readString(RESPONSE_FIELDS[32])!!
        val createdAt = readCustomType<String>(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField)!!
        // numberOfDays is the only integer field and is optional.
        val numberOfDays = readInt(RESPONSE_FIELDS[34])
        val updatedAt = readCustomType<String>(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField)
        val totalAmountDue = readDouble(RESPONSE_FIELDS[36])
        val paidAmount = readDouble(RESPONSE_FIELDS[37])
        val refundedAmount = readDouble(RESPONSE_FIELDS[38])
        val discountPercentage = readDouble(RESPONSE_FIELDS[39])
        val valueAddedTaxPercentage = readDouble(RESPONSE_FIELDS[40])
        val taxValue = readDouble(RESPONSE_FIELDS[41])
        val cancelledReason = readString(RESPONSE_FIELDS[42])
        val pricePerMonth = readDouble(RESPONSE_FIELDS[43])
        val isUnlimited = readBoolean(RESPONSE_FIELDS[44])
        val unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[45])
        val totalUnlimitedFee = readDouble(RESPONSE_FIELDS[46])
        val allyPhone = readString(RESPONSE_FIELDS[47])
        val branchAddress = readString(RESPONSE_FIELDS[48])
        val deliverLat = readString(RESPONSE_FIELDS[49])
        val deliverLng = readString(RESPONSE_FIELDS[50])
        val deliverAddress = readString(RESPONSE_FIELDS[51])
        val isIntegratedRental = readBoolean(RESPONSE_FIELDS[52])
        val hasPendingExtensionRequests = readBoolean(RESPONSE_FIELDS[53])
        val walletDiscount = readDouble(RESPONSE_FIELDS[54])
        val totalWalletPaidAmount = readDouble(RESPONSE_FIELDS[55])
        // This list is required twice over. A null list throws at the first !!, and any null
        // element, for example [a, null], throws inside map. Each element is parsed by
        // RentalExtraService(reader).
        val rentalExtraServices = readList<RentalExtraService>(RESPONSE_FIELDS[56]) { reader ->
          reader.readObject<RentalExtraService> { reader ->
            RentalExtraService(reader)
          }
        }!!.map { it!! }
        val invoicePic = readString(RESPONSE_FIELDS[57])
        val contractPdfUrl = readString(RESPONSE_FIELDS[58])
        val extensionsTotal = readDouble(RESPONSE_FIELDS[59])
        val remainingDueAmount = readDouble(RESPONSE_FIELDS[60])
        val lateFees = readDouble(RESPONSE_FIELDS[61])
        val paymentStatus = readString(RESPONSE_FIELDS[62])
        val installmentsFullAmount = readDouble(RESPONSE_FIELDS[63])
        val isInstallment = readBoolean(RESPONSE_FIELDS[64])
        val lastConfirmedExtensionDate = readCustomType<String>(RESPONSE_FIELDS[65] as ResponseField.CustomTypeField)
        val canExtend = readBoolean(RESPONSE_FIELDS[66])
        val note = readString(RESPONSE_FIELDS[67])
        val rejectionReason = readString(RESPONSE_FIELDS[68])
        val pricePerWeek = readDouble(RESPONSE_FIELDS[69])
        val totalPriceAfterDiscount = readDouble(RESPONSE_FIELDS[70])
        // Unlike rentalExtraServices, a missing list becomes null here through the safe call, but
        // a null element inside a present list still throws.
        val rentalDateExtensionRequests = readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[71]) { reader ->
          reader.readObject<RentalDateExtensionRequest> { reader ->
            RentalDateExtensionRequest(reader)
          }
        }?.map { it!! }
        val hasPendingPaymentTransaction = readBoolean(RESPONSE_FIELDS[72])
        // isExtendable and isPaymentUpdatable are the only required Boolean fields; the other
        // flags may be null.
        val isExtendable = readBoolean(RESPONSE_FIELDS[73])!!
        val isPaymentUpdatable = readBoolean(RESPONSE_FIELDS[74])!!
        val refundStatus = readString(RESPONSE_FIELDS[75])
        val isRentToOwn = readBoolean(RESPONSE_FIELDS[76])
        // Follows the same rule as rentalDateExtensionRequests: the list may be absent, but its
        // elements may not be null.
        val installments = readList<Installment>(RESPONSE_FIELDS[77]) { reader ->
          reader.readObject<Installment> { reader ->
            Installment(reader)
          }
        }?.map { it!! }
        // There is no !! here, so an absent object leaves ownCarDetails null, matching its
        // nullable property.
        val ownCarDetails = readObject<OwnCarDetails>(RESPONSE_FIELDS[78]) { reader ->
          OwnCarDetails(reader)
        }
        // Arguments are passed by position, so their order must match the constructor. Many
        // neighbouring parameters share a type (String?, Double?), so swapping two of them would
        // still compile but would store values in the wrong properties.
        RentalDetails(__typename, id, status, subStatus, cancelledAt, carName, carImage, branchName,
          customerName, customerMobile, paymentMethod, couponDiscount, isPaid, couponCode, discountValue,
          allyName, pickUpCityName, deliveryDate, deliveryType, pickUpDate, dropOffDate, pickUpTime,
          dropOffTime, makeName, modelName, pricePerDay, totalBookingPrice, insuranceValue, deliveryPrice,
          handoverPrice, priceBeforeTax, bookingNo, carYear, createdAt, numberOfDays, updatedAt,
          totalAmountDue, paidAmount, refundedAmount, discountPercentage, valueAddedTaxPercentage, taxValue,
          cancelledReason, pricePerMonth, isUnlimited, unlimitedFeePerDay, totalUnlimitedFee, allyPhone,
          branchAddress, deliverLat, deliverLng, deliverAddress, isIntegratedRental,
          hasPendingExtensionRequests, walletDiscount, totalWalletPaidAmount, rentalExtraServices,
          invoicePic, contractPdfUrl, extensionsTotal, remainingDueAmount, lateFees, paymentStatus,
          installmentsFullAmount, isInstallment, lastConfirmedExtensionDate, canExtend, note,
          rejectionReason, pricePerWeek, totalPriceAfterDiscount, rentalDateExtensionRequests,
          hasPendingPaymentTransaction, isExtendable, isPaymentUpdatable, refundStatus, isRentToOwn,
          installments, ownCarDetails)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface; each call builds a mapper that
       * delegates every read to invoke.
       */
      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds constants shared by all query instances, so name() and queryDocument() never rebuild
   * them.
   */
  companion object {
    /**
     * A single anonymous instance whose name() returns the same label used after "query" in the
     * document text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "RentalDetails"
      }
    }

    /**
     * The document is joined from string pieces at initialization. Each $ is escaped with a
     * backslash so Kotlin does not treat $id as string interpolation. Nested selections are
     * written in braces, and __typename is requested at the top level and in the nested
     * extra-service entries.
     */
    val QUERY_DOCUMENT: String =
      ("query RentalDetails(\$id: ID!) {\n  rentalDetails(id: \$id) {\n    __typename\n    id\n   " +
        " name\n    status\n    dateExtensionStatus\n    gpsDueDate\n   customerSince\n   " +
        " maintenanceDue\n    passportDate\n    expiryDate\n    police\n   " +
        " paymentMethod\n    Total\n   paid\n    receipt\n    paymentsTotal\n   " +
        " rentalPeriod\n    VIN\n    rentalStartDate\n    rentalPickupTime\n   " +
        " rentalEndDate\n \n    endRentalDate\n   dailyPrice\n    weeklyPrice\n   totalWeek\n   monthlyPrice\n   totalMonth\n    totalPrice\n    carPrice\n   paymentData\n   pymentFrequency\n    autoPayment\n   " +
        " dayPrice\n    howManyCash\n    deposite\n   depositPayment\n    deductions\n   " +
        " remaining\n    lastFourInCash\n    lastFourInVisa\n    " +
        "carDeliveryCharge\n   " +
        " carRecievedCharge\n   deliveryNote\n   " +
        " receedNote\n    insurance \n   insuranceServiceIncluded\n    insuranceCard\n     insuranceServiceDueDate\n " +
      "   insuranceDueDate\n" +
      "    nationalAddressDueDate\n" +
      "    nationalAddress\n" +
      "  remainingAmount\n" +
      " rentalExtraService{\n" +
      "    __typename\n" +
        "    name\n" +
        "    price\n" +
        "    companyProfit\n" +
        "    driverProfit\n" +
      "    }\n" +
      " totalProfit\n" +
      "   driverRental\n" +
      "    totalStartRic\n" +
      "    totalDeliverRic\n" +
      "    totalRecieveRic\n" +
      "   companyCharges\n "+
      "  driverPercentage\n " +
      "  ownCarDetails{" +
        "    carName\n" +
        "    carYearMation\n" +
        "    carLicenseNumber\n" +
        "    carLicenseExpDate\n" +
      "    }\n" +
      " adminComment\n " +
      "paymentStatus\n " +
      " rentalDateExtensionRequest{" +
        "    startDate\n" +
        "    endDate\n" +
        "    cost\n" +
        "    reason\n" +
      "    }\n" +
      " isApproved\n " +
      " isRejected\n " +
      " rejectionReason\n " +
      "installment{" +
        "    name\n" +
        "    amount\n" +
        "    paid\n" +
      "}" +
      "  }\n" +
        "}")
  }
}
