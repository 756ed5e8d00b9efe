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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RentalDetailsQuery (
  val id: String
) : Query<RentalDetailsQuery.Data, RentalDetailsQuery.Data, Operation.Variables> {

  /**
   * Kept out of serialization; valueMap() rebuilds the map on each call from the current id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $id variable declared in QUERY_DOCUMENT, or the server receives no
      // value for the required ID! argument.
      result["id"] = this@RentalDetailsQuery.id

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Written as CustomType.ID so any adapter registered for ID in the scalar type adapters is
      // applied when encoding.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@RentalDetailsQuery.id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables():Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    reader -> Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so both parse paths share the BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses automatic persisted queries; only the
   * three-argument overload can change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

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
   * Fixed value returned as the operation id; it is not recomputed if QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so the value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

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
     * Each index must name the same field as in RESPONSE_FIELDS; reordering that array without
     * updating these calls writes values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only because entry 1 is built with forCustomType.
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
       * Only __typename is declared non-optional (false); every other field may be absent or null
       * in the response.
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
       * The !! throws if a response object lacks __typename, which the field declaration marks as
       * required.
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
       * The capitalized name is deliberate, so the naming lint is silenced.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "be27b6dc8f16f12876354fd1875c0163fca582fa153c38d9cbd9bbeb585debdb"

    /**
     * Minified once at class load; the rentalExtraServices selection must list the same fields as
     * RentalExtraService.RESPONSE_FIELDS for reading to succeed.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query RentalDetails(\$id: ID!) {\n  rentalDetails(id: \$id) {\n    __typename\n    id\n    status\n    subStatus\n    allyCompanyId\n    pickUpDate\n    dropOffDate\n    makeName\n    modelName\n    versionName\n    paymentMethod\n    customerRentalRate\n    isPaid\n    customerName\n    deliveryDistance\n    customerProfileImage\n    year\n    dropOffCityId\n    dropOffCityName\n    userId\n    carId\n    bookingNo\n    carImage\n    customerMobile\n    cancelledReason\n    valueAddedTaxPercentage\n    pricePerDay\n    priceBeforeInsurance\n    totalBookingPrice\n    totalInsurancePrice\n    taxValue\n    pickUpTime\n    pickUpCityName\n    pickUpCityId\n    numberOfDays\n    branchId\n    allyRate\n    customerRate\n    addsPrice\n    dailyPrice\n    deliveryPrice\n    discountPercentage\n    discountType\n    discountValue\n    insuranceIncluded\n    totalInsurancePrice\n    priceBeforeDiscount\n    priceBeforeTax\n    statusLocalized\n    subStatusLocalized\n    dropOffTime\n    branchName\n    allyName\n    isUnlimited\n    isUnlimitedFree\n    unlimitedFeePerDay\n    totalUnlimitedFee\n    rentalExtraServices {\n      __typename\n      extraServiceId\n      title\n      isRequired\n      subtitle\n      extraServiceType\n      description\n      totalServiceValue\n    }\n    deliverAddress\n    deliverType\n    deliverLat\n    deliverLng\n    handoverPrice\n    couponCode\n    couponDiscount\n    handoverAntherCity\n    dropOffBranchId\n    paymentStatus\n    paymentStatusCode\n    paymentStatusMessage\n    paidAmount\n    totalAmountDue\n    rentalDateExtensionRequests {\n      __typename\n      id\n      numberOfExtension\n      status\n      statusLocalized\n      requestNo\n      dropOffDate\n      dropOffTime\n      extensionDays\n      paymentMethod\n      isPaid\n      totalRemainingPrice\n    }\n    hasPendingExtensionRequests\n    withInstallment\n    withWallet\n    paidInstallmentsCount\n    isRentToOwn\n    installments {\n      __typename\n      installmentNumber\n      dueDate\n      amount\n      amountDue\n      status\n      paymentMethod\n      totalPaidAmount\n      walletPaidAmount\n      withWallet\n    }\n    ownCarDetails {\n      __typename\n      rentalOwnCarPlan {\n        __typename\n        id\n        noOfMonths\n        firstPayment\n        firstInstallment\n        finalInstallment\n        monthlyInstallment\n      }\n    }\n  }\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in the query text, "RentalDetails".
      override fun name(): String = "RentalDetails"
    }
  }
}
