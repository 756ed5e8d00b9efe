/*
 * Runs one paged GraphQL query, Basket, which fetches a user's basket of entries with nested
 * rental details, and converts the JSON response into typed Kotlin objects and back. The outer
 * query class holds the optional limit and page inputs and exposes them as operation variables. It
 * also supplies the query text and name, and it composes request bodies or parses responses
 * through the Apollo runtime. Parsing goes down from Data to AllyUserBasket, then to Metadata and
 * each Collection, then to Rental and its RentalExtraService and RentalDateExtensionRequest lists.
 * At each level the companion invoke reads fields through a ResponseReader, using that level's
 * RESPONSE_FIELDS table. Each level's marshaller writes the same fields back at the same indices,
 * so a type's table, reader and writer must change together.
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
import com.zentavo.moneam.type.PaymentMethod
import com.zentavo.moneam.type.RentalDateExtensionStatus
import com.zentavo.moneam.type.RentalStatus
import com.zentavo.moneam.type.SubRentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable query value whose two inputs default to Input.absent(), which leaves the variable out
 * of the request entirely instead of sending null. Two instances with equal inputs are equal as
 * data classes, because the variables object is declared in the body and so stays out of equals,
 * hashCode and copy. The type parameters make Data both the parsed result and the wrapped result,
 * which wrapData relies on.
 */
