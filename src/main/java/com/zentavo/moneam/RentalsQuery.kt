/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches one page of rentals from
 * allyUserRentals, filtered by branch, status lists, sub-status lists and booking number. The six
 * optional inputs on RentalsQuery feed both the variables map and the input marshaller, and only
 * inputs whose defined flag is set reach the request. composeRequestBody hands the operation and
 * QUERY_DOCUMENT to OperationRequestBodyComposer. On the way back, parse passes the body and this
 * operation to SimpleOperationResponseParser, and Data.invoke, exposed through
 * responseFieldMapper, descends through AllyUserRentals, Metadata, Collection and the nested list
 * and object types. Each nested type keeps a private RESPONSE_FIELDS array whose indexes are
 * shared by its reader and its marshaller, so the two must change together.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalDateExtensionStatus
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.RentalSubStatus
import com.zentavo.moneam.type.SubRentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each filter defaults to Input.absent(), which leaves it out of both the variables map and the
 * written variables. A filter whose defined flag is true but whose value is null is sent as an
 * explicit null instead. Because this is a data class over the six inputs, two queries with equal
 * inputs are equal and hash alike, and the variables field below takes no part in that comparison.
 */
data class RentalsQuery(val branchId: Input<Int> = Input.absent(),
    val status: Input<List<RentalStatus>> = Input.absent(),
    val subStatus: Input<List<RentalSubStatus>> = Input.absent(),
    val bookingNo: Input<String> = Input.absent(),
    val page: Input<Int> = Input.absent(),
    val limit: Input<Int> = Input.absent()) : Query<RentalsQuery.Data, RentalsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, with keys named exactly as the variables in QUERY_DOCUMENT.
    // Example: with only branchId = 7 and page = 2 defined, the map is {branchId=7, page=2}, and
    // the other four keys are absent rather than null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The defined test, not a null test, decides inclusion, so an input defined as null still
      // produces a key with a null value.
      if (branchId.defined) {
        result["branchId"] = branchId.value
      }
      if (status.defined) {
        // Enum lists are stored as the enum objects themselves; only the marshaller converts them
        // to raw strings.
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

    // Applies the same filtering as valueMap but writes typed values through InputFieldWriter. The
    // two methods must cover the same keys under the same defined checks, or the variables map and
    // the request body would disagree.
    override fun marshaller(): InputFieldMarshaller {
      // Captures the outer query explicitly, because a bare this inside the anonymous Variables
      // object refers to that object, not to the query.
      val query = this@RentalsQuery
      // Writes only the inputs that were explicitly defined
      return InputFieldMarshaller.invoke { writer ->
        if (query.branchId.defined) {
          // writeInt receives the Input's value, which is null when the input was defined as null.
          writer.writeInt("branchId", query.branchId.value)
        }
        if (query.status.defined) {
          // When the list is null, the let yields null and writeList receives no ListWriter, so
          // the key is written with a null value. Otherwise each enum is written as its rawValue
          // string in list order. Example: a two-item list writes two strings, first item first.
          writer.writeList("status", query.status.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { item ->
                listItemWriter.writeString(item.rawValue)
              }
            }
          })
        }
        if (query.subStatus.defined) {
          // Same pattern as status, applied to the sub-status enum list.
          writer.writeList("subStatus", query.subStatus.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { item ->
                listItemWriter.writeString(item.rawValue)
              }
            }
          })
        }
        if (query.bookingNo.defined) {
          // bookingNo is passed as a plain string; a defined null reaches the writer as null.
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

  /**
   * Returns the minified text that the companion builds once, not a new string per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object on every call; its values are read from the query's inputs
   * each time it is used.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call creates a mapper that builds Data from the root reader; nested objects are then read
   * by the invoke functions of the inner types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * The other parse overloads all lead here. This one passes the source, this operation and the
   * adapters used for custom scalars such as CustomType.ID and CustomType.ISO8601DATETIME.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then delegates
   * with the given adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers that need other custom scalar conversions pass their
   * own adapters to the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document without automatic persisted queries; only the three-argument
   * overload lets callers change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the one-argument form, but it encodes variables with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  /**
   * Returns the fixed identifier from the companion, which is separate from the operation name
   * returned by name().
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity mapping: the raw data type and the wrapped type are both Data, so nothing is
   * converted.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Paging information for the returned page. Every field is non-nullable, and this code only
   * copies the values, doing no page arithmetic of its own.
   */
  data class Metadata(
      val __typename: String = "CollectionMetadata",
      val currentPage: Int,
      val limitValue: Int,
      val totalCount: Int,
      val totalPages: Int
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS order. The marshaller and invoke index the same
     * array, so index 2 means limitValue in both directions.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], currentPage)
      writer.writeInt(RESPONSE_FIELDS[2], limitValue)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      /**
       * The fourth argument of each ResponseField factory is its optional flag. It is false for
       * all five fields here, matching the non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("currentPage", "currentPage", null, false, null), ResponseField.forInt("limitValue", "limitValue", null, false, null), ResponseField.forInt("totalCount", "totalCount", null, false, null), ResponseField.forInt("totalPages", "totalPages", null, false, null))

      /**
       * Each !! turns a missing or null value into a NullPointerException, so a response lacking
       * any of the five fields cannot produce a Metadata.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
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

      /**
       * Returns a fresh mapper that delegates to invoke, for callers that want a
       * ResponseFieldMapper instead of calling the companion directly.
       */
      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke { reader ->
        Metadata.invoke(reader)
      }
    }
  }

  /**
   * One extra service attached to a rental. Apart from __typename, every field may be null,
   * matching the optional flags in its RESPONSE_FIELDS.
   */
  data class RentalExtraService(
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val isRequired: Boolean?,
    val subtitle: String?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // extraServiceId is a custom ID scalar, so it is written with writeCustom, which needs the
      // field cast to CustomTypeField.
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
       * The index order here fixes the positions used by both marshaller and invoke. CustomType.ID
       * is cast to ScalarType to match the forCustomType parameter.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("extraServiceId", "extraServiceId", null, true,
            CustomType.ID as ScalarType, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("extraServiceType", "extraServiceType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null)
      )

      /**
       * Only __typename is forced non-null. The rest pass through as read, so a missing title or
       * totalServiceValue simply yields null.
       */
      operator fun invoke(reader: ResponseReader): RentalExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read as String through the adapter for CustomType.ID in the ScalarTypeAdapters given to
        // parse.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
        return RentalExtraService(
          __typename = __typename,
          extraServiceId = extraServiceId,
          title = title,
          isRequired = isRequired,
          subtitle = subtitle,
          extraServiceType = extraServiceType,
          description = description,
          totalServiceValue = totalServiceValue
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper.invoke { reader ->
        RentalExtraService(reader)
      }
    }
  }

  /**
   * One request to extend a rental's drop-off date. id, dropOffDate, dropOffTime and paymentMethod
   * are required; everything else, including the status enum, is nullable.
   */
  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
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
     * Enums are written back as their rawValue strings, and a null status becomes a null string
     * field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], numberOfExtension)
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
       * Both enum fields are declared with forEnum but are read and written as strings and
       * converted with safeValueOf. The optional flags on indexes 1, 6, 7 and 9 are false,
       * matching the non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID, null),
        ResponseField.forInt("numberOfExtension", "numberOfExtension", null, true,
            null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forString("statusLocalized", "statusLocalized", null, true,
            null),
        ResponseField.forString("requestNo", "requestNo", null, true, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
        ResponseField.forDouble("extensionDays", "extensionDays", null, true,
            null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false,
            null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null,
            true, null)
      )

      /**
       * Reads the twelve fields in index order into locals, then passes them by name. Each
       * required field's !! check therefore runs before the object is built.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Here the ID scalar is required, unlike extraServiceId in RentalExtraService, so a null
        // id throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val numberOfExtension = reader.readInt(RESPONSE_FIELDS[2])
        // status is converted only when a string is present, so a null status stays null instead
        // of reaching safeValueOf.
        val status = reader.readString(RESPONSE_FIELDS[3])?.let { RentalDateExtensionStatus.safeValueOf(it) }
        val statusLocalized = reader.readString(RESPONSE_FIELDS[4])
        val requestNo = reader.readString(RESPONSE_FIELDS[5])
        val dropOffDate = reader.readString(RESPONSE_FIELDS[6])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[7])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[8])
        // paymentMethod is required: !! throws on a null value before safeValueOf runs.
        val paymentMethod = reader.readString(RESPONSE_FIELDS[9])!!.let { PaymentMethod.safeValueOf(it) }
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[10])
        val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[11])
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
       * Delegates to the companion invoke, which is the same as calling
       * RentalDateExtensionRequest(reader).
       */
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One scheduled installment of a rental. Amounts and flags are non-null, while status and
   * paymentMethod may be null. dueDate is typed Any because it is a custom ISO8601DATETIME scalar
   * whose runtime type comes from the adapter in use.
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
    /**
     * Writes all ten installment fields in index order, and enums become rawValue strings or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // dueDate goes through writeCustom so that the same scalar adapter converts it back; the
      // value has to be of a type that adapter accepts.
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
       * Only indexes 5 and 6 are optional. Every other field is declared non-optional, and invoke
       * enforces that with !!.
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
       * Builds the object with named arguments, so each reader call is tied to its property by
       * name. A null for any non-optional field throws NullPointerException before construction.
       */
      operator fun invoke(reader: ResponseReader): Installment = Installment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
          dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
          amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
          status = reader.readString(RESPONSE_FIELDS[5])?.let {
            // Conversion runs only for a non-null string, so a null installment status stays null.
            InstallmentStatus.safeValueOf(it)
          },
          paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let {
            InstallmentPaymentMethod.safeValueOf(it)
          },
          totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
          walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
          withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!
        )

      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        Installment(reader)
      }
    }
  }

  /**
   * Plan details from the ownCarDetails.rentalOwnCarPlan selection in QUERY_DOCUMENT.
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
    /**
     * Writes the seven plan fields in array order. firstPayment is the only nullable amount and is
     * written as null when it is absent.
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
       * Only index 3, firstPayment, is optional.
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
       * id, noOfMonths and the three installment amounts are required and checked with !!;
       * firstPayment is passed through unchecked.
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

  /**
   * Wrapper around an optional plan: rentalOwnCarPlan is null whenever the response holds null for
   * it.
   */
  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null plan passes a null marshaller, so the field is written as null.
        writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
      }
    }

    companion object {
      /**
       * Index 1 is an optional object field, so a null plan is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): OwnCarDetails {
        // The arguments are positional: first __typename, then the plan read through
        // RentalOwnCarPlan.invoke. readObject returns a nullable result, which fills the nullable
        // plan property.
        return OwnCarDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) { reader ->
            RentalOwnCarPlan(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarDetails> {
        return ResponseFieldMapper { reader -> OwnCarDetails(reader) }
      }
    }
  }

  /**
   * One rental row. It is a plain class, not a data class, so instances compare by identity, have
   * no copy() and print without their fields. Its 79 properties map one-to-one onto
   * RESPONSE_FIELDS indexes 0 to 78 in declaration order. Both marshaller and the positional
   * constructor call in invoke rely on that order. Unlike the other types, __typename has no
   * default.
   */
  class Collection(
    val __typename: String, val id: String, val status: RentalStatus, val subStatus: SubRentalStatus?,
    val allyCompanyId: String?, val pickUpDate: String, val dropOffDate: String?,
    val makeName: String, val modelName: String, val versionName: String?,
    val paymentMethod: PaymentMethod, val customerRentalRate: Double?, val isPaid: Boolean?,
    val customerName: String?, val deliveryDistance: Double?, val customerProfileImage: String?,
    val year: String, val dropOffCityId: String?, val dropOffCityName: String?,
    val userId: String, val carId: String,
    val bookingNo: String, val carImage: String?, val customerMobile: String?,
    val cancelledReason: String?, val valueAddedTaxPercentage: Double, val pricePerDay: Double,
    val priceBeforeInsurance: Double?, val totalBookingPrice: Double?, val totalInsurancePrice: Double?,
    val taxValue: Double, val pickUpTime: String, val pickUpCityName: String,
    val pickUpCityId: String, val numberOfDays: Int?,
    val branchId: String?, val allyRate: Double?,
    val customerRate: Double?, val addsPrice: Double?, val dailyPrice: Double?,
    val deliveryPrice: Double?, val discountPercentage: Double?, val discountType: String?,
    val discountValue: Double?, val insuranceIncluded: Boolean?, val priceBeforeDiscount: Double?,
    val priceBeforeTax: Double?, val statusLocalized: String?, val subStatusLocalized: String?,
    val dropOffTime: String?, val branchName: String?, val allyName: String?,
    val isUnlimited: Boolean?, val isUnlimitedFree: Boolean?, val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?, val rentalExtraServices: List<RentalExtraService>,
    val deliverAddress: String?, val deliverType: String?, val deliverLat: Double?,
    val deliverLng: Double?, val handoverPrice: Double?, val couponCode: String?,
    val couponDiscount: Double?, val handoverAntherCity: Boolean?, val dropOffBranchId: String?,
    val paymentStatus: Boolean?, val paymentStatusCode: String?, val paymentStatusMessage: String?,
    val paidAmount: Double?, val totalAmountDue: Double?, val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val hasPendingExtensionRequests: Boolean?, val withInstallment: Boolean, val withWallet: Boolean,
    val paidInstallmentsCount: String?, val isRentToOwn: Boolean?, val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?
  ) {
    // Writes all 79 fields by index. The custom ID fields (id, allyCompanyId, dropOffCityId,
    // userId, carId, pickUpCityId, branchId, dropOffBranchId) go through writeCustom, and enums
    // are written as their rawValue strings.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS.get(0), __typename)
        writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS.get(2), status.rawValue)
        // A null subStatus is written as a null string; otherwise its rawValue is written.
        writer.writeString(RESPONSE_FIELDS.get(3), if ((subStatus != null)) subStatus.rawValue else null)
        writer.writeCustom(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, allyCompanyId)
        writer.writeString(RESPONSE_FIELDS.get(5), pickUpDate)
        writer.writeString(RESPONSE_FIELDS.get(6), dropOffDate)
        writer.writeString(RESPONSE_FIELDS.get(7), makeName)
        writer.writeString(RESPONSE_FIELDS.get(8), modelName)
        writer.writeString(RESPONSE_FIELDS.get(9), versionName)
        writer.writeString(RESPONSE_FIELDS.get(10), paymentMethod.rawValue)
        writer.writeDouble(RESPONSE_FIELDS.get(11), customerRentalRate)
        writer.writeBoolean(RESPONSE_FIELDS.get(12), isPaid)
        writer.writeString(RESPONSE_FIELDS.get(13), customerName)
        writer.writeDouble(RESPONSE_FIELDS.get(14), deliveryDistance)
        writer.writeString(RESPONSE_FIELDS.get(15), customerProfileImage)
        writer.writeString(RESPONSE_FIELDS.get(16), year)
        writer.writeCustom(RESPONSE_FIELDS.get(17) as ResponseField.CustomTypeField, dropOffCityId)
        writer.writeString(RESPONSE_FIELDS.get(18), dropOffCityName)
        writer.writeCustom(RESPONSE_FIELDS.get(19) as ResponseField.CustomTypeField, userId)
        writer.writeCustom(RESPONSE_FIELDS.get(20) as ResponseField.CustomTypeField, carId)
        writer.writeString(RESPONSE_FIELDS.get(21), bookingNo)
        writer.writeString(RESPONSE_FIELDS.get(22), carImage)
        writer.writeString(RESPONSE_FIELDS.get(23), customerMobile)
        writer.writeString(RESPONSE_FIELDS.get(24), cancelledReason)
        // valueAddedTaxPercentage, pricePerDay and taxValue are non-null Doubles, while the
        // neighbouring price totals are nullable.
        writer.writeDouble(RESPONSE_FIELDS.get(25), valueAddedTaxPercentage)
        writer.writeDouble(RESPONSE_FIELDS.get(26), pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS.get(27), priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS.get(28), totalBookingPrice)
        writer.writeDouble(RESPONSE_FIELDS.get(29), totalInsurancePrice)
        writer.writeDouble(RESPONSE_FIELDS.get(30), taxValue)
        writer.writeString(RESPONSE_FIELDS.get(31), pickUpTime)
        writer.writeString(RESPONSE_FIELDS.get(32), pickUpCityName)
        writer.writeCustom(RESPONSE_FIELDS.get(33) as ResponseField.CustomTypeField, pickUpCityId)
        writer.writeInt(RESPONSE_FIELDS.get(34), numberOfDays)
        writer.writeCustom(RESPONSE_FIELDS.get(35) as ResponseField.CustomTypeField, branchId)
        writer.writeDouble(RESPONSE_FIELDS.get(36), allyRate)
        writer.writeDouble(RESPONSE_FIELDS.get(37), customerRate)
        writer.writeDouble(RESPONSE_FIELDS.get(38), addsPrice)
        writer.writeDouble(RESPONSE_FIELDS.get(39), dailyPrice)
        writer.writeDouble(RESPONSE_FIELDS.get(40), deliveryPrice)
        writer.writeDouble(RESPONSE_FIELDS.get(41), discountPercentage)
        writer.writeString(RESPONSE_FIELDS.get(42), discountType)
        writer.writeDouble(RESPONSE_FIELDS.get(43), discountValue)
        writer.writeBoolean(RESPONSE_FIELDS.get(44), insuranceIncluded)
        writer.writeDouble(RESPONSE_FIELDS.get(45), priceBeforeDiscount)
        writer.writeDouble(RESPONSE_FIELDS.get(46), priceBeforeTax)
        writer.writeString(RESPONSE_FIELDS.get(47), statusLocalized)
        writer.writeString(RESPONSE_FIELDS.get(48), subStatusLocalized)
        writer.writeString(RESPONSE_FIELDS.get(49), dropOffTime)
        writer.writeString(RESPONSE_FIELDS.get(50), branchName)
        writer.writeString(RESPONSE_FIELDS.get(51), allyName)
        writer.writeBoolean(RESPONSE_FIELDS.get(52), isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS.get(53), isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS.get(54), unlimitedFeePerDay)
        writer.writeDouble(RESPONSE_FIELDS.get(55), totalUnlimitedFee)
        // For each of the three object lists, the lambda writes one marshalled object per non-null
        // item. The callback's values parameter is nullable, hence the ?. even for the non-null
        // rentalExtraServices.
        writer.writeList(RESPONSE_FIELDS.get(56), rentalExtraServices) { values, listItemWriter ->
          values?.forEach { listItem ->
            if ((listItem != null)) {
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        }
        writer.writeString(RESPONSE_FIELDS.get(57), deliverAddress)
        writer.writeString(RESPONSE_FIELDS.get(58), deliverType)
        writer.writeDouble(RESPONSE_FIELDS.get(59), deliverLat)
        writer.writeDouble(RESPONSE_FIELDS.get(60), deliverLng)
        writer.writeDouble(RESPONSE_FIELDS.get(61), handoverPrice)
        writer.writeString(RESPONSE_FIELDS.get(62), couponCode)
        writer.writeDouble(RESPONSE_FIELDS.get(63), couponDiscount)
        writer.writeBoolean(RESPONSE_FIELDS.get(64), handoverAntherCity)
        writer.writeCustom(RESPONSE_FIELDS.get(65) as ResponseField.CustomTypeField, dropOffBranchId)
        writer.writeBoolean(RESPONSE_FIELDS.get(66), paymentStatus)
        writer.writeString(RESPONSE_FIELDS.get(67), paymentStatusCode)
        writer.writeString(RESPONSE_FIELDS.get(68), paymentStatusMessage)
        writer.writeDouble(RESPONSE_FIELDS.get(69), paidAmount)
        writer.writeDouble(RESPONSE_FIELDS.get(70), totalAmountDue)
        // rentalDateExtensionRequests may be null as a whole; in that case values?.forEach does
        // nothing and no items are written.
        writer.writeList(RESPONSE_FIELDS.get(71), rentalDateExtensionRequests) { values, listItemWriter ->
          values?.forEach { listItem ->
            if ((listItem != null)) {
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS.get(72), hasPendingExtensionRequests)
        // withInstallment and withWallet are the only non-null Booleans in the row; the other
        // flags may be null.
        writer.writeBoolean(RESPONSE_FIELDS.get(73), withInstallment)
        writer.writeBoolean(RESPONSE_FIELDS.get(74), withWallet)
        // paidInstallmentsCount is a string field, not a number, both here and in RESPONSE_FIELDS.
        writer.writeString(RESPONSE_FIELDS.get(75), paidInstallmentsCount)
        writer.writeBoolean(RESPONSE_FIELDS.get(76), isRentToOwn)
        writer.writeList(RESPONSE_FIELDS.get(77), installments) { values, listItemWriter ->
          values?.forEach { listItem ->
            if ((listItem != null)) {
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        }
        // A null ownCarDetails passes a null marshaller for the object field.
        writer.writeObject(RESPONSE_FIELDS.get(78), if ((ownCarDetails != null)) ownCarDetails.marshaller() else null)
      }
    }

    companion object {
      /**
       * The order of this array is the contract for the whole class. Index n here, the nth
       * property, the nth write in marshaller and the nth argument in invoke must all name the
       * same field. The three object lists use forList and ownCarDetails uses forObject; of these,
       * only rentalExtraServices is non-optional.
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
        ResponseField.forBoolean("hasPendingExtensionRequests", "hasPendingExtensionRequests", null, true, null),
        ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null),
        ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null)
      )
      /**
       * Arguments are passed positionally into a constructor with long runs of same-typed
       * parameters, many of them Double?. A swapped pair compiles but stores values under
       * the wrong names, so the argument order must follow RESPONSE_FIELDS exactly.
       * subStatus is read twice: once to test for null and once to convert, so a null stays
       * null without going through safeValueOf. Any null, missing or unconvertible value for
       * a field marked non-nullable aborts the whole mapping with NullPointerException. This
       * includes status, paymentMethod, pricePerDay, valueAddedTaxPercentage, taxValue,
       * withInstallment, withWallet and the rentalExtraServices list.
       * rentalDateExtensionRequests and installments may be null as a whole, and a null item in
       * any of the three lists also throws.
       */
      operator fun invoke(reader: ResponseReader): Collection {
        // Nested rows are built by the invoke functions of the nested types: RentalExtraService,
        // RentalDateExtensionRequest and Installment for each list item, and OwnCarDetails for the
        // single object. readList yields a list of nullable items, and map with !! narrows it to
        // the non-null element type.
        return Collection(
          reader.readString(Collection.Companion.RESPONSE_FIELDS.get(0))!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!, RentalStatus.safeValueOf(
            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(2))!!
          ), (if (reader.readString(Collection.Companion.RESPONSE_FIELDS.get(3)) != null) SubRentalStatus.safeValueOf(
            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(3))!!
          ) else null), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField), reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(5)
          )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(6)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(7))!!, reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(8)
          )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(9)), PaymentMethod.safeValueOf(
            reader.readString(Collection.Companion.RESPONSE_FIELDS.get(10))!!
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(11)), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(12)), reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(13)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(14)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(15)), reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(16)
          )!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(17) as ResponseField.CustomTypeField), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(18)), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(19) as ResponseField.CustomTypeField)!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(20) as ResponseField.CustomTypeField)!!, reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(21)
          )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(22)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(23)), reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(24)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(25))!!, reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(26))!!, reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(27)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(28)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(29)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(30)
          )!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(31))!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(32))!!, reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(33) as ResponseField.CustomTypeField)!!, reader.readInt(
            Collection.Companion.RESPONSE_FIELDS.get(34)
          ), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(35) as ResponseField.CustomTypeField), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(36)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(37)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(38)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(39)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(40)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(41)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(42)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(43)
          ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(44)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(45)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(46)
          ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(47)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(48)), reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(49)
          ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(50)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(51)), reader.readBoolean(
            Collection.Companion.RESPONSE_FIELDS.get(52)
          ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(53)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(54)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(55)
          ), reader.readList<RentalExtraService>(Collection.Companion.RESPONSE_FIELDS.get(56)) { listItemReader ->
            listItemReader.readObject<RentalExtraService> { reader ->
              RentalExtraService(reader)
            }
          }!!.map { it!! }, reader.readString(
            Collection.Companion.RESPONSE_FIELDS.get(57)
          ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(58)), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(59)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(60)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(61)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(62)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(63)
          ), reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(64)), reader.readCustomType<String>(Collection.Companion.RESPONSE_FIELDS.get(65) as ResponseField.CustomTypeField), reader.readBoolean(
            Collection.Companion.RESPONSE_FIELDS.get(66)
          ), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(67)), reader.readString(Collection.Companion.RESPONSE_FIELDS.get(68)), reader.readDouble(
            Collection.Companion.RESPONSE_FIELDS.get(69)
          ), reader.readDouble(Collection.Companion.RESPONSE_FIELDS.get(70)), reader.readList<RentalDateExtensionRequest>(Collection.Companion.RESPONSE_FIELDS.get(71)) { listItemReader ->
            listItemReader.readObject<RentalDateExtensionRequest> { reader ->
              RentalDateExtensionRequest(reader)
            }
          }?.map { it!! }, reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(72)), reader.readBoolean(
            Collection.Companion.RESPONSE_FIELDS.get(73)
          )!!, reader.readBoolean(Collection.Companion.RESPONSE_FIELDS.get(74))!!, reader.readString(Collection.Companion.RESPONSE_FIELDS.get(75)), reader.readBoolean(
            Collection.Companion.RESPONSE_FIELDS.get(76)
          ), reader.readList<Installment>(Collection.Companion.RESPONSE_FIELDS.get(77)) { listItemReader ->
            listItemReader.readObject<Installment> { reader ->
              Installment(reader)
            }
          }?.map { it!! }, reader.readObject<OwnCarDetails>(Collection.Companion.RESPONSE_FIELDS.get(78)) { reader ->
            OwnCarDetails(reader)
          }
        )
      }

      /**
       * Mapper form of invoke, returning a fresh ResponseFieldMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Collection> {
        return ResponseFieldMapper { reader -> Collection(reader) }
      }
    }
  }

  /**
   * The root payload of allyUserRentals: one Metadata block plus the rows of the current page,
   * both required.
   */
  data class AllyUserRentals(
    val __typename: String = "RentalCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // metadata is non-null, so its marshaller is always written.
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      // Items are written without a null check because the element type is non-null; an empty
      // collection writes an empty list.
      it.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter -> value?.forEach {
              item -> listItemWriter.writeObject(item.marshaller())
          } }
    }

    companion object {
      /**
       * All three fields are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("metadata", "metadata", null, false, null), ResponseField.forList("collection", "collection", null, false, null))

      /**
       * reader.run makes the reader the receiver, so readString, readObject and readList are
       * called on it directly. A missing metadata or collection, or a null row, throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AllyUserRentals = reader.run {
        AllyUserRentals(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        metadata =  readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata(reader)
        }!!,
        collection =  readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }

        }!!.map { it!! }
        )
      }
      fun Mapper(): ResponseFieldMapper<AllyUserRentals> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Top-level result of the operation, holding the single non-null allyUserRentals object.
   */
  data class Data(
    val allyUserRentals: AllyUserRentals
  ) : Operation.Data {
    /**
     * Writes the single root field through the chain of nested marshallers, which reaches every
     * Collection and its lists.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], allyUserRentals.marshaller()) }


    companion object {
      // Every query argument is passed through from the operation variable of the same name
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("allyUserRentals", "allyUserRentals", mapOf<String, Any>("branchId" to mapOf("kind" to
          "Variable", "variableName" to "branchId"), "status" to mapOf("kind" to
          "Variable", "variableName" to "status"), "subStatus" to mapOf("kind" to
          "Variable", "variableName" to "subStatus"), "bookingNo" to mapOf("kind" to
          "Variable", "variableName" to "bookingNo"), "page" to mapOf("kind" to
          "Variable", "variableName" to "page"), "limit" to mapOf("kind" to
          "Variable", "variableName" to "limit")), false, null))

      /**
       * Reads allyUserRentals and forces it non-null, so a response whose data lacks it fails here
       * with NullPointerException instead of yielding a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
        allyUserRentals =  readObject<AllyUserRentals>(RESPONSE_FIELDS[0]) { reader ->
          AllyUserRentals(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); nothing here computes it from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "263b8a2836e5218ba2f00fb17e2ac383f2882c36caf1bc795d467e43ad8a5ed5"

    /**
     * Built once when the companion loads. Inside the raw string, ${'$'} yields a literal dollar
     * sign, because a bare $ followed by a name would be read as a Kotlin string template.
     * trimIndent removes the common indentation before QueryDocumentMinifier compacts the text.
     * The variable names declared here must match the keys written by valueMap and both
     * marshallers, and the selected fields must match the RESPONSE_FIELDS arrays.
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
     * Its name() returns Rentals, the same name the query has in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Rentals"
    }
  }
}

/**
 * Class form of RentalOwnCarPlan.Mapper(), delegating straight to the companion invoke.
 */
class RentalsOwnCarPlanMapper : ResponseFieldMapper<RentalsQuery.RentalOwnCarPlan> {
    override fun map(responseReader: ResponseReader): RentalsQuery.RentalOwnCarPlan {
        return RentalsQuery.RentalOwnCarPlan.invoke(responseReader)
    }
}

/**
 * Class form of Data.Mapper(), delegating to Data.invoke, so it builds the whole result tree from
 * the root reader.
 */
class RentalsDataMapper : ResponseFieldMapper<RentalsQuery.Data> {
    override fun map(responseReader: ResponseReader): RentalsQuery.Data {
        return RentalsQuery.Data.invoke(responseReader)
    }
}

/**
 * Standalone version of the marshaller inside RentalsQuery's variables object, using explicit
 * ListWriter objects instead of lambdas. It writes the same keys under the same defined checks,
 * and the two must stay in step to produce the same request variables.
 */
class RentalsVariablesMarshaller(private val query: RentalsQuery) : InputFieldMarshaller {
    // Only variables that were explicitly set are written
    override fun marshal(writer: InputFieldWriter) {
        // Each scalar input is guarded by its defined flag, so absent inputs leave no key at all.
        if (query.branchId.defined) writer.writeInt("branchId", query.branchId.value)
        if (query.status.defined) {
            val value = query.status.value
            // A defined but null list calls writeList with a null ListWriter, the same null-valued
            // key the lambda version writes. Otherwise each enum's rawValue is written in list
            // order.
            writer.writeList("status", if (value != null) object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                    for (item in value) listItemWriter.writeString(item.rawValue)
                }
            } else null)
        }
        if (query.subStatus.defined) {
            val value = query.subStatus.value
            // Same handling as status, applied to the sub-status list.
            writer.writeList("subStatus", if (value != null) object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                    for (item in value) listItemWriter.writeString(item.rawValue)
                }
            } else null)
        }
        // Scalar inputs are written directly, and a defined null value reaches the writer as null.
        if (query.bookingNo.defined) writer.writeString("bookingNo", query.bookingNo.value)
        if (query.page.defined) writer.writeInt("page", query.page.value)
        if (query.limit.defined) writer.writeInt("limit", query.limit.value)
    }
}
