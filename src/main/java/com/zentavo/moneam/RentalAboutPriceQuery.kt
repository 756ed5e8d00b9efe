/*
 * Describes one GraphQL query that fetches the price breakdown of a rental by id, optionally
 * asking for installment and wallet details, and turns the JSON reply into nested Kotlin data
 * objects. A caller builds the query with its three inputs, and the init block captures them as
 * request variables. composeRequestBody sends those variables with QUERY_DOCUMENT, and the parse
 * methods hand the reply to the library parser, which calls responseFieldMapper and so
 * Data.invoke. Each nested class reads its fields through a private RESPONSE_FIELDS array and
 * writes them back through marshaller using the same indexes, so the array, the constructor,
 * invoke, marshaller and the query text must stay in step.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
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
import com.zentavo.moneam.type.InstallmentPaymentMethod
import com.zentavo.moneam.type.InstallmentStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the three constructor properties take part in the data class equals, hashCode and copy.
 * withInstallment and withWallet default to absent, which leaves them out of the request entirely
 * rather than sending them as null.
 */
data class RentalAboutPriceQuery(val id: String, val withInstallment: Input<Boolean> = Input.absent(), val withWallet: Input<Boolean> = Input.absent()) : Query<RentalAboutPriceQuery.Data, RentalAboutPriceQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables

  /**
   * Returns the minified query text, which every instance shares; only the variables differ
   * between requests.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the one object built in init, whose values come from the immutable constructor
   * properties.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The returned name comes from OPERATION_NAME, which matches the operation name declared inside
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The library parser calls this mapper for the root of the reply, so parsing starts at
   * Data.invoke and descends through the nested invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { Data.invoke(it) }
  }

  /**
   * Reads the whole reply from the source and returns a Response whose data, when present, was
   * built by responseFieldMapper. Custom scalars such as id and dueDate go through the supplied
   * adapters. Throws IOException when the source cannot be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload, so both input
   * forms are parsed the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; this overload and the next suit callers that
   * registered no adapters of their own for the custom scalar types.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags are autoPersistQueries = false and withQueryDocument = true, so this body
   * carries the full query text. The three-argument overload lets a caller choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but uses the default scalar adapters.
   */
  override fun composeRequestBody() =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight to the composer, which places them alongside this operation
   * and its variables().
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID constant, which is the same whatever the variables are.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Root of the reply. rentalAboutPrice is non-null, so a reply with a null or missing
   * rentalAboutPrice fails in invoke instead of producing Data.
   */
  data class Data(val rentalAboutPrice: RentalAboutPrice) : Operation.Data {
    /**
     * Writes the single root field and delegates its contents to RentalAboutPrice.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rentalAboutPrice.marshaller())
      }
    }

    companion object {
      /**
       * The argument map says that each argument of rentalAboutPrice takes the value of the
       * operation variable with the same name, which matches the call in QUERY_DOCUMENT. The false
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("rentalAboutPrice", "rentalAboutPrice", mapOf<String,
                  Any>(
                  "id" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "id"),
                  "withInstallment" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "withInstallment"),
                  "withWallet" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "withWallet")), false, null)
      )

      /**
       * Reads the root object and hands its nested reader to RentalAboutPrice.invoke; the !! turns
       * a null result into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject<RentalAboutPrice>(RESPONSE_FIELDS[0]) {
          reader -> RentalAboutPrice.invoke(reader)
        }!!)
      }

      /**
       * Gives the same mapping as responseFieldMapper, for callers that need a mapper for Data on
       * its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Holds the price figures of one rental. Every field except __typename is nullable, so any
   * figure the server omits or sends as null stays null instead of failing the parse. The
   * __typename default applies only when the class is built directly, because invoke always reads
   * the value from the reply.
   */
  data class RentalAboutPrice(
    val __typename: String = "RentalPrice",
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val discountPercentage: Double?,
    val deliveryPrice: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val numberOfDays: Int?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double?,
    val taxValue: Double?,
    val totalPrice: Double?,
    val valueAddedTaxPercentage: Double?,
    val handoverAntherCity: Boolean?,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponDiscount: Double?,
    val couponCode: String?,
    val walletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?,
    val completedInstallmentsAmount: Double?,
    val remainingInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?,
    val totalRtoInstallmentsAmount: Double?,
    val totalAddsPrice: Double?,
    val rtoPriceBeforeTax: Double?,
    val rtoTaxValue: Double?,
    val totalOfTheRentToOwnPrice: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?
  ) {
    /**
     * Writes every field in the same index order that invoke reads them, passing null values to
     * the writer as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], addsPrice)
        writer.writeDouble(RESPONSE_FIELDS[2], dailyPrice)
        writer.writeDouble(RESPONSE_FIELDS[3], discountPercentage)
        writer.writeDouble(RESPONSE_FIELDS[4], deliveryPrice)
        writer.writeString(RESPONSE_FIELDS[5], discountType)
        writer.writeDouble(RESPONSE_FIELDS[6], discountValue)
        writer.writeBoolean(RESPONSE_FIELDS[7], insuranceIncluded)
        // numberOfDays is the first Int field: writeInt here, readInt in invoke and forInt in the
        // array must all agree at index 8.
        writer.writeInt(RESPONSE_FIELDS[8], numberOfDays)
        writer.writeDouble(RESPONSE_FIELDS[9], priceBeforeDiscount)
        writer.writeDouble(RESPONSE_FIELDS[10], priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS[11], priceBeforeTax)
        writer.writeDouble(RESPONSE_FIELDS[12], pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS[13], taxValue)
        writer.writeDouble(RESPONSE_FIELDS[14], totalPrice)
        writer.writeDouble(RESPONSE_FIELDS[15], valueAddedTaxPercentage)
        writer.writeBoolean(RESPONSE_FIELDS[16], handoverAntherCity)
        writer.writeDouble(RESPONSE_FIELDS[17], handoverPrice)
        writer.writeBoolean(RESPONSE_FIELDS[18], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[19], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[20], unlimitedFeePerDay)
        writer.writeDouble(RESPONSE_FIELDS[21], totalUnlimitedFee)
        writer.writeDouble(RESPONSE_FIELDS[22], couponDiscount)
        writer.writeString(RESPONSE_FIELDS[23], couponCode)
        writer.writeDouble(RESPONSE_FIELDS[24], walletAmount)
        writer.writeDouble(RESPONSE_FIELDS[25], totalWalletPaidAmount)
        writer.writeDouble(RESPONSE_FIELDS[26], totalAmountDue)
        // A null list reaches the lambda as null and writes no items. Otherwise each Installment
        // is written as an object through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[27], installments) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        // A null ownCarDetails is written as a null object, and no marshaller is called.
        writer.writeObject(RESPONSE_FIELDS[28], ownCarDetails?.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[29], completedInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[30], remainingInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[31], remainingDueInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[32], totalRtoInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[33], totalAddsPrice)
        writer.writeDouble(RESPONSE_FIELDS[34], rtoPriceBeforeTax)
        writer.writeDouble(RESPONSE_FIELDS[35], rtoTaxValue)
        writer.writeDouble(RESPONSE_FIELDS[36], totalOfTheRentToOwnPrice)
        // Index 37 is written with writeInt because the array declares it with forInt; the totals
        // on either side of it are Doubles.
        writer.writeInt(RESPONSE_FIELDS[37], totalExtensionsDays)
        writer.writeDouble(RESPONSE_FIELDS[38], totalExtensionsPrice)
      }
    }

    companion object {
      /**
       * The index order is the contract with marshaller and invoke. Index 0 is __typename, the
       * only non-optional entry here, and index 27 must stay the installments list because both
       * methods address it by that number. Adding a field means an entry here, a constructor
       * parameter, a read, a write and a line in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
              ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
              ResponseField.forDouble("discountPercentage", "discountPercentage", null, true,
                  null),
              ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
              ResponseField.forString("discountType", "discountType", null, true, null),
              ResponseField.forDouble("discountValue", "discountValue", null, true, null),
              ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true,
                  null),
              ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
              ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true,
                  null),
              ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true,
                  null),
              ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
              ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
              ResponseField.forDouble("taxValue", "taxValue", null, true, null),
              ResponseField.forDouble("totalPrice", "totalPrice", null, true, null),
              ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null,
                  true, null),
              ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true,
                  null),
              ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
              ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
              ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
              ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true,
                  null),
              ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
              ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
              ResponseField.forString("couponCode", "couponCode", null, true, null),
              ResponseField.forDouble("walletAmount", "walletAmount", null, true, null),
              ResponseField.forDouble("totalWalletPaidAmount", "totalWalletPaidAmount", null,
                  true, null),
              ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
              ResponseField.forList("installments", "installments", null, true, null),
              ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null),
              ResponseField.forDouble("completedInstallmentsAmount", "completedInstallmentsAmount", null, true, null),
              ResponseField.forDouble("remainingInstallmentsAmount", "remainingInstallmentsAmount", null, true, null),
              ResponseField.forDouble("remainingDueInstallmentsAmount", "remainingDueInstallmentsAmount", null, true, null),
              ResponseField.forDouble("totalRtoInstallmentsAmount", "totalRtoInstallmentsAmount", null, true, null),
              ResponseField.forDouble("totalAddsPrice", "totalAddsPrice", null, true, null),
              ResponseField.forDouble("rtoPriceBeforeTax", "rtoPriceBeforeTax", null, true, null),
              ResponseField.forDouble("rtoTaxValue", "rtoTaxValue", null, true, null),
              ResponseField.forDouble("totalOfTheRentToOwnPrice", "totalOfTheRentToOwnPrice", null, true, null),
              ResponseField.forInt("totalExtensionsDays", "totalExtensionsDays", null, true, null),
              ResponseField.forDouble("totalExtensionsPrice", "totalExtensionsPrice", null, true, null)
      )

      /**
       * Builds the object field by field from the reader, using the indexes above. Only __typename
       * is forced non-null, so a missing __typename throws NullPointerException while any other
       * missing value becomes null.
       */
      operator fun invoke(reader: ResponseReader): RentalAboutPrice {
        return RentalAboutPrice( __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            addsPrice = reader.readDouble(RESPONSE_FIELDS[1]), dailyPrice = reader.readDouble(RESPONSE_FIELDS[2]),
            discountPercentage = reader.readDouble(RESPONSE_FIELDS[3]), deliveryPrice = reader.readDouble(RESPONSE_FIELDS[4]),
            discountType = reader.readString(RESPONSE_FIELDS[5]), discountValue = reader.readDouble(RESPONSE_FIELDS[6]),
            insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[7]), numberOfDays = reader.readInt(RESPONSE_FIELDS[8]),
            priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[9]), priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[10]),
            priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[11]), pricePerDay = reader.readDouble(RESPONSE_FIELDS[12]),
            taxValue = reader.readDouble(RESPONSE_FIELDS[13]), totalPrice = reader.readDouble(RESPONSE_FIELDS[14]),
            valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[15]), handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[16]),
            handoverPrice = reader.readDouble(RESPONSE_FIELDS[17]), isUnlimited = reader.readBoolean(RESPONSE_FIELDS[18]),
            isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[19]), unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[20]),
            totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[21]), couponDiscount = reader.readDouble(RESPONSE_FIELDS[22]),
            couponCode = reader.readString(RESPONSE_FIELDS[23]), walletAmount = reader.readDouble(RESPONSE_FIELDS[24]),
            totalWalletPaidAmount = reader.readDouble(RESPONSE_FIELDS[25]), totalAmountDue = reader.readDouble(RESPONSE_FIELDS[26]),
            installments = reader.readList<Installment>(RESPONSE_FIELDS[27]) {
          // Each list element is read as an object by Installment.invoke. The map with !! keeps
          // the element type non-null, so a null element inside a present list throws
          // NullPointerException, while a null list stays null.
          listItemReader -> listItemReader.readObject<Installment>{ reader -> Installment.invoke(reader) } }?.map { it!! },
            ownCarDetails = reader.readObject<OwnCarDetails>(RESPONSE_FIELDS[28]) {
          // A null ownCarDetails stays null; otherwise OwnCarDetails.invoke reads its contents.
          reader -> OwnCarDetails.invoke(reader) }, completedInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[29]),
            remainingInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[30]),
            remainingDueInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[31]),
            totalRtoInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[32]),
            totalAddsPrice = reader.readDouble(RESPONSE_FIELDS[33]), rtoPriceBeforeTax = reader.readDouble(RESPONSE_FIELDS[34]),
            rtoTaxValue = reader.readDouble(RESPONSE_FIELDS[35]), totalOfTheRentToOwnPrice = reader.readDouble(RESPONSE_FIELDS[36]),
            totalExtensionsDays = reader.readInt(RESPONSE_FIELDS[37]), totalExtensionsPrice = reader.readDouble(RESPONSE_FIELDS[38])
        )
      }

      /**
       * Mapper for reading a RentalAboutPrice outside the root Data path; it calls the same
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<RentalAboutPrice> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Wraps an optional plan. The __typename default applies only when the class is constructed
   * directly.
   */
  data class OwnCarDetails(
      val __typename: String = "RentalOwnCarDetails",
      val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    /**
     * Writes __typename, then the plan through the plan's own marshaller, or null when there is no
     * plan.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      /**
       * A missing __typename throws through !!, while a null rentalOwnCarPlan is kept as null.
       */
      operator fun invoke(reader: ResponseReader): OwnCarDetails {
        return OwnCarDetails(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            rentalOwnCarPlan = reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) {
              reader -> RentalOwnCarPlan.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarDetails> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Unlike the price fields, most plan fields are non-null; firstPayment is the only one that may
   * be absent.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 is built with forCustomType, which yields a
        // CustomTypeField. The id is written through the adapter registered for CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
        writer.writeDouble(RESPONSE_FIELDS[3], firstPayment)
        writer.writeDouble(RESPONSE_FIELDS[4], firstInstallment)
        writer.writeDouble(RESPONSE_FIELDS[5], finalInstallment)
        writer.writeDouble(RESPONSE_FIELDS[6], monthlyInstallment)
      }
    }

    companion object {
      /**
       * Every entry except firstPayment is marked non-optional, which matches the !! used in
       * invoke.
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
       * Reads each field in index order. A null id, noOfMonths, firstInstallment, finalInstallment
       * or monthlyInstallment throws NullPointerException out of invoke. For example, a plan whose
       * noOfMonths is null fails even when every price field above it is present.
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan {
        return RentalOwnCarPlan(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            noOfMonths = reader.readInt(RESPONSE_FIELDS[2])!!,
            firstPayment = reader.readDouble(RESPONSE_FIELDS[3]),
            firstInstallment = reader.readDouble(RESPONSE_FIELDS[4])!!,
            finalInstallment = reader.readDouble(RESPONSE_FIELDS[5])!!,
            monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * One scheduled payment. status and paymentMethod are its only nullable fields, and dueDate is
   * typed Any because its value is whatever the adapter for CustomType.ISO8601DATETIME produces.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
        // Uses the same cast as the plan id; dueDate is written back through the adapter for
        // CustomType.ISO8601DATETIME.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
        writer.writeDouble(RESPONSE_FIELDS[3], amount)
        writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
        // Enums are written as their rawValue strings, and a null status is written as null.
        writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
        writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
        writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
      }
    }

    companion object {
      /**
       * Entries 5 and 6 are enums, read and written as strings; those two are the only optional
       * entries.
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
       * Enum fields are read as strings and passed to safeValueOf only when non-null. Every other
       * field is forced with !!, so a null amount or withWallet throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Installment {
        return Installment(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
            dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
            amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
            status = reader.readString(RESPONSE_FIELDS[5])?.let{ InstallmentStatus.safeValueOf(it) },
            paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let{ InstallmentPaymentMethod.safeValueOf(it) },
            totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
            walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
            withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!
        )
      }

      /**
       * Mapper for reading a single Installment; it calls the same invoke that the installments
       * list uses.
       */
      fun Mapper(): ResponseFieldMapper<Installment> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(). It is not derived from QUERY_DOCUMENT at run
     * time, so editing the query text leaves it unchanged.
     */
    const val OPERATION_ID: String = "ed0a8b36cc4b090c5febf2ef56584be474be6114b8da70cf070a805b15764d06"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a Kotlin
     * template. trimMargin strips everything up to each |, and minify then shortens the text sent
     * to the server. The selection lists the same fields that the RESPONSE_FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query RentalAboutPrice(${'$'}id: ID!, ${'$'}withInstallment: Boolean, ${'$'}withWallet: Boolean) {
                |  rentalAboutPrice(id: ${'$'}id, withInstallment: ${'$'}withInstallment, withWallet: ${'$'}withWallet) {
                |    __typename
                |    addsPrice
                |    dailyPrice
                |    discountPercentage
                |    deliveryPrice
                |    discountType
                |    discountValue
                |    insuranceIncluded
                |    numberOfDays
                |    priceBeforeDiscount
                |    priceBeforeInsurance
                |    priceBeforeTax
                |    pricePerDay
                |    taxValue
                |    totalPrice
                |    valueAddedTaxPercentage
                |    handoverAntherCity
                |    handoverPrice
                |    isUnlimited
                |    isUnlimitedFree
                |    unlimitedFeePerDay
                |    totalUnlimitedFee
                |    couponDiscount
                |    couponCode
                |    walletAmount
                |    totalWalletPaidAmount
                |    totalAmountDue
                |    installments {
                |      __typename
                |      installmentNumber
                |      dueDate
                |      amount
                |      amountDue
                |      status
                |      paymentMethod
                |      totalPaidAmount
                |      walletPaidAmount
                |      withWallet
                |    }
                |    ownCarDetails {
                |      __typename
                |      rentalOwnCarPlan {
                |        __typename
                |        id
                |        noOfMonths
                |        firstPayment
                |        firstInstallment
                |        finalInstallment
                |        monthlyInstallment
                |      }
                |    }
                |    completedInstallmentsAmount
                |    remainingInstallmentsAmount
                |    remainingDueInstallmentsAmount
                |    totalRtoInstallmentsAmount
                |    totalAddsPrice
                |    rtoPriceBeforeTax
                |    rtoTaxValue
                |    totalOfTheRentToOwnPrice
                |    totalExtensionsDays
                |    totalExtensionsPrice
                |  }
                |}
                """.trimMargin())

    /**
     * Returns the same name that the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "RentalAboutPrice"
      }
    }
  }

  /**
   * Runs after the constructor properties are assigned, so the object below sees the final id and
   * inputs. Because these values are immutable, both methods below give the same content on every
   * call.
   */
  init {
    variables = object : Operation.Variables() {
      // For example, with id "42", withInstallment defined as true and withWallet left absent, the
      // map holds id to "42" and withInstallment to true, with no withWallet key. An input defined
      // with a null value is kept as a key mapped to null.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["id"] = id
        if (withInstallment.defined) {
          result["withInstallment"] = withInstallment.value
        }
        if (withWallet.defined) {
          result["withWallet"] = withWallet.value
        }
        return result
      }

      // Writes the same entries as valueMap, in the same order. id goes through the adapter for
      // CustomType.ID, and absent inputs are skipped rather than written as null.
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller.invoke { writer ->
          writer.writeCustom("id", CustomType.ID, id)
          if (withInstallment.defined) {
            writer.writeBoolean("withInstallment", withInstallment.value)
          }
          if (withWallet.defined) {
            writer.writeBoolean("withWallet", withWallet.value)
          }
        }
      }
    }
  }
}