data class BasketQuery(
    val limit: Input<Int> = Input.absent(),
    val page: Input<Int> = Input.absent()
) : Query<BasketQuery.Data, BasketQuery.Data, Operation.Variables> {
    /**
     * Returns the companion's OPERATION_ID constant, which is the same for every instance whatever
     * limit and page hold.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified query text built once in the companion; composeRequestBody includes it
     * whenever withQueryDocument is true, and the two shorter overloads always pass true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The name reported is the companion constant Basket, which matches the operation name written
     * after the query keyword in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands out the single variables object created with this instance; it reads limit and page
     * each time it is asked, so it caches nothing.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Builds the mapper this operation supplies for parsing; it turns the root ResponseReader into
     * Data through Data.invoke, the same work Data.Mapper() does.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    /**
     * Identity, because the query's Data type is already the wrapped type; a null input stays
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Main parse path that the three other overloads lead into: SimpleOperationResponseParser
     * reads the JSON from the source using this operation and the given scalar adapters, and an
     * IOException from the stream reaches the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource, then
     * delegates to the source overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience form using ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID fields
     * are decoded with the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains to the ByteString overload with default adapters, which wraps the bytes in a Buffer
     * and reaches the source-based parse, three calls deep in all.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds a request body that always carries the full query document and never uses
     * persisted-query mode; the caller's scalar adapters serialise the variable values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Produces the same body as the overload above but with ScalarTypeAdapters.DEFAULT; use the
     * three-argument form when persisted queries or a body without the document are needed.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The only overload that forwards the caller's flags unchanged; for example,
     * autoPersistQueries = true with withQueryDocument = false asks the composer for a body
     * without the query text.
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
     * Root of the response tree, holding the single non-null allyUserBasket field; reading fails
     * if the server returns null for it.
     */
    data class Data(val allyUserBasket: AllyUserBasket) : Operation.Data {
        // Writes allyUserBasket under RESPONSE_FIELDS[0] and delegates the nested object to its
        // own marshaller, so the whole tree serialises recursively.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], allyUserBasket.marshaller())
            }

        companion object {
            /**
             * Single-entry table. The argument map marks limit and page as variable references,
             * not literal values, so the runtime resolves them from this query's variables when it
             * needs the field's arguments. The false flag declares the field non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("allyUserBasket", "allyUserBasket", mapOf<String, Any>(
                "limit" to mapOf(
                "kind" to "Variable",
                "variableName" to "limit"
                ),
                "page" to mapOf(
                "kind" to "Variable",
                "variableName" to "page"
                )
                ), false, null)
            )

            /**
             * Entry point for building Data from a reader at the operation root; both
             * responseFieldMapper above and Mapper below route here.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // A nested reader is passed to AllyUserBasket.invoke, and the !! turns a null
                // object into a NullPointerException rather than a Data with a missing basket.
                val allyUserBasket = reader.readObject<AllyUserBasket>(RESPONSE_FIELDS[0]) { reader ->
                    AllyUserBasket.invoke(reader)
                }!!
                return Data(allyUserBasket)
            }

            /**
             * Stateless factory kept beside invoke for callers that need a ResponseFieldMapper
             * object; each call returns a new but equivalent mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * One page of basket entries: pagination figures in metadata and this page's entries in
     * collection. Both are non-null, and once parsed the list holds no null elements.
     */
    data class AllyUserBasket(
        val __typename: String = "AllyBasketCollection",
        val metadata: Metadata,
        val collection: List<Collection>
    ) {
        /**
         * Writes the fields in table order: the typename, then the metadata object, then each
         * collection entry through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // metadata goes through writeObject with its own marshaller, so Metadata controls
                // the order of its nested fields.
                writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
                // The writer callback types items as nullable; since collection is non-null here,
                // the ?. only satisfies that signature.
                writer.writeList(RESPONSE_FIELDS[2], collection) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }

        companion object {
            /**
             * Indices 0 to 2 are shared by the reader and marshaller below; all three fields are
             * declared non-nullable by the false flag.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("metadata", "metadata", null, false, null),
                ResponseField.forList("collection", "collection", null, false, null)
            )

            /**
             * Reads the typename, the metadata and the collection list in table order, and throws
             * NullPointerException if any of them is null.
             */
            operator fun invoke(reader: ResponseReader): AllyUserBasket {
                // The typename is taken from the response, not from the constructor default, and a
                // null value throws.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
                    Metadata.invoke(reader)
                }!!

                // Reading the list takes three null checks: the inner !! rejects a null element
                // object, the outer !! rejects a missing list, and map { it!! } narrows
                // List<Collection?> to List<Collection>. An empty JSON array gives an empty list,
                // not an error.
                val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Collection> {
                        Collection.invoke(it)
                    }!!
                }!!.map { it!! }

                return AllyUserBasket(__typename, metadata, collection)
            }

            /**
             * Same stateless mapper pattern as Data.Mapper, routing to invoke.
             */
            fun Mapper(): ResponseFieldMapper<AllyUserBasket> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                AllyUserBasket.invoke(reader)
            }
        }
    }

    /**
     * Pagination figures returned beside the entries. Every counter is a non-null Int, so the
     * reader below fails on a missing value instead of defaulting it to zero.
     */
    data class Metadata(
        val __typename: String = "CollectionMetadata",
        val currentPage: Int,
        val limitValue: Int,
        val totalCount: Int,
        val totalPages: Int
    ) {
        /**
         * Writes the four counters after the typename, each at the index where the reader expects
         * it.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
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

            /**
             * Reads each counter with readInt followed by !!; a response missing totalPages, for
             * instance, throws at that line even though the other three counters were already
             * read.
             */
            operator fun invoke(reader: ResponseReader): Metadata {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
                val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
                val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
                val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
                // Arguments are passed in constructor order, so the typename read from the
                // response replaces the CollectionMetadata default.
                return Metadata(__typename, currentPage, limitValue, totalCount, totalPages)
            }

            /**
             * Stateless mapper routing to invoke, matching the other types' Mapper factories.
             */
            fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                Metadata.invoke(reader)
            }
        }
    }

    /**
     * One basket entry. carId and id are required IDs; the ally names, branch, image and status
     * may be null; rental is a required nested object that holds the booking details.
     */
    data class Collection(
        val __typename: String = "AllyBasket",
        val allyCompanyId: String?,
        val arAllyName: String?,
        val branchId: String?,
        val carId: String,
        val carImage: String?,
        val enAllyName: String?,
        val id: String,
        val status: String?,
        val rental: Rental
    ) {
        /**
         * ID fields go through writeCustom with their CustomTypeField so the scalar adapters
         * serialise them, while plain strings use writeString.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the table is typed as plain ResponseField; it
                // succeeds only while entry 1 is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, allyCompanyId)
                writer.writeString(RESPONSE_FIELDS[2], arAllyName)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, branchId)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, carId)
                writer.writeString(RESPONSE_FIELDS[5], carImage)
                writer.writeString(RESPONSE_FIELDS[6], enAllyName)
                writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[8], status)
                writer.writeObject(RESPONSE_FIELDS[9], rental.marshaller())
            }

        companion object {
            /**
             * Entries 1, 3, 4 and 7 are custom ID types, and both the reader and the marshaller
             * cast them back to CustomTypeField. Inserting a field above them shifts those casts
             * onto other entries and raises ClassCastException.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID, null),
                ResponseField.forString("arAllyName", "arAllyName", null, true, null),
                ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
                ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
                ResponseField.forString("carImage", "carImage", null, true, null),
                ResponseField.forString("enAllyName", "enAllyName", null, true, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forObject("rental", "rental", null, false, null)
            )

            /**
             * Reads the ten fields in table order; only the typename, carId, id and rental are
             * forced non-null with !!, which matches the false optional flags in the table.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readCustomType<String> relies on the active scalar adapters decoding ID as a
                // String; a nullable ID stays null when it is absent.
                val allyCompanyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val arAllyName = reader.readString(RESPONSE_FIELDS[2])
                val branchId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                // carId is a required ID: the !! throws if the server sends null, even though
                // allyCompanyId and branchId above may be null.
                val carId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
                val carImage = reader.readString(RESPONSE_FIELDS[5])
                val enAllyName = reader.readString(RESPONSE_FIELDS[6])
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
                val status = reader.readString(RESPONSE_FIELDS[8])
                // The nested rental object is parsed by Rental.invoke with its own reader, and a
                // null rental raises NullPointerException here.
                val rental = reader.readObject<Rental>(RESPONSE_FIELDS[9]) { reader ->
                    Rental.invoke(reader)
                }!!

                return Collection(__typename, allyCompanyId, arAllyName, branchId, carId, carImage, enAllyName, id,
                        status, rental)
            }

            /**
             * Stateless mapper routing to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                Collection.invoke(reader)
            }
        }
    }

    /**
     * Full booking record embedded in each basket entry. Non-null properties match the entries
     * flagged false in RESPONSE_FIELDS, and the reader enforces them with !!. The enum properties
     * hold values converted from their raw strings. rentalExtraServices is a required list, while
     * rentalDateExtensionRequests may be null.
     */
    data class Rental(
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
        val paidInstallmentsCount: String?
    ) {
        // Writes all 76 entries, indices 0 to 75, in the order the reader reads them; enums are
        // written back as their rawValue strings and IDs through writeCustom.
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // Enums travel as strings: status is required, so its rawValue is always written,
                // whereas subStatus on the next line writes null when it is absent.
                writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], subStatus?.rawValue)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, allyCompanyId)
                writer.writeString(RESPONSE_FIELDS[5], pickUpDate)
                writer.writeString(RESPONSE_FIELDS[6], dropOffDate)
                writer.writeString(RESPONSE_FIELDS[7], makeName)
                writer.writeString(RESPONSE_FIELDS[8], modelName)
                writer.writeString(RESPONSE_FIELDS[9], versionName)
                // paymentMethod is non-null, so unlike subStatus its rawValue is written without a
                // safe call.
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
                // Each extra service is written through its own marshaller; the property is
                // non-null, so the callback always gets a list, possibly an empty one.
                writer.writeList(RESPONSE_FIELDS[56], rentalExtraServices) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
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
                // Nullable list; the ?. guard on items means a null value never reaches
                // item.marshaller().
                writer.writeList(RESPONSE_FIELDS[71], rentalDateExtensionRequests) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }

                writer.writeBoolean(RESPONSE_FIELDS[72], hasPendingExtensionRequests)
                writer.writeBoolean(RESPONSE_FIELDS[73], withInstallment)
                writer.writeBoolean(RESPONSE_FIELDS[74], withWallet)
                writer.writeString(RESPONSE_FIELDS[75], paidInstallmentsCount)
            }

        companion object {
            /**
             * The positions of these 76 entries are fixed into the reader and the marshaller. Enum
             * fields are declared with forEnum but read and written as strings. ID fields use
             * forCustomType and must stay at indices 1, 4, 17, 19, 20, 33, 35 and 65 for the
             * CustomTypeField casts to succeed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forEnum("subStatus", "subStatus", null, true, null),
                ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID,
                        null),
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
                ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID,
                        null),
                ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
                ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
                ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
                ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                ResponseField.forString("carImage", "carImage", null, true, null),
                ResponseField.forString("customerMobile", "customerMobile", null, true, null),
                ResponseField.forString("cancelledReason", "cancelledReason", null, true, null),
                ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false,
                        null),
                ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
                ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
                ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
                ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
                ResponseField.forDouble("taxValue", "taxValue", null, false, null),
                ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
                ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID,
                        null),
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
                ResponseField.forCustomType("dropOffBranchId", "dropOffBranchId", null, true, CustomType.ID,
                        null),
                ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
                ResponseField.forString("paymentStatusCode", "paymentStatusCode", null, true, null),
                ResponseField.forString("paymentStatusMessage", "paymentStatusMessage", null, true, null),
                ResponseField.forDouble("paidAmount", "paidAmount", null, true, null),
                ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
                ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true,
                        null),
                ResponseField.forBoolean("hasPendingExtensionRequests", "hasPendingExtensionRequests", null, true,
                        null),
                ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null),
                ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
                ResponseField.forString("paidInstallmentsCount", "paidInstallmentsCount", null, true, null)
            )

            /**
             * Reads every field in table order and passes them by position to the 76-parameter
             * constructor; because the call is positional, swapping two values of the same type
             * would compile and place data in the wrong properties.
             */
            operator fun invoke(reader: ResponseReader): Rental {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // The raw string is required (!!) and is then mapped through
                // RentalStatus.safeValueOf, so how an unrecognised string is converted is left to
                // that enum's safeValueOf.
                val status = reader.readString(RESPONSE_FIELDS[2])!!.let { RentalStatus.safeValueOf(it) }
                // subStatus is optional: ?.let skips the conversion entirely when the string is
                // null, which leaves the property null.
                val subStatus = reader.readString(RESPONSE_FIELDS[3])?.let { SubRentalStatus.safeValueOf(it) }
                val allyCompanyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
                        ResponseField.CustomTypeField)
                val pickUpDate = reader.readString(RESPONSE_FIELDS[5])!!
                val dropOffDate = reader.readString(RESPONSE_FIELDS[6])
                val makeName = reader.readString(RESPONSE_FIELDS[7])!!
                val modelName = reader.readString(RESPONSE_FIELDS[8])!!
                val versionName = reader.readString(RESPONSE_FIELDS[9])
                // paymentMethod follows the same required-enum pattern as status: a null string
                // throws, and otherwise PaymentMethod.safeValueOf converts it.
                val paymentMethod = reader.readString(RESPONSE_FIELDS[10])!!.let { PaymentMethod.safeValueOf(it) }
                val customerRentalRate = reader.readDouble(RESPONSE_FIELDS[11])
                val isPaid = reader.readBoolean(RESPONSE_FIELDS[12])
                val customerName = reader.readString(RESPONSE_FIELDS[13])
                val deliveryDistance = reader.readDouble(RESPONSE_FIELDS[14])
                val customerProfileImage = reader.readString(RESPONSE_FIELDS[15])
                val year = reader.readString(RESPONSE_FIELDS[16])!!
                val dropOffCityId = reader.readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
                val dropOffCityName = reader.readString(RESPONSE_FIELDS[18])
                val userId = reader.readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField)!!
                val carId = reader.readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField)!!
                val bookingNo = reader.readString(RESPONSE_FIELDS[21])!!
                val carImage = reader.readString(RESPONSE_FIELDS[22])
                val customerMobile = reader.readString(RESPONSE_FIELDS[23])
                val cancelledReason = reader.readString(RESPONSE_FIELDS[24])
                // valueAddedTaxPercentage, pricePerDay and taxValue are the only required Doubles
                // in this type; a null for any of them throws here, while every other price figure
                // stays nullable.
                val valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[25])!!
                val pricePerDay = reader.readDouble(RESPONSE_FIELDS[26])!!
                val priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[27])
                val totalBookingPrice = reader.readDouble(RESPONSE_FIELDS[28])
                val totalInsurancePrice = reader.readDouble(RESPONSE_FIELDS[29])
                val taxValue = reader.readDouble(RESPONSE_FIELDS[30])!!
                val pickUpTime = reader.readString(RESPONSE_FIELDS[31])!!
                val pickUpCityName = reader.readString(RESPONSE_FIELDS[32])!!
                // pickUpCityId is required while dropOffCityId above is optional; both are IDs
                // read through the CustomTypeField cast.
                val pickUpCityId = reader.readCustomType<String>(RESPONSE_FIELDS[33] as ResponseField.CustomTypeField)!!
                val numberOfDays = reader.readInt(RESPONSE_FIELDS[34])
                val branchId = reader.readCustomType<String>(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField)
                val allyRate = reader.readDouble(RESPONSE_FIELDS[36])
                val customerRate = reader.readDouble(RESPONSE_FIELDS[37])
                val addsPrice = reader.readDouble(RESPONSE_FIELDS[38])
                val dailyPrice = reader.readDouble(RESPONSE_FIELDS[39])
                val deliveryPrice = reader.readDouble(RESPONSE_FIELDS[40])
                val discountPercentage = reader.readDouble(RESPONSE_FIELDS[41])
                val discountType = reader.readString(RESPONSE_FIELDS[42])
                val discountValue = reader.readDouble(RESPONSE_FIELDS[43])
                val insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[44])
                val priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[45])
                val priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[46])
                val statusLocalized = reader.readString(RESPONSE_FIELDS[47])
                val subStatusLocalized = reader.readString(RESPONSE_FIELDS[48])
                val dropOffTime = reader.readString(RESPONSE_FIELDS[49])
                val branchName = reader.readString(RESPONSE_FIELDS[50])
                val allyName = reader.readString(RESPONSE_FIELDS[51])
                val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[52])
                val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[53])
                val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[54])
                val totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[55])
                // Required list of extra services: a null list or a null element throws, and an
                // empty array gives an empty list. reader2 is the reader for each item, named
                // apart from the outer reader so it does not shadow it.
                val rentalExtraServices = reader.readList<RentalExtraService>(RESPONSE_FIELDS[56]) { reader2 ->
                    reader2.readObject<RentalExtraService> {
                        RentalExtraService.invoke(it)
                    }!!
                }!!.map { it!! }

                val deliverAddress = reader.readString(RESPONSE_FIELDS[57])
                val deliverType = reader.readString(RESPONSE_FIELDS[58])
                val deliverLat = reader.readDouble(RESPONSE_FIELDS[59])
                val deliverLng = reader.readDouble(RESPONSE_FIELDS[60])
                val handoverPrice = reader.readDouble(RESPONSE_FIELDS[61])
                val couponCode = reader.readString(RESPONSE_FIELDS[62])
                val couponDiscount = reader.readDouble(RESPONSE_FIELDS[63])
                val handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[64])
                val dropOffBranchId = reader.readCustomType<String>(RESPONSE_FIELDS[65] as
                        ResponseField.CustomTypeField)
                val paymentStatus = reader.readBoolean(RESPONSE_FIELDS[66])
                val paymentStatusCode = reader.readString(RESPONSE_FIELDS[67])
                val paymentStatusMessage = reader.readString(RESPONSE_FIELDS[68])
                val paidAmount = reader.readDouble(RESPONSE_FIELDS[69])
                val totalAmountDue = reader.readDouble(RESPONSE_FIELDS[70])
                // Nullable list: ?.map keeps a missing list as null, but the inner !! and it!!
                // still reject a null element inside a list that is present.
                val rentalDateExtensionRequests =
                        reader.readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[71]) { reader2 ->
                        reader2.readObject<RentalDateExtensionRequest> {
                            RentalDateExtensionRequest.invoke(it)
                        }!!
                }?.map { it!! }

                val hasPendingExtensionRequests = reader.readBoolean(RESPONSE_FIELDS[72])
                // withInstallment and withWallet are the only required Booleans in this type; all
                // the others are read as nullable.
                val withInstallment = reader.readBoolean(RESPONSE_FIELDS[73])!!
                val withWallet = reader.readBoolean(RESPONSE_FIELDS[74])!!
                val paidInstallmentsCount = reader.readString(RESPONSE_FIELDS[75])
                // The argument order must follow the property order of the primary constructor,
                // and the __typename default is bypassed because the value read from the response
                // is passed explicitly.
                return Rental(__typename, id, status, subStatus, allyCompanyId, pickUpDate, dropOffDate, makeName,
                        modelName, versionName, paymentMethod, customerRentalRate, isPaid, customerName, deliveryDistance,
                        customerProfileImage, year, dropOffCityId, dropOffCityName, userId, carId, bookingNo, carImage,
                        customerMobile, cancelledReason, valueAddedTaxPercentage, pricePerDay, priceBeforeInsurance,
                        totalBookingPrice, totalInsurancePrice, taxValue, pickUpTime, pickUpCityName, pickUpCityId,
                        numberOfDays, branchId, allyRate, customerRate, addsPrice, dailyPrice, deliveryPrice,
                        discountPercentage, discountType, discountValue, insuranceIncluded, priceBeforeDiscount,
                        priceBeforeTax, statusLocalized, subStatusLocalized, dropOffTime, branchName, allyName,
                        isUnlimited, isUnlimitedFree, unlimitedFeePerDay, totalUnlimitedFee, rentalExtraServices,
                        deliverAddress, deliverType, deliverLat, deliverLng, handoverPrice, couponCode, couponDiscount,
                        handoverAntherCity, dropOffBranchId, paymentStatus, paymentStatusCode, paymentStatusMessage,
                        paidAmount, totalAmountDue, rentalDateExtensionRequests, hasPendingExtensionRequests,
                        withInstallment, withWallet, paidInstallmentsCount)
            }

            /**
             * Stateless mapper routing to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                Rental.invoke(reader)
            }
        }
    }

    /**
     * Optional extra attached to a rental; apart from the typename every field is nullable, so an
     * entry with only a typename still parses.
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
        /**
         * Writes the eight fields in table order, using writeCustom for extraServiceId because it
         * is an ID.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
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
             * Only entry 1 is a custom ID type; the rest are plain scalars, and all are nullable
             * except the typename.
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
             * No !! is used beyond the typename, so missing values become nulls rather than
             * errors.
             */
            operator fun invoke(reader: ResponseReader): RentalExtraService {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val title = reader.readString(RESPONSE_FIELDS[2])
                val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
                val subtitle = reader.readString(RESPONSE_FIELDS[4])
                val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
                val description = reader.readString(RESPONSE_FIELDS[6])
                val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
                return RentalExtraService(__typename, extraServiceId, title, isRequired, subtitle, extraServiceType,
                        description, totalServiceValue)
            }

            /**
             * Stateless mapper routing to invoke.
             */
            fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper.invoke {
                reader: ResponseReader ->
                RentalExtraService.invoke(reader)
            }
        }
    }

    /**
     * A request to move a rental's drop-off. id, dropOffDate, dropOffTime and paymentMethod are
     * required; status is an optional enum, and extensionDays is a Double rather than an Int.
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
         * Mirrors the reader: enum values are written as rawValue strings, and status?.rawValue
         * writes null when status is absent.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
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
             * Entries 3 and 9 are enums and entry 1 is the only ID; the reader below converts 3
             * and 9 from strings and casts 1 to CustomTypeField.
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
                ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null)
            )

            /**
             * Reads twelve fields in table order; the four required ones use !!, so a request
             * missing its drop-off date or time throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val numberOfExtension = reader.readInt(RESPONSE_FIELDS[2])
                // Optional enum: a null string leaves status null without calling safeValueOf.
                val status = reader.readString(RESPONSE_FIELDS[3])?.let { RentalDateExtensionStatus.safeValueOf(it) }
                val statusLocalized = reader.readString(RESPONSE_FIELDS[4])
                val requestNo = reader.readString(RESPONSE_FIELDS[5])
                val dropOffDate = reader.readString(RESPONSE_FIELDS[6])!!
                val dropOffTime = reader.readString(RESPONSE_FIELDS[7])!!
                val extensionDays = reader.readDouble(RESPONSE_FIELDS[8])
                // Required enum: the string must be present before PaymentMethod.safeValueOf
                // converts it, the same conversion Rental uses for its paymentMethod.
                val paymentMethod = reader.readString(RESPONSE_FIELDS[9])!!.let { PaymentMethod.safeValueOf(it) }
                val isPaid = reader.readBoolean(RESPONSE_FIELDS[10])
                val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[11])
                return RentalDateExtensionRequest(__typename, id, numberOfExtension, status, statusLocalized,
                        requestNo, dropOffDate, dropOffTime, extensionDays, paymentMethod, isPaid, totalRemainingPrice)
            }

            /**
             * Stateless mapper routing to invoke.
             */
            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> =
                    ResponseFieldMapper.invoke { reader: ResponseReader ->
                RentalDateExtensionRequest.invoke(reader)
            }
        }
    }

    /**
     * Constants shared by every instance: the operation identifier, the query text and the
     * operation name.
     */
    companion object {
        /**
         * Opaque identifier returned by operationId(); it is a fixed literal and does not vary
         * with limit or page.
         */
        const val OPERATION_ID: String = "520d6e82a375e5d6b985973d357e6bb8dbfad904b546cd8772064953234e3639"

        /**
         * Minified once, when the companion is initialised. The escaped dollar signs produce the
         * $limit and $page references, both declared as nullable Int to match the optional Input
         * values. The selection sets must cover every field the readers treat as required, or
         * parsing throws.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query Basket(${'$'}limit: Int, ${'$'}page: Int) {\n" +
                "  allyUserBasket(limit: ${'$'}limit, page: ${'$'}page) {\n" +
                "    __typename\n" +
                "    metadata {\n" +
                "      __typename\n" +
                "      currentPage\n" +
                "      limitValue\n" + "      totalCount\n" + "      totalPages\n" + "    }\n" + "    collection {\n" +
                "      __typename\n" + "      allyCompanyId\n" + "      arAllyName\n" + "      branchId\n" +
                "      carId\n" + "      carImage\n" + "      enAllyName\n" + "      id\n" + "      status\n" +
                "      rental {\n" + "        __typename\n" + "        id\n" + "        status\n" + "        subStatus\n" +
                "        allyCompanyId\n" + "        pickUpDate\n" + "        dropOffDate\n" + "        makeName\n" +
                "        modelName\n" + "        versionName\n" + "        paymentMethod\n" +
                "        customerRentalRate\n" + "        isPaid\n" + "        customerName\n" +
                "        deliveryDistance\n" + "        customerProfileImage\n" + "        year\n" +
                "        dropOffCityId\n" + "        dropOffCityName\n" + "        userId\n" + "        carId\n" +
                "        bookingNo\n" + "        carImage\n" + "        customerMobile\n" +
                "        cancelledReason\n" + "        valueAddedTaxPercentage\n" + "        pricePerDay\n" +
                "        priceBeforeInsurance\n" + "        totalBookingPrice\n" + "        totalInsurancePrice\n" +
                "        taxValue\n" + "        pickUpTime\n" + "        pickUpCityName\n" +
                "        pickUpCityId\n" + "        numberOfDays\n" + "        branchId\n" + "        allyRate\n" +
                "        customerRate\n" + "        addsPrice\n" + "        dailyPrice\n" +
                "        deliveryPrice\n" + "        discountPercentage\n" + "        discountType\n" +
                "        discountValue\n" + "        insuranceIncluded\n" + "        totalInsurancePrice\n" +
                "        priceBeforeDiscount\n" + "        priceBeforeTax\n" + "        statusLocalized\n" +
                "        subStatusLocalized\n" + "        dropOffTime\n" + "        branchName\n" +
                "        allyName\n" + "        isUnlimited\n" + "        isUnlimitedFree\n" +
                "        unlimitedFeePerDay\n" + "        totalUnlimitedFee\n" + "        rentalExtraServices {\n" +
                "          __typename\n" + "          extraServiceId\n" + "          title\n" +
                "          isRequired\n" + "          subtitle\n" + "          extraServiceType\n" +
                "          description\n" + "          totalServiceValue\n" + "        }\n" +
                "        deliverAddress\n" + "        deliverType\n" + "        deliverLat\n" +
                "        deliverLng\n" + "        handoverPrice\n" + "        couponCode\n" +
                "        couponDiscount\n" + "        handoverAntherCity\n" + "        dropOffBranchId\n" +
                "        paymentStatus\n" + "        paymentStatusCode\n" + "        paymentStatusMessage\n" +
                "        paidAmount\n" + "        totalAmountDue\n" + "        rentalDateExtensionRequests {\n" +
                "          __typename\n" + "          id\n" + "          numberOfExtension\n" +
                "          status\n" + "          statusLocalized\n" + "          requestNo\n" +
                "          dropOffDate\n" + "          dropOffTime\n" + "          extensionDays\n" +
                "          paymentMethod\n" + "          isPaid\n" + "          totalRemainingPrice\n" +
                "        }\n" + "        hasPendingExtensionRequests\n" + "        withInstallment\n" +
                "        withWallet\n" + "        paidInstallmentsCount\n" + "      }\n" + "    }\n" + "  }\n" +
                "}")

        /**
         * Anonymous OperationName returning Basket, the name given after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Basket"
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call that holds only the defined inputs. For example, limit =
        // Input.fromNullable(10) with page left absent gives {limit=10}, while
        // Input.fromNullable(null) for page adds page=null, which differs from leaving it out.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // defined separates a value the caller supplied, even null, from an absent input.
            if (limit.defined) {
                result["limit"] = limit.value
            }

            if (page.defined) {
                result["page"] = page.value
            }

            return result
        }

        // Writes the same defined inputs as valueMap, limit first and then page, so the JSON
        // variables sent match the map that valueMap reports.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            if (limit.defined) {
                writer.writeInt("limit", limit.value)
            }

            if (page.defined) {
                writer.writeInt("page", page.value)
            }
        }
    }
}
