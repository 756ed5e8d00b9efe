/*
 * Describes one GraphQL query for an ally's urgent rentals, optionally filtered by branch IDs and
 * paged by limit and page, and converts between JSON and nested Kotlin data classes in both
 * directions. The outer class supplies the operation text, identifier, name and variables;
 * composeRequestBody builds the request body, and the parse overloads turn a response into
 * Response<Data>. Parsing runs top-down: Data reads AllyUrgentRentals, which reads Metadata and a
 * list of Collection items, and each item may read extension requests, installments and own-car
 * details. Every nested class keeps a private RESPONSE_FIELDS array whose indices are shared by
 * its marshaller and its invoke reader, so those three must stay in the same order.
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
import com.zentavo.moneam.type.RentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * allyId is required; the other three use Input so that "not sent" (Input.absent(), the default)
 * can be told apart from a value that is sent. As a data class, its equality and hashCode cover
 * only these four constructor values, not the variables object derived from them.
 */
data class UrgentRentalsQuery(
    val allyId: String,
    val branchIds: Input<List<String>> = Input.absent(),
    val limit: Input<Int> = Input.absent(),
    val page: Input<Int> = Input.absent()
) : Query<UrgentRentalsQuery.Data, UrgentRentalsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Example: allyId "a1", limit defined as 10, branchIds and page absent gives a map with
        // two entries, allyId to "a1" and limit to 10.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["allyId"] = allyId
            // Only defined inputs are added. An absent Input leaves the key out entirely, while a
            // defined Input holding null puts null under the key.
            if (branchIds.defined) {
                result["branchIds"] = branchIds.value
            }
            if (limit.defined) {
                result["limit"] = limit.value
            }
            if (page.defined) {
                result["page"] = page.value
            }
            // A new map is built on every call, so a caller can change the result without
            // affecting the query.
            return result
        }

        // Writes the same variables as valueMap, but typed for the wire: allyId and each branch id
        // go through the ID custom-type path, and limit and page are written as ints. The defined
        // checks must match those in valueMap so the two views agree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("allyId", CustomType.ID, allyId)
            if (branchIds.defined) {
                // When branchIds is defined but holds null, the let yields null and null is passed
                // to writeList instead of a list writer. Otherwise every element is written as an
                // ID in list order, duplicates included.
                writer.writeList("branchIds", branchIds.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item -> listItemWriter.writeCustom(CustomType.ID, item) }
                    }
                })
            }
            if (limit.defined) {
                // limit.value may be null here if the Input was defined with null; writeInt
                // receives it unchanged.
                writer.writeInt("limit", limit.value)
            }
            if (page.defined) {
                writer.writeInt("page", page.value)
            }
        }
    }

    /**
     * Returns the fixed identifier from the companion; it does not change with the variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type, so no wrapping is applied.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The runtime uses this mapper to build Data from a ResponseReader. It goes through
     * Data.invoke, the same path as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    /**
     * Delegates to the shared parser, which uses this query's responseFieldMapper and the given
     * adapters to build the Response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. A caller that needs other scalar adapters, for
     * example for the date-time field on Installment, must use the two-argument overloads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, using the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose automatic persisted queries and whether to include the query text;
     * the other two overloads fix these to false and true.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response, holding the single required allyUrgentRentals object.
     */
    data class Data(
      val allyUrgentRentals: AllyUrgentRentals
    ) : Operation.Data {
        // Writes the root field back out through the nested marshaller, the reverse of invoke.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], allyUrgentRentals.marshaller())
        }

        companion object {
            /**
             * Each argument of allyUrgentRentals is bound to the operation variable of the same
             * name, not to a literal, so its value comes from this query's variables. The false
             * marks the field as non-null, which matches the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("allyUrgentRentals", "allyUrgentRentals",
                        mapOf<String, Any>("allyId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "allyId"), "branchIds" to mapOf<String, Any>("kind" to "Variable", "variableName" to "branchIds"), "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"), "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), false, null)
            )

            /**
             * Each call builds a new mapper that delegates to invoke; the same Mapper pattern is
             * repeated on every nested class.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }

            /**
             * If the response has null for allyUrgentRentals, the !! throws a NullPointerException
             * instead of producing a Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                allyUrgentRentals = reader.readObject<AllyUrgentRentals>(RESPONSE_FIELDS[0])
                { reader2 ->
                    AllyUrgentRentals.Mapper().map(reader2)
                }!!
            )
        }
    }

    /**
     * One page of results: paging metadata plus the rental items. The __typename default applies
     * only when an instance is built by hand; invoke always passes the value read from the
     * response.
     */
    data class AllyUrgentRentals(
      val __typename: String = "RentalCollection",
      val metadata: Metadata,
      val collection: List<Collection>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
            // collection is a non-null list here, so the value?. guard never skips. Each item
            // writes itself through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /**
             * Index 0 is __typename, 1 is metadata and 2 is collection; marshaller and invoke both
             * address fields by these indices.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("metadata", "metadata", null, false, null),
                ResponseField.forList("collection", "collection", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AllyUrgentRentals> = ResponseFieldMapper { reader ->
                AllyUrgentRentals(reader)
            }

            /**
             * Both the list and every element are required. readList(...)!! fails on a null list,
             * and map { it!! } fails on any null element, so an empty list is the only way to come
             * back with no rentals.
             */
            operator fun invoke(reader: ResponseReader): AllyUrgentRentals = AllyUrgentRentals(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1])
                { reader2 ->
                    Metadata.Mapper().map(reader2)
                }!!,
                collection =
                reader.readList<Collection>(RESPONSE_FIELDS[2])
                { reader ->
                    reader.readObject<Collection> { reader2 ->
                        Collection.Mapper().map(reader2)
                    }!!
                }!!.map { it!! }
            )
        }
    }

    /**
     * One rental row. Properties read with !! in invoke are non-null here, and the nullable ones
     * match entries marked optional in RESPONSE_FIELDS.
     */
    data class Collection(
      val __typename: String = "Rental",
      val id: String,
      val status: RentalStatus,
      val pickUpDate: String,
      val pickUpTime: String,
      val dropOffDate: String?,
      val dropOffTime: String?,
      val numberOfDays: Int?,
      val bookingNo: String,
      /**
       * Branch ID
       */
      val branchId: String?,
      /**
       * Branch Name
       */
      val branchName: String?,
      val makeName: String,
      val modelName: String,
      val year: String,
      val totalBookingPrice: Double?,
      val paymentStatusMessage: String?,
      val monthlyRental: Boolean?,
      val paymentStatus: Boolean?,
      val paymentStatusCode: String?,
      val isPaid: Boolean?,
      val withInstallment: Boolean,
      val paymentMethod: PaymentMethod,
      val paidInstallmentsCount: String?,
      val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
      val isRentToOwn: Boolean?,
      val installments: List<Installment>?,
      val ownCarDetails: OwnCarDetails?
    ) {
        /**
         * Mirrors invoke field by field. Enums go out as their rawValue strings, and id and
         * branchId go through the custom-type path.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The array is typed as ResponseField, so the cast is needed. If index 1 ever held a
            // non-custom field, this cast would throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // status is non-null, so rawValue is read directly; Installment uses ?. for its
            // nullable enums at the same step.
            writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], pickUpDate)
            writer.writeString(RESPONSE_FIELDS[4], pickUpTime)
            writer.writeString(RESPONSE_FIELDS[5], dropOffDate)
            writer.writeString(RESPONSE_FIELDS[6], dropOffTime)
            writer.writeInt(RESPONSE_FIELDS[7], numberOfDays)
            writer.writeString(RESPONSE_FIELDS[8], bookingNo)
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, branchId)
            writer.writeString(RESPONSE_FIELDS[10], branchName)
            writer.writeString(RESPONSE_FIELDS[11], makeName)
            writer.writeString(RESPONSE_FIELDS[12], modelName)
            writer.writeString(RESPONSE_FIELDS[13], year)
            writer.writeDouble(RESPONSE_FIELDS[14], totalBookingPrice)
            writer.writeString(RESPONSE_FIELDS[15], paymentStatusMessage)
            writer.writeBoolean(RESPONSE_FIELDS[16], monthlyRental)
            writer.writeBoolean(RESPONSE_FIELDS[17], paymentStatus)
            writer.writeString(RESPONSE_FIELDS[18], paymentStatusCode)
            writer.writeBoolean(RESPONSE_FIELDS[19], isPaid)
            writer.writeBoolean(RESPONSE_FIELDS[20], withInstallment)
            writer.writeString(RESPONSE_FIELDS[21], paymentMethod.rawValue)
            writer.writeString(RESPONSE_FIELDS[22], paidInstallmentsCount)
            // A null list is passed straight through; value?. only guards that case, and each
            // extension request writes itself.
            writer.writeList(RESPONSE_FIELDS[23], rentalDateExtensionRequests) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            writer.writeBoolean(RESPONSE_FIELDS[24], isRentToOwn)
            writer.writeList(RESPONSE_FIELDS[25], installments) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            // A null ownCarDetails passes a null marshaller, which writes the field as null.
            writer.writeObject(RESPONSE_FIELDS[26], ownCarDetails?.marshaller())
        }

        companion object {
            /**
             * The order must match the indices used by marshaller and invoke. For example, index 9
             * must be the forCustomType entry for branchId, because both sides cast it to
             * CustomTypeField. The fourth argument is the optional flag: fields marked true, such
             * as dropOffDate at index 5, are read without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
                ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
                ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
                ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
                ResponseField.forString("branchName", "branchName", null, true, null),
                ResponseField.forString("makeName", "makeName", null, false, null),
                ResponseField.forString("modelName", "modelName", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
                ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
                ResponseField.forBoolean("monthlyRental", "monthlyRental", null, true, null),
                ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
                ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
                ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
                ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
                ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null),
                ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true, null),
                ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
                ResponseField.forList("installments", "installments", null, true, null),
                ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { reader ->
                Collection(reader)
            }

            /**
             * Reads every field in index order. Required fields use !!, so a null id, bookingNo or
             * withInstallment throws. status and paymentMethod are read as strings and converted
             * by their enum's safeValueOf. For the two nested lists, a null list stays null, but a
             * null element inside a present list throws.
             */
            operator fun invoke(reader: ResponseReader): Collection = Collection(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!,
                status = reader.readString(RESPONSE_FIELDS[2])!!.let { RentalStatus.safeValueOf(it) },
                pickUpDate = reader.readString(RESPONSE_FIELDS[3])!!,
                pickUpTime = reader.readString(RESPONSE_FIELDS[4])!!,
                dropOffDate = reader.readString(RESPONSE_FIELDS[5]),
                dropOffTime = reader.readString(RESPONSE_FIELDS[6]),
                numberOfDays = reader.readInt(RESPONSE_FIELDS[7]),
                bookingNo = reader.readString(RESPONSE_FIELDS[8])!!,
                branchId = reader.readCustomType<String>(RESPONSE_FIELDS[9] as
                ResponseField.CustomTypeField),
                branchName = reader.readString(RESPONSE_FIELDS[10]),
                makeName = reader.readString(RESPONSE_FIELDS[11])!!,
                modelName = reader.readString(RESPONSE_FIELDS[12])!!,
                year = reader.readString(RESPONSE_FIELDS[13])!!,
                totalBookingPrice = reader.readDouble(RESPONSE_FIELDS[14]),
                paymentStatusMessage = reader.readString(RESPONSE_FIELDS[15]),
                monthlyRental = reader.readBoolean(RESPONSE_FIELDS[16]),
                paymentStatus = reader.readBoolean(RESPONSE_FIELDS[17]),
                paymentStatusCode = reader.readString(RESPONSE_FIELDS[18]),
                isPaid = reader.readBoolean(RESPONSE_FIELDS[19]),
                withInstallment = reader.readBoolean(RESPONSE_FIELDS[20])!!,
                paymentMethod = reader.readString(RESPONSE_FIELDS[21])!!.let { PaymentMethod.safeValueOf(it) },
                paidInstallmentsCount = reader.readString(RESPONSE_FIELDS[22]),
                rentalDateExtensionRequests =
                reader.readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[23])
                { reader ->
                    reader.readObject<RentalDateExtensionRequest> { reader2 ->
                        RentalDateExtensionRequest.Mapper().map(reader2)
                    }!!
                }?.map { it!! },
                isRentToOwn = reader.readBoolean(RESPONSE_FIELDS[24]),
                installments =
                reader.readList<Installment>(RESPONSE_FIELDS[25])
                { reader ->
                    reader.readObject<Installment> { reader2 ->
                        Installment.Mapper().map(reader2)
                    }!!
                }?.map { it!! },
                ownCarDetails = reader.readObject<OwnCarDetails>(RESPONSE_FIELDS[26])
                { reader2 ->
                    OwnCarDetails.Mapper().map(reader2)
                }
            )
        }
    }

    /**
     * Wraps the optional rent-to-own plan; both this wrapper on Collection and the plan inside it
     * may be null.
     */
    data class OwnCarDetails(
      val __typename: String = "RentalOwnCarDetails",
      val rentalOwnCarPlan: RentalOwnCarPlan?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
                OwnCarDetails(reader)
            }

            /**
             * The plan is read without !!, so a missing plan yields null rather than an error.
             */
            operator fun invoke(reader: ResponseReader): OwnCarDetails = OwnCarDetails(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                rentalOwnCarPlan = reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1])
                { reader2 ->
                    RentalOwnCarPlan.Mapper().map(reader2)
                }
            )
        }
    }

    /**
     * Plan figures: noOfMonths and the three installment amounts are required, and firstPayment
     * may be null. Amounts stay as the Doubles read from the response, with no rounding here.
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
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("noOfMonths", "noOfMonths", null, false, null),
                ResponseField.forDouble("firstPayment", "firstPayment", null, true, null),
                ResponseField.forDouble("firstInstallment", "firstInstallment", null, false, null),
                ResponseField.forDouble("finalInstallment", "finalInstallment", null, false, null),
                ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper { reader ->
                RentalOwnCarPlan(reader)
            }

            /**
             * Every field except firstPayment uses !!, so a null in any of them throws during
             * parsing.
             */
            operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = RentalOwnCarPlan(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!,
                noOfMonths = reader.readInt(RESPONSE_FIELDS[2])!!,
                firstPayment = reader.readDouble(RESPONSE_FIELDS[3]),
                firstInstallment = reader.readDouble(RESPONSE_FIELDS[4])!!,
                finalInstallment = reader.readDouble(RESPONSE_FIELDS[5])!!,
                monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[6])!!
            )
        }
    }

    /**
     * One installment. dueDate is the ISO8601 date-time scalar and is typed Any because its
     * runtime class depends on the scalar adapter in use.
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
            // dueDate goes back out through the custom-type path, so writing it uses the same kind
            // of scalar adapter that produced it when reading.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
            writer.writeDouble(RESPONSE_FIELDS[3], amount)
            writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
            // status and paymentMethod may be null; ?. writes null in place of a rawValue.
            writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
            writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
            writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
            writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
        }

        companion object {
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

            fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
                Installment(reader)
            }

            /**
             * The two enums use ?.let, so safeValueOf runs only on a non-null string and a null
             * stays null. All amounts, installmentNumber, dueDate and withWallet are required and
             * throw at !! when null.
             */
            operator fun invoke(reader: ResponseReader): Installment = Installment(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
                dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as
                ResponseField.CustomTypeField)!!,
                amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
                amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
                status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
                paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) },
                totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
                walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
                withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!
            )
        }
    }

    /**
     * One date-extension request; only numberOfExtension is optional.
     */
    data class RentalDateExtensionRequest(
      val __typename: String = "RentalDateExtensionRequest",
      val dropOffDate: String,
      val dropOffTime: String,
      val numberOfDays: Int,
      val numberOfExtension: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], dropOffDate)
            writer.writeString(RESPONSE_FIELDS[2], dropOffTime)
            writer.writeInt(RESPONSE_FIELDS[3], numberOfDays)
            writer.writeInt(RESPONSE_FIELDS[4], numberOfExtension)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
                ResponseField.forInt("numberOfDays", "numberOfDays", null, false, null),
                ResponseField.forInt("numberOfExtension", "numberOfExtension", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper { reader ->
                RentalDateExtensionRequest(reader)
            }

            /**
             * numberOfExtension is the one field read without !!, matching the true optional flag
             * at index 4.
             */
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = RentalDateExtensionRequest(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                dropOffDate = reader.readString(RESPONSE_FIELDS[1])!!,
                dropOffTime = reader.readString(RESPONSE_FIELDS[2])!!,
                numberOfDays = reader.readInt(RESPONSE_FIELDS[3])!!,
                numberOfExtension = reader.readInt(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * Paging figures for the returned collection; all four counts are required Ints.
     */
    data class Metadata(
      val __typename: String = "CollectionMetadata",
      val currentPage: Int,
      val limitValue: Int,
      val totalCount: Int,
      val totalPages: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], currentPage)
            writer.writeInt(RESPONSE_FIELDS[2], limitValue)
            writer.writeInt(RESPONSE_FIELDS[3], totalCount)
            writer.writeInt(RESPONSE_FIELDS[4], totalPages)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("currentPage", "currentPage", null, false, null),
                ResponseField.forInt("limitValue", "limitValue", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null),
                ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { reader ->
                Metadata(reader)
            }

            /**
             * Any null count throws at !!, so a Metadata always carries four numbers.
             */
            operator fun invoke(reader: ResponseReader): Metadata = Metadata(
                __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
                currentPage = reader.readInt(RESPONSE_FIELDS[1])!!,
                limitValue = reader.readInt(RESPONSE_FIELDS[2])!!,
                totalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
                totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
            )
        }
    }

    companion object {
        /**
         * Constant identifier returned by operationId(). It is stored as a literal and is not
         * computed from QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String =
                "69f5240812b87fa9f12e814afbf9b4e20a6fa18ee1c17680be8b280a7cd13527"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin string would start a
         * template. The text is minified once, when the companion is initialised, and its
         * selection set must list every field that the RESPONSE_FIELDS arrays read.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("query UrgentRentals(${'$'}allyId: ID!, ${'$'}branchIds: [ID!], ${'$'}limit: Int, ${'$'}page: Int) {\n  allyUrgentRentals(allyId: ${'$'}allyId, branchIds: ${'$'}branchIds, limit: ${'$'}limit, page: ${'$'}page) {\n    __typename\n    metadata {\n      __typename\n      currentPage\n      limitValue\n      totalCount\n      totalPages\n    }\n    collection {\n      __typename\n      id\n      status\n      pickUpDate\n      pickUpTime\n      dropOffDate\n      dropOffTime\n      numberOfDays\n      bookingNo\n      branchId\n      branchName\n      makeName\n      modelName\n      year\n      totalBookingPrice\n      paymentStatusMessage\n      monthlyRental\n      paymentStatus\n      paymentStatusCode\n      paymentStatusMessage\n      isPaid\n      withInstallment\n      paymentMethod\n      paidInstallmentsCount\n      rentalDateExtensionRequests {\n        __typename\n        dropOffDate\n        dropOffTime\n        numberOfDays\n        numberOfExtension\n      }\n      isRentToOwn\n      installments {\n        __typename\n        installmentNumber\n        dueDate\n        amount\n        amountDue\n        status\n        paymentMethod\n        totalPaidAmount\n        walletPaidAmount\n        withWallet\n      }\n      ownCarDetails {\n        __typename\n        rentalOwnCarPlan {\n          __typename\n          id\n          noOfMonths\n          firstPayment\n          firstInstallment\n          finalInstallment\n          monthlyInstallment\n        }\n      }\n    }\n  }\n}")

        /**
         * Returned by name(); it matches the operation name after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UrgentRentals"
        }
    }
}
