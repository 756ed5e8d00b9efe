package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each filter defaults to Input.absent(), which leaves it out of the request entirely. An input
 * that is defined with a null value is still sent, as an explicit null, so absent and null are not
 * interchangeable.
 */
data class RentalsQuery(val branchId: Input<Int> = Input.absent(),
    val status: Input<List<RentalStatus>> = Input.absent(),
    val subStatus: Input<List<RentalSubStatus>> = Input.absent(),
    val bookingNo: Input<String> = Input.absent(),
    val page: Input<Int> = Input.absent(),
    val limit: Input<Int> = Input.absent()) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
  /**
   * The variables object holds no state of its own and reads the constructor inputs, so it is
   * excluded from Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only defined inputs get a key. A defined null is stored as a null entry rather than being
      // dropped.
      if (branchId.defined) {
        result["branchId"] = branchId.value
      }
      if (status.defined) {
        result["status"] = status.value
      }
      if (subStatus.defined) {
        result["subStatus"] = subStatus.value
      }
      if (bookingNo.defined) {
        result["bookingNo"] = bookingNo.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // This names the outer query explicitly, because inside the anonymous Variables object
      // `this` is the Variables instance.
      val query = this@RentalsQuery
      // Writes only the inputs that were explicitly defined
      return InputFieldMarshaller.invoke { writer ->
        if (query.branchId.defined) {
          writer.writeInt("branchId", query.branchId.value)
        }
        if (query.status.defined) {
          // Enum lists go over the wire as their rawValue strings. A defined null list is written
          // as null, not as an empty list.
          writer.writeList("status", query.status.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { item ->
                listItemWriter.writeString(item.rawValue)
              }
            }
          })
        }
        if (query.subStatus.defined) {
          writer.writeList("subStatus", query.subStatus.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { item ->
                listItemWriter.writeString(item.rawValue)
              }
            }
          })
        }
        if (query.bookingNo.defined) {
          writer.writeString("bookingNo", query.bookingNo.value)
        }
        if (query.page.defined) {
          writer.writeInt("page", query.page.value)
        }
        if (query.limit.defined) {
          writer.writeInt("limit", query.limit.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default adapters assume no custom scalar mappings are needed for this response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This always sends the full document and never uses the persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Only this overload lets the caller send the hash without the document by setting
   * withQueryDocument to false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This holds the paging block of allyUserRentals. __typename defaults so that callers building
   * one by hand need not supply it.
   */
  data class Metadata(
      val __typename: String = "CollectionMetadata",
      val currentPage: Int,
      val limitValue: Int,
      val totalCount: Int,
      val totalPages: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Indices 1 to 4 must line up with the RESPONSE_FIELDS entries for the same names.
      writer.writeInt(RESPONSE_FIELDS[1], currentPage)
      writer.writeInt(RESPONSE_FIELDS[2], limitValue)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      /**
       * The array order is relied on by index in both marshaller() and invoke(), so a field cannot
       * be moved without updating both. Every field is declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("currentPage", "currentPage", null, false, null), ResponseField.forInt("limitValue", "limitValue", null, false, null), ResponseField.forInt("totalCount", "totalCount", null, false, null), ResponseField.forInt("totalPages", "totalPages", null, false, null))

      operator fun invoke(reader: ResponseReader): Metadata {
        // The `!!` calls throw if the response carries null for any of these fields, even though
        // the fields are declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
          __typename = __typename,
          currentPage = currentPage,
          limitValue = limitValue,
          totalCount = totalCount,
          totalPages = totalPages
        )
      }

      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke { reader ->
        Metadata.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * This identifier is sent in place of the document when persisted queries are used. It must be
     * regenerated whenever QUERY_DOCUMENT changes, or the server will resolve a different query.
     */
    const val OPERATION_ID: String = "263b8a2836e5218ba2f00fb17e2ac383f2882c36caf1bc795d467e43ad8a5ed5"

    /**
     * The variable names and types here must match the keys written by valueMap() and
     * marshaller(). Minifying only strips whitespace and does not change the fields requested.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query Rentals(${'$'}branchId: Int, ${'$'}status: [RentalStatus!], ${'$'}subStatus: [RentalSubStatus!], ${'$'}bookingNo: String, ${'$'}page: Int, ${'$'}limit: Int) {
          allyUserRentals(branchId: ${'$'}branchId, status: ${'$'}status, subStatus: ${'$'}subStatus, bookingNo: ${'$'}bookingNo, page: ${'$'}page, limit: ${'$'}limit) {
            __typename
            metadata {
              __typename
              currentPage
              limitValue
              totalCount
              totalPages
            }
            collection {
              __typename
              id
              status
              subStatus
              allyCompanyId
              pickUpDate
              dropOffDate
              makeName
              modelName
              versionName
              paymentMethod
              customerRentalRate
              isPaid
              customerName
              deliveryDistance
              customerProfileImage
              year
              dropOffCityId
              dropOffCityName
              userId
              carId
              bookingNo
              carImage
              customerMobile
              cancelledReason
              valueAddedTaxPercentage
              pricePerDay
              priceBeforeInsurance
              totalBookingPrice
              totalInsurancePrice
              taxValue
              pickUpTime
              pickUpCityName
              pickUpCityId
              numberOfDays
              branchId
              allyRate
              customerRate
              addsPrice
              dailyPrice
              deliveryPrice
              discountPercentage
              discountType
              discountValue
              insuranceIncluded
              totalInsurancePrice
              priceBeforeDiscount
              priceBeforeTax
              statusLocalized
              subStatusLocalized
              dropOffTime
              branchName
              allyName
              isUnlimited
              isUnlimitedFree
              unlimitedFeePerDay
              totalUnlimitedFee
              rentalExtraServices {
                __typename
                extraServiceId
                title
                isRequired
                subtitle
                extraServiceType
                description
                totalServiceValue
              }
              deliverAddress
              deliverType
              deliverLat
              deliverLng
              handoverPrice
              couponCode
              couponDiscount
              handoverAntherCity
              dropOffBranchId
              paymentStatus
              paymentStatusCode
              paymentStatusMessage
              paidAmount
              totalAmountDue
              rentalDateExtensionRequests {
                __typename
                id
                numberOfExtension
                status
                statusLocalized
                requestNo
                dropOffDate
                dropOffTime
                extensionDays
                paymentMethod
                isPaid
                totalRemainingPrice
              }
              hasPendingExtensionRequests
              withInstallment
              withWallet
              paidInstallmentsCount
              isRentToOwn
              installments {
                __typename
                installmentNumber
                dueDate
                amount
                amountDue
                status
                paymentMethod
                totalPaidAmount
                walletPaidAmount
                withWallet
              }
              ownCarDetails {
                __typename
                rentalOwnCarPlan {
                  __typename
                  id
                  noOfMonths
                  firstPayment
                  firstInstallment
                  finalInstallment
                  monthlyInstallment
                }
              }
            }
          }
        }
      """.trimIndent())

    /**
     * This must equal the operation name declared in QUERY_DOCUMENT ("query Rentals").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Rentals"
    }
  }
}
