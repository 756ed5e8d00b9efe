/*
 * Fetches one rental by id over GraphQL with Apollo and turns the JSON reply into typed Kotlin
 * objects. A RentalDetailsQuery holds the id and exposes it as the single variable, and
 * composeRequestBody sends QUERY_DOCUMENT with that variable through OperationRequestBodyComposer.
 * On the way back, parse hands the reply to SimpleOperationResponseParser, which calls
 * responseFieldMapper. That builds Data, which builds RentalDetails, which in turn builds the
 * nested extra services, extension requests, installments and own-car details. Each nested type
 * keeps a private RESPONSE_FIELDS array whose positions are shared by its reader (companion
 * invoke) and its writer (marshaller), so all three must list fields in the same order.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalDateExtensionStatus
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, equals, hashCode, toString and copy cover only the id parameter.
 * Two queries built with the same id therefore compare equal, and the variables object declared in
 * the body takes no part in that comparison.
 */
data class RentalDetailsQuery (
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. For RentalDetailsQuery("42") it returns a map with the
    // single entry "id" to "42".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key "id" has to match the $id variable declared in QUERY_DOCUMENT and the variableName
      // in Data's argument map. With a different key no value would be sent for $id, which the
      // document declares as a required ID!.
      result["id"] = this@RentalDetailsQuery.id

      return result
    }

    // Writes the same id into the request body's variables. It goes through writeCustom with
    // CustomType.ID, so the ScalarTypeAdapters passed to composeRequestBody decide how the string
    // is encoded.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@RentalDetailsQuery.id)
      }
    }
  }

  /**
   * Returns the minified text held in QUERY_DOCUMENT. The minifying happens once, when the
   * companion object is initialised, not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one Variables instance created with the query, not a fresh one per call.
   */
  override fun variables():Operation.Variables = variables

  /**
   * The returned name "RentalDetails" matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point for decoding. The parser supplies a reader over the top-level data
   * object, and Data(reader) resolves to Data's companion invoke, which reads rentalDetails and
   * everything beneath it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    reader -> Data(reader)
  }

  /**
   * This is the core parse overload, and the other three all end here.
   * SimpleOperationResponseParser reads the JSON reply from source and applies this operation's
   * responseFieldMapper to the data part. It uses scalarTypeAdapters to convert custom scalars
   * such as ID and ISO8601DATETIME.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that decoding follows the same reader path as the
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no adapters configured elsewhere by the caller are
   * applied. Installment.dueDate is typed Any and takes whatever value that default conversion
   * produces.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Applies the same default adapters to raw bytes. The call passes through the ByteString
   * overload and then the BufferedSource one.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text and turns persisted queries off. Only the scalar adapters
   * used to encode the id variable are left to the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Produces the same body as the overload above, but encodes the id with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Hands every choice to the caller. With autoPersistQueries true the composer can identify the
   * operation by operationId(), and with withQueryDocument false the document text is left out of
   * the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed OPERATION_ID string, which is what the composer relies on when persisted
   * queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Performs no wrapping. The query's data type and its wrapped type are both Data, so the parsed
   * value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Represents one entry of RentalDetails.rentalExtraServices. Every property except __typename is
   * nullable and read without a non-null assertion, so a reply that omits or nulls these fields
   * still yields an object, with null values.
   */
  data class RentalExtraService (
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val isRequired: Boolean?,
    val subtitle: String?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    /**
     * Writes the eight fields back through a ResponseWriter in RESPONSE_FIELDS order, mirroring
     * the companion invoke index for index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField while
      // writeCustom takes a CustomTypeField. Index 1 is declared with forCustomType, so the cast
      // holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, extraServiceId)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      writer.writeString(RESPONSE_FIELDS[5], extraServiceType)
      writer.writeString(RESPONSE_FIELDS[6], description)
      writer.writeDouble(RESPONSE_FIELDS[7], totalServiceValue)
    }

    companion object {
      /**
       * Field table shared by reader and writer. Each entry gives the response name, field name,
       * arguments (none here), whether the field is optional, and conditions. Only __typename is
       * marked non-optional. Inserting or removing an entry shifts every index used in invoke and
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("extraServiceId", "extraServiceId", null, true, CustomType.ID,
              null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forBoolean("isRequired", "isRequired", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forString("extraServiceType", "extraServiceType", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null)
          )

      /**
       * Reads each field by index and passes it straight into the constructor. Only __typename is
       * asserted with !!, so a null there throws NullPointerException, while every other null is
       * kept as it is.
       */
      operator fun invoke(reader: ResponseReader): RentalExtraService = RentalExtraService(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          title = reader.readString(RESPONSE_FIELDS[2]),
          isRequired = reader.readBoolean(RESPONSE_FIELDS[3]),
          subtitle = reader.readString(RESPONSE_FIELDS[4]),
          extraServiceType = reader.readString(RESPONSE_FIELDS[5]),
          description = reader.readString(RESPONSE_FIELDS[6]),
          totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
      )

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object. The
       * suppression covers the capitalised function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  /**
   * Represents one date-extension request on a rental. id, dropOffDate, dropOffTime and
   * paymentMethod are non-null and asserted when read; the other values may be null.
   */
  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    /**
     * The ID of the object
     */
    val id: String,
    val numberOfExtension: Int?,
    val status: RentalDateExtensionStatus?,
    val statusLocalized: String?,
    val requestNo: String?,
    val dropOffDate: String,
    val dropOffTime: String,
    val extensionDays: Double?,
    val paymentMethod: PaymentMethod,
    val isPaid: Boolean?,
    val totalRemainingPrice: Double?
  ) {
    /**
     * Writes the twelve fields in RESPONSE_FIELDS order. The two enums go out as their rawValue
     * strings, matching how the reader obtains them with readString.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], numberOfExtension)
      // A null status writes a null string. paymentMethod further down is non-null, so its
      // rawValue is always written.
      writer.writeString(RESPONSE_FIELDS[3], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], statusLocalized)
      writer.writeString(RESPONSE_FIELDS[5], requestNo)
      writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
      writer.writeString(RESPONSE_FIELDS[7], dropOffTime)
      writer.writeDouble(RESPONSE_FIELDS[8], extensionDays)
      writer.writeString(RESPONSE_FIELDS[9], paymentMethod.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[10], isPaid)
      writer.writeDouble(RESPONSE_FIELDS[11], totalRemainingPrice)
    }

    companion object {
      /**
       * The enum entries (status, paymentMethod) are declared with forEnum but are read and
       * written as strings. Conversion to the Kotlin enum types happens in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("numberOfExtension", "numberOfExtension", null, true, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
          ResponseField.forString("requestNo", "requestNo", null, true, null),
          ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
          ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
          ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
          ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
          ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
          ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true,
              null)
      )

      /**
       * Reads field by field into locals and only then builds the object. An assertion failure on
       * any required field therefore stops before anything is constructed.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The id is read as an ID custom scalar typed String and asserted, since its entry is
        // non-optional.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val numberOfExtension = reader.readInt(RESPONSE_FIELDS[2])
        // The let runs only when the string is present, so a missing status stays null and
        // safeValueOf is never called with null.
        val status = reader.readString(RESPONSE_FIELDS[3])?.let {
          RentalDateExtensionStatus.safeValueOf(it)
        }
        val statusLocalized = reader.readString(RESPONSE_FIELDS[4])
        val requestNo = reader.readString(RESPONSE_FIELDS[5])
        // dropOffDate and dropOffTime on the next line are plain required strings; a null in
        // either throws NullPointerException here.
        val dropOffDate = reader.readString(RESPONSE_FIELDS[6])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[7])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[8])
        // Unlike status, paymentMethod is required. The !! throws NullPointerException on a null
        // string before safeValueOf sees it.
        val paymentMethod = reader.readString(RESPONSE_FIELDS[9])!!.let {
          PaymentMethod.safeValueOf(it)
        }
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[10])
        val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[11])
        // Every local is passed by name, so the __typename read from the reply replaces the
        // constructor's default.
        return RentalDateExtensionRequest(
          __typename = __typename,
          id = id,
          numberOfExtension = numberOfExtension,
          status = status,
          statusLocalized = statusLocalized,
          requestNo = requestNo,
          dropOffDate = dropOffDate,
          dropOffTime = dropOffTime,
          extensionDays = extensionDays,
          paymentMethod = paymentMethod,
          isPaid = isPaid,
          totalRemainingPrice = totalRemainingPrice
        )
      }

      /**
       * Same mapper wrapper as in RentalExtraService, taking the reader as the implicit it.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Represents one payment installment of a rental. Everything is required except status and
   * paymentMethod. dueDate is typed Any and holds whatever the ISO8601DATETIME adapter returns.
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
    val withWallet: Boolean
  ) {
    /**
     * Writes the ten fields back in order. Absent nullable enums become null strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // dueDate is handed back to writeCustom exactly as it was read. The adapter for
      // ISO8601DATETIME used when writing has to accept the same object type that the reading
      // adapter produced.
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
       * Only status and paymentMethod are marked optional here; invoke asserts every other entry
       * with !!.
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
        // Inside reader.run the readX calls go to the reader, and the last expression, the
        // constructor call, becomes the returned value.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val installmentNumber = readInt(RESPONSE_FIELDS[1])!!
        // The runtime type of this value depends on the ISO8601DATETIME adapter in the
        // ScalarTypeAdapters given to parse. The !! rejects a missing date.
        val dueDate = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val amount = readDouble(RESPONSE_FIELDS[3])!!
        val amountDue = readDouble(RESPONSE_FIELDS[4])!!
        // Both enums follow the same pattern: an absent string gives null, and a present string
        // goes through safeValueOf.
        val status: InstallmentStatus? = readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) }
        val paymentMethod: InstallmentPaymentMethod? = readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) }
        val totalPaidAmount = readDouble(RESPONSE_FIELDS[7])!!
        val walletPaidAmount = readDouble(RESPONSE_FIELDS[8])!!
        // The !! turns a null withWallet into a NullPointerException, matching the non-optional
        // flag in RESPONSE_FIELDS.
        val withWallet = readBoolean(RESPONSE_FIELDS[9])!!
        // As the last expression of run, this constructor call is the result of invoke.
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
       * Mapper wrapper for Installment, the same as the other nested types provide.
       */
      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the plan figures reached through OwnCarDetails. Only firstPayment may be null; id,
   * noOfMonths and the three installment amounts are required.
   */
  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstPayment: Double?,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double
  ) {
    /**
     * Writes the seven fields back in RESPONSE_FIELDS order. The id goes through writeCustom as an
     * ID scalar.
     */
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
       * Index 3, firstPayment, is the only entry marked optional. All the others are required and
       * asserted in invoke.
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
        // Reads in table order. __typename, id, noOfMonths and the three installment amounts use
        // !!, so a null in any of them throws NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val noOfMonths = readInt(RESPONSE_FIELDS[2])!!
        // There is no assertion here, so a null firstPayment is kept as null.
        val firstPayment = readDouble(RESPONSE_FIELDS[3])
        val firstInstallment = readDouble(RESPONSE_FIELDS[4])!!
        val finalInstallment = readDouble(RESPONSE_FIELDS[5])!!
        val monthlyInstallment = readDouble(RESPONSE_FIELDS[6])!!
        // run returns this constructed plan.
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
       * Mapper wrapper for RentalOwnCarPlan.
       */
      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Nullable properties here correspond to optional=true entries in RESPONSE_FIELDS.
   * rentalExtraServices is a non-null list. rentalDateExtensionRequests and installments may be
   * null themselves. None of the three lists holds null elements.
   */
  class RentalDetails(
    val __typename: String = "Rental",
    val id: String,
    val status: RentalStatus,
    val subStatus: SubRentalStatus?,
    val allyCompanyId: String?,
    val pickUpDate: String,
    val dropOffDate: String?,
    val makeName: String,
    val modelName: String,
    val versionName: String?,
    val paymentMethod: PaymentMethod,
    val customerRentalRate: Double?,
    val isPaid: Boolean?,
    val customerName: String?,
    val deliveryDistance: Double?,
    val customerProfileImage: String?,
    val year: String,
    val dropOffCityId: String?,
    val dropOffCityName: String?,
    val userId: String,
    val carId: String,
    val bookingNo: String,
    val carImage: String?,
    val customerMobile: String?,
    val cancelledReason: String?,
    val valueAddedTaxPercentage: Double,
    val pricePerDay: Double,
    val priceBeforeInsurance: Double?,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val taxValue: Double,
    val pickUpTime: String,
    val pickUpCityName: String,
    val pickUpCityId: String,
    val numberOfDays: Int?,
    val branchId: String?,
    val allyRate: Double?,
    val customerRate: Double?,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val priceBeforeDiscount: Double?,
    val priceBeforeTax: Double?,
    val statusLocalized: String?,
    val subStatusLocalized: String?,
    val dropOffTime: String?,
    val branchName: String?,
    val allyName: String?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val rentalExtraServices: List<RentalExtraService>,
    val deliverAddress: String?,
    val deliverType: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val handoverPrice: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val handoverAntherCity: Boolean?,
    val dropOffBranchId: String?,
    val paymentStatus: Boolean?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val paidAmount: Double?,
    val totalAmountDue: Double?,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val hasPendingExtensionRequests: Boolean?,
    val withInstallment: Boolean,
    val withWallet: Boolean,
    val paidInstallmentsCount: String?,
    val isRentToOwn: Boolean?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?
  ) {
    // Uses an explicit anonymous ResponseFieldMarshaller rather than the lambda form used by the
    // other types. It writes indexes 0 through 78, all 79 entries of RESPONSE_FIELDS, in order.
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // status is non-null, so its rawValue is always written. subStatus on the next line writes
        // null when absent.
        writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], subStatus?.rawValue)
        // The ID properties (id, allyCompanyId, dropOffCityId, userId, carId, pickUpCityId,
        // branchId and dropOffBranchId) all go through writeCustom with a cast, because their
        // entries were built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, allyCompanyId)
        writer.writeString(RESPONSE_FIELDS[5], pickUpDate)
        writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
        writer.writeString(RESPONSE_FIELDS[7], makeName)
        writer.writeString(RESPONSE_FIELDS[8], modelName)
        writer.writeString(RESPONSE_FIELDS[9], versionName)
        writer.writeString(RESPONSE_FIELDS[10], paymentMethod.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[11], customerRentalRate)
        writer.writeBoolean(RESPONSE_FIELDS[12], isPaid)
        writer.writeString(RESPONSE_FIELDS[13], customerName)
        writer.writeDouble(RESPONSE_FIELDS[14], deliveryDistance)
        writer.writeString(RESPONSE_FIELDS[15], customerProfileImage)
        writer.writeString(RESPONSE_FIELDS[16], year)
        writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, dropOffCityId)
        writer.writeString(RESPONSE_FIELDS[18], dropOffCityName)
        writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, userId)
        writer.writeCustom(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField, carId)
        writer.writeString(RESPONSE_FIELDS[21], bookingNo)
        writer.writeString(RESPONSE_FIELDS[22], carImage)
        writer.writeString(RESPONSE_FIELDS[23], customerMobile)
        writer.writeString(RESPONSE_FIELDS[24], cancelledReason)
        writer.writeDouble(RESPONSE_FIELDS[25], valueAddedTaxPercentage)
        writer.writeDouble(RESPONSE_FIELDS[26], pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS[27], priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS[28], totalBookingPrice)
        writer.writeDouble(RESPONSE_FIELDS[29], totalInsurancePrice)
        writer.writeDouble(RESPONSE_FIELDS[30], taxValue)
        writer.writeString(RESPONSE_FIELDS[31], pickUpTime)
        writer.writeString(RESPONSE_FIELDS[32], pickUpCityName)
        writer.writeCustom(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField, pickUpCityId)
        writer.writeInt(RESPONSE_FIELDS[34], numberOfDays)
        writer.writeCustom(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField, branchId)
        writer.writeDouble(RESPONSE_FIELDS[36], allyRate)
        writer.writeDouble(RESPONSE_FIELDS[37], customerRate)
        writer.writeDouble(RESPONSE_FIELDS[38], addsPrice)
        writer.writeDouble(RESPONSE_FIELDS[39], dailyPrice)
        writer.writeDouble(RESPONSE_FIELDS[40], deliveryPrice)
        writer.writeDouble(RESPONSE_FIELDS[41], discountPercentage)
        writer.writeString(RESPONSE_FIELDS[42], discountType)
        writer.writeDouble(RESPONSE_FIELDS[43], discountValue)
        writer.writeBoolean(RESPONSE_FIELDS[44], insuranceIncluded)
        writer.writeDouble(RESPONSE_FIELDS[45], priceBeforeDiscount)
        writer.writeDouble(RESPONSE_FIELDS[46], priceBeforeTax)
        writer.writeString(RESPONSE_FIELDS[47], statusLocalized)
        writer.writeString(RESPONSE_FIELDS[48], subStatusLocalized)
        writer.writeString(RESPONSE_FIELDS[49], dropOffTime)
        writer.writeString(RESPONSE_FIELDS[50], branchName)
        writer.writeString(RESPONSE_FIELDS[51], allyName)
        writer.writeBoolean(RESPONSE_FIELDS[52], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[53], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[54], unlimitedFeePerDay)
        writer.writeDouble(RESPONSE_FIELDS[55], totalUnlimitedFee)
        // writeList calls the lambda with the list and a per-item writer, and each
        // RentalExtraService is written as a nested object through its own marshaller. value is
        // nullable in the callback signature, hence value?.
        writer.writeList(RESPONSE_FIELDS[56], rentalExtraServices) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[57], deliverAddress)
        writer.writeString(RESPONSE_FIELDS[58], deliverType)
        writer.writeDouble(RESPONSE_FIELDS[59], deliverLat)
        writer.writeDouble(RESPONSE_FIELDS[60], deliverLng)
        writer.writeDouble(RESPONSE_FIELDS[61], handoverPrice)
        writer.writeString(RESPONSE_FIELDS[62], couponCode)
        writer.writeDouble(RESPONSE_FIELDS[63], couponDiscount)
        writer.writeBoolean(RESPONSE_FIELDS[64], handoverAntherCity)
        writer.writeCustom(RESPONSE_FIELDS[65] as ResponseField.CustomTypeField, dropOffBranchId)
        writer.writeBoolean(RESPONSE_FIELDS[66], paymentStatus)
        writer.writeString(RESPONSE_FIELDS[67], paymentStatusCode)
        writer.writeString(RESPONSE_FIELDS[68], paymentStatusMessage)
        writer.writeDouble(RESPONSE_FIELDS[69], paidAmount)
        writer.writeDouble(RESPONSE_FIELDS[70], totalAmountDue)
        // rentalDateExtensionRequests may be null, in which case value?. skips the item loop.
        writer.writeList(RESPONSE_FIELDS[71], rentalDateExtensionRequests) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeBoolean(RESPONSE_FIELDS[72], hasPendingExtensionRequests)
        writer.writeBoolean(RESPONSE_FIELDS[73], withInstallment)
        writer.writeBoolean(RESPONSE_FIELDS[74], withWallet)
        writer.writeString(RESPONSE_FIELDS[75], paidInstallmentsCount)
        writer.writeBoolean(RESPONSE_FIELDS[76], isRentToOwn)
        // installments works the same way: a null list skips the loop, and each present item is
        // written through Installment.marshaller.
        writer.writeList(RESPONSE_FIELDS[77], installments) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        // A missing ownCarDetails passes a null marshaller to writeObject. Otherwise the nested
        // object writes its own two fields, including the plan beneath it.
        writer.writeObject(RESPONSE_FIELDS[78], ownCarDetails?.marshaller())
      }
    }

    companion object {
      /**
       * The order here fixes every index used by invoke and marshaller. Adding a field means
       * adding an entry here, reading and writing it at that index, and selecting it in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("subStatus", "subStatus", null, true, null),
        ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID, null),
        ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
        ResponseField.forString("makeName", "makeName", null, false, null),
        ResponseField.forString("modelName", "modelName", null, false, null),
        ResponseField.forString("versionName", "versionName", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forDouble("customerRentalRate", "customerRentalRate", null, true, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forString("customerName", "customerName", null, true, null),
        ResponseField.forDouble("deliveryDistance", "deliveryDistance", null, true, null),
        ResponseField.forString("customerProfileImage", "customerProfileImage", null, true, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID, null),
        ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
        ResponseField.forString("bookingNo", "bookingNo", null, false, null),
        ResponseField.forString("carImage", "carImage", null, true, null),
        ResponseField.forString("customerMobile", "customerMobile", null, true, null),
        ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
        ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
        ResponseField.forDouble("taxValue", "taxValue", null, false, null),
        ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
        ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
        ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
        ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
        ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
        ResponseField.forDouble("allyRate", "allyRate", null, true, null),
        ResponseField.forDouble("customerRate", "customerRate", null, true, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true, null),
        ResponseField.forString("subStatusLocalized", "subStatusLocalized", null, true, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
        ResponseField.forString("branchName", "branchName", null, true, null),
        ResponseField.forString("allyName", "allyName", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forList("rentalExtraServices", "rentalExtraServices", null, false, null),
        ResponseField.forString("deliverAddress", "deliverAddress", null, true, null),
        ResponseField.forString("deliverType", "deliverType", null, true, null),
        ResponseField.forDouble("deliverLat", "deliverLat", null, true, null),
        ResponseField.forDouble("deliverLng", "deliverLng", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forCustomType("dropOffBranchId", "dropOffBranchId", null, true, CustomType.ID, null),
        ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
        ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
        ResponseField.forDouble("paidAmount", "paidAmount", null, true, null),
        ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
        ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true, null),
        ResponseField.forBoolean("hasPendingExtensionRequests", "hasPendingExtensionRequests", null, true,
            null),
        ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null),
        ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. A null for any field declared non-optional, or a
       * null item in any of the three lists, throws NullPointerException instead of building a
       * partial rental.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        // __typename is asserted even though the constructor has a default, so the value from the
        // reply is always the one stored.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // For the required status, !! runs first and safeValueOf second. subStatus on the next
        // line goes through let, so only a present string is converted.
        val status = RentalStatus.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
        val subStatus = readString(RESPONSE_FIELDS[3])?.let { SubRentalStatus.safeValueOf(it) }
        val allyCompanyId = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val pickUpDate = readString(RESPONSE_FIELDS[5])!!
        val dropOffDate = readString(RESPONSE_FIELDS[6])
        val makeName = readString(RESPONSE_FIELDS[7])!!
        val modelName = readString(RESPONSE_FIELDS[8])!!
        val versionName = readString(RESPONSE_FIELDS[9])
        // Follows the same required-enum pattern as status: a null string throws, and any other
        // string is converted by safeValueOf.
        val paymentMethod = PaymentMethod.safeValueOf(readString(RESPONSE_FIELDS[10])!!)
        val customerRentalRate = readDouble(RESPONSE_FIELDS[11])
        val isPaid = readBoolean(RESPONSE_FIELDS[12])
        val customerName = readString(RESPONSE_FIELDS[13])
        val deliveryDistance = readDouble(RESPONSE_FIELDS[14])
        val customerProfileImage = readString(RESPONSE_FIELDS[15])
        // year is read as a String, not a number, and is required.
        val year = readString(RESPONSE_FIELDS[16])!!
        val dropOffCityId = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        val dropOffCityName = readString(RESPONSE_FIELDS[18])
        val userId = readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)!!
        val carId = readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField)!!
        val bookingNo = readString(RESPONSE_FIELDS[21])!!
        val carImage = readString(RESPONSE_FIELDS[22])
        val customerMobile = readString(RESPONSE_FIELDS[23])
        val cancelledReason = readString(RESPONSE_FIELDS[24])
        // valueAddedTaxPercentage, pricePerDay and later taxValue are the required amounts. The
        // surrounding price fields may be null.
        val valueAddedTaxPercentage = readDouble(RESPONSE_FIELDS[25])!!
        val pricePerDay = readDouble(RESPONSE_FIELDS[26])!!
        val priceBeforeInsurance = readDouble(RESPONSE_FIELDS[27])
        val totalBookingPrice = readDouble(RESPONSE_FIELDS[28])
        val totalInsurancePrice = readDouble(RESPONSE_FIELDS[29])
        val taxValue = readDouble(RESPONSE_FIELDS[30])!!
        val pickUpTime = readString(RESPONSE_FIELDS[31])!!
        val pickUpCityName = readString(RESPONSE_FIELDS[32])!!
        val pickUpCityId = readCustomType<String>(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField)!!
        val numberOfDays = readInt(RESPONSE_FIELDS[34])
        val branchId = readCustomType<String>(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField)
        val allyRate = readDouble(RESPONSE_FIELDS[36])
        val customerRate = readDouble(RESPONSE_FIELDS[37])
        val addsPrice = readDouble(RESPONSE_FIELDS[38])
        val dailyPrice = readDouble(RESPONSE_FIELDS[39])
        val deliveryPrice = readDouble(RESPONSE_FIELDS[40])
        val discountPercentage = readDouble(RESPONSE_FIELDS[41])
        val discountType = readString(RESPONSE_FIELDS[42])
        val discountValue = readDouble(RESPONSE_FIELDS[43])
        val insuranceIncluded = readBoolean(RESPONSE_FIELDS[44])
        val priceBeforeDiscount = readDouble(RESPONSE_FIELDS[45])
        val priceBeforeTax = readDouble(RESPONSE_FIELDS[46])
        val statusLocalized = readString(RESPONSE_FIELDS[47])
        val subStatusLocalized = readString(RESPONSE_FIELDS[48])
        val dropOffTime = readString(RESPONSE_FIELDS[49])
        val branchName = readString(RESPONSE_FIELDS[50])
        val allyName = readString(RESPONSE_FIELDS[51])
        val isUnlimited = readBoolean(RESPONSE_FIELDS[52])
        val isUnlimitedFree = readBoolean(RESPONSE_FIELDS[53])
        val unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[54])
        val totalUnlimitedFee = readDouble(RESPONSE_FIELDS[55])
        // Each list item is read by readObject into RentalExtraService(reader). The !! on the list
        // enforces the non-optional list, and map { it!! } turns List<RentalExtraService?> into
        // List<RentalExtraService>. For example, a reply with two service objects yields a
        // two-element list, and an empty JSON list yields an empty list.
        val rentalExtraServices = readList<RentalExtraService>(RESPONSE_FIELDS[56]) { reader ->
          reader.readObject<RentalExtraService> { reader ->
            RentalExtraService(reader)
          }
        }!!.map { it!! }
        val deliverAddress = readString(RESPONSE_FIELDS[57])
        val deliverType = readString(RESPONSE_FIELDS[58])
        val deliverLat = readDouble(RESPONSE_FIELDS[59])
        val deliverLng = readDouble(RESPONSE_FIELDS[60])
        val handoverPrice = readDouble(RESPONSE_FIELDS[61])
        val couponCode = readString(RESPONSE_FIELDS[62])
        val couponDiscount = readDouble(RESPONSE_FIELDS[63])
        val handoverAntherCity = readBoolean(RESPONSE_FIELDS[64])
        val dropOffBranchId = readCustomType<String>(RESPONSE_FIELDS[65] as ResponseField.CustomTypeField)
        val paymentStatus = readBoolean(RESPONSE_FIELDS[66])
        val paymentStatusCode = readString(RESPONSE_FIELDS[67])
        val paymentStatusMessage = readString(RESPONSE_FIELDS[68])
        val paidAmount = readDouble(RESPONSE_FIELDS[69])
        val totalAmountDue = readDouble(RESPONSE_FIELDS[70])
        // Here ?.map takes the place of !!. A null list leaves rentalDateExtensionRequests null,
        // while a present list is converted to non-null items as above.
        val rentalDateExtensionRequests = readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[71]) { reader ->
          reader.readObject<RentalDateExtensionRequest> { reader ->
            RentalDateExtensionRequest(reader)
          }
        }?.map { it!! }
        val hasPendingExtensionRequests = readBoolean(RESPONSE_FIELDS[72])
        // withInstallment and withWallet on the next line are the only required booleans of the
        // rental. Every other boolean read here may be null.
        val withInstallment = readBoolean(RESPONSE_FIELDS[73])!!
        val withWallet = readBoolean(RESPONSE_FIELDS[74])!!
        // paidInstallmentsCount is read as a string, not an Int.
        val paidInstallmentsCount = readString(RESPONSE_FIELDS[75])
        val isRentToOwn = readBoolean(RESPONSE_FIELDS[76])
        // installments follows the extension-request pattern, so a null list stays null.
        val installments = readList<Installment>(RESPONSE_FIELDS[77]) { reader ->
          reader.readObject<Installment> { reader ->
            Installment(reader)
          }
        }?.map { it!! }
        // There is no assertion here, so a null ownCarDetails stays null. OwnCarDetails(reader) is
        // the block used for a present object.
        val ownCarDetails = readObject<OwnCarDetails>(RESPONSE_FIELDS[78]) { reader ->
          OwnCarDetails(reader)
        }
        // All 79 values are passed by name, so the argument order here need not follow the table.
        RentalDetails(
          __typename = __typename,
          id = id,
          status = status,
          subStatus = subStatus,
          allyCompanyId = allyCompanyId,
          pickUpDate = pickUpDate,
          dropOffDate = dropOffDate,
          makeName = makeName,
          modelName = modelName,
          versionName = versionName,
          paymentMethod = paymentMethod,
          customerRentalRate = customerRentalRate,
          isPaid = isPaid,
          customerName = customerName,
          deliveryDistance = deliveryDistance,
          customerProfileImage = customerProfileImage,
          year = year,
          dropOffCityId = dropOffCityId,
          dropOffCityName = dropOffCityName,
          userId = userId,
          carId = carId,
          bookingNo = bookingNo,
          carImage = carImage,
          customerMobile = customerMobile,
          cancelledReason = cancelledReason,
          valueAddedTaxPercentage = valueAddedTaxPercentage,
          pricePerDay = pricePerDay,
          priceBeforeInsurance = priceBeforeInsurance,
          totalBookingPrice = totalBookingPrice,
          totalInsurancePrice = totalInsurancePrice,
          taxValue = taxValue,
          pickUpTime = pickUpTime,
          pickUpCityName = pickUpCityName,
          pickUpCityId = pickUpCityId,
          numberOfDays = numberOfDays,
          branchId = branchId,
          allyRate = allyRate,
          customerRate = customerRate,
          addsPrice = addsPrice,
          dailyPrice = dailyPrice,
          deliveryPrice = deliveryPrice,
          discountPercentage = discountPercentage,
          discountType = discountType,
          discountValue = discountValue,
          insuranceIncluded = insuranceIncluded,
          priceBeforeDiscount = priceBeforeDiscount,
          priceBeforeTax = priceBeforeTax,
          statusLocalized = statusLocalized,
          subStatusLocalized = subStatusLocalized,
          dropOffTime = dropOffTime,
          branchName = branchName,
          allyName = allyName,
          isUnlimited = isUnlimited,
          isUnlimitedFree = isUnlimitedFree,
          unlimitedFeePerDay = unlimitedFeePerDay,
          totalUnlimitedFee = totalUnlimitedFee,
          rentalExtraServices = rentalExtraServices,
          deliverAddress = deliverAddress,
          deliverType = deliverType,
          deliverLat = deliverLat,
          deliverLng = deliverLng,
          handoverPrice = handoverPrice,
          couponCode = couponCode,
          couponDiscount = couponDiscount,
          handoverAntherCity = handoverAntherCity,
          dropOffBranchId = dropOffBranchId,
          paymentStatus = paymentStatus,
          paymentStatusCode = paymentStatusCode,
          paymentStatusMessage = paymentStatusMessage,
          paidAmount = paidAmount,
          totalAmountDue = totalAmountDue,
          rentalDateExtensionRequests = rentalDateExtensionRequests,
          hasPendingExtensionRequests = hasPendingExtensionRequests,
          withInstallment = withInstallment,
          withWallet = withWallet,
          paidInstallmentsCount = paidInstallmentsCount,
          isRentToOwn = isRentToOwn,
          installments = installments,
          ownCarDetails = ownCarDetails
        )
      }

      /**
       * Mapper wrapper for RentalDetails.
       */
      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Sits between a rental and its RentalOwnCarPlan. The plan itself may be null even when this
   * object is present.
   */
  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    /**
     * Writes __typename and the nested plan. A null plan becomes a null object through
     * ?.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
    }

    companion object {
      /**
       * Holds two entries: the required __typename and the optional nested object
       * rentalOwnCarPlan.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      /**
       * Reads the required typename, then the optional plan, and returns both. A null plan does
       * not throw.
       */
      operator fun invoke(reader: ResponseReader): OwnCarDetails {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // RentalOwnCarPlan.invoke does the nested reading, including its own assertions on the
        // required plan fields.
        val rentalOwnCarPlan = reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) { reader ->
          RentalOwnCarPlan.invoke(reader)
        }
        return OwnCarDetails(__typename = __typename, rentalOwnCarPlan = rentalOwnCarPlan)
      }

      /**
       * Mapper wrapper, delegating to the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
        OwnCarDetails.invoke(reader)
      }
    }
  }

  /**
   * The root of the reply's data: the single rentalDetails object the query requests, which is
   * required.
   */
  data class Data(
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Nests the rental's own marshaller under the rentalDetails field, so writing Data writes the
     * whole tree beneath it.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.rentalDetails.marshaller())
      }
    }

    companion object {
      /**
       * The argument map records that rentalDetails takes its id from the operation variable named
       * id, matching rentalDetails(id: $id) in the document. The variable name here has to stay
       * equal to the key used in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id")), false, null)
      )

      /**
       * A null or missing rentalDetails trips the !! below and throws NullPointerException, so
       * Data is never built without a rental.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val rentalDetails = readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
          RentalDetails(reader)
        }!!
        Data(rentalDetails)
      }

      /**
       * Mapper wrapper. responseFieldMapper in the query class calls Data(reader) directly instead
       * of going through this.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * The identifier returned by operationId(). The composer can send it with or instead of the
     * document text when persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "be27b6dc8f16f12876354fd1875c0163fca582fa153c38d9cbd9bbeb585debdb"

    /**
     * Minified once, when the companion is initialised. The \$ escapes keep Kotlin from treating
     * $id as a string template. Every field the readers request through a RESPONSE_FIELDS entry
     * must be selected here, or it will not be present in the reply.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query RentalDetails(\$id: ID!) {\n  rentalDetails(id: \$id) {\n    __typename\n    id\n    status\n    subStatus\n    allyCompanyId\n    pickUpDate\n    dropOffDate\n    makeName\n    modelName\n    versionName\n    paymentMethod\n    customerRentalRate\n    isPaid\n    customerName\n    deliveryDistance\n    customerProfileImage\n    year\n    dropOffCityId\n    dropOffCityName\n    userId\n    carId\n    bookingNo\n    carImage\n    customerMobile\n    cancelledReason\n    valueAddedTaxPercentage\n    pricePerDay\n    priceBeforeInsurance\n    totalBookingPrice\n    totalInsurancePrice\n    taxValue\n    pickUpTime\n    pickUpCityName\n    pickUpCityId\n    numberOfDays\n    branchId\n    allyRate\n    customerRate\n    addsPrice\n    dailyPrice\n    deliveryPrice\n    discountPercentage\n    discountType\n    discountValue\n    insuranceIncluded\n    totalInsurancePrice\n    priceBeforeDiscount\n    priceBeforeTax\n    statusLocalized\n    subStatusLocalized\n    dropOffTime\n    branchName\n    allyName\n    isUnlimited\n    isUnlimitedFree\n    unlimitedFeePerDay\n    totalUnlimitedFee\n    rentalExtraServices {\n      __typename\n      extraServiceId\n      title\n      isRequired\n      subtitle\n      extraServiceType\n      description\n      totalServiceValue\n    }\n    deliverAddress\n    deliverType\n    deliverLat\n    deliverLng\n    handoverPrice\n    couponCode\n    couponDiscount\n    handoverAntherCity\n    dropOffBranchId\n    paymentStatus\n    paymentStatusCode\n    paymentStatusMessage\n    paidAmount\n    totalAmountDue\n    rentalDateExtensionRequests {\n      __typename\n      id\n      numberOfExtension\n      status\n      statusLocalized\n      requestNo\n      dropOffDate\n      dropOffTime\n      extensionDays\n      paymentMethod\n      isPaid\n      totalRemainingPrice\n    }\n    hasPendingExtensionRequests\n    withInstallment\n    withWallet\n    paidInstallmentsCount\n    isRentToOwn\n    installments {\n      __typename\n      installmentNumber\n      dueDate\n      amount\n      amountDue\n      status\n      paymentMethod\n      totalPaidAmount\n      walletPaidAmount\n      withWallet\n    }\n    ownCarDetails {\n      __typename\n      rentalOwnCarPlan {\n        __typename\n        id\n        noOfMonths\n        firstPayment\n        firstInstallment\n        finalInstallment\n        monthlyInstallment\n      }\n    }\n  }\n}"
        )

    /**
     * Returned by name(). The string matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentalDetails"
    }
  }
}
