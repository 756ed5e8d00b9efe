/*
 * Defines a GraphQL mutation that sends one ID variable to the server's rejectBasket field and
 * turns the JSON reply into nested immutable data classes. A request body is built from
 * QUERY_DOCUMENT and the variables object, and the reply is handed to
 * SimpleOperationResponseParser. The parser calls responseFieldMapper, which starts the read chain
 * Data, then RejectBasket, then Basket, then Rental. Each class reads and writes its fields by
 * index from its own RESPONSE_FIELDS array, so the order of that array must match the indices used
 * in its invoke and marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The id given here is the only input, and the variables object below reads it through closures;
 * as a data class, two instances with the same id are equal.
 */
data class RejectBasketRentalMutation(val id: String) : Mutation<RejectBasketRentalMutation.Data, RejectBasketRentalMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reading starts at Data.invoke, so the reader the parser supplies is positioned at the root
     * of the response data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, and the ByteString
     * variants copy the bytes into an okio Buffer, so every parse ends in
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * By default the body always carries the full query text and never asks for automatic
     * persisted queries; only the three-argument overload lets the caller change both flags.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data fills both generic slots of the mutation, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object
        : Operation.Variables() {
        // The key "id" must match both the $id variable in QUERY_DOCUMENT and the variableName in
        // Data's field arguments, or the server receives no value for basketId.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["id"] = id
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            // The value is written as CustomType.ID rather than as a plain string, so whichever
            // adapter handles that scalar decides how it appears on the wire.
            it.writeCustom("id", CustomType.ID, id)
        }
    }

    /**
     * Both fields are required; the __typename default applies only when the class is built in
     * code, because invoke always takes the value from the response.
     */
    data class Rental(
        val __typename: String = "Rental",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast works only because index 1 is created with forCustomType; reordering the
            // array would make it throw ClassCastException.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): Rental {
                // The double-bang throws NullPointerException when the server omits or nulls a
                // field that is declared non-optional (false) in RESPONSE_FIELDS.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                return Rental(
                    __typename = __typename,
                    id = id
                )
            }

            /**
             * Wraps the same invoke logic in the ResponseFieldMapper interface for code that needs
             * a mapper instead of a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Rental> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Basket(
        val __typename: String = "AllyBasket",
        val rental: Rental
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], rental.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("rental", "rental", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Basket {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readObject hands a reader scoped to the nested rental object to Rental.invoke; a
                // null rental fails at the double-bang.
                val rental = reader.readObject<Rental>(RESPONSE_FIELDS[1]) {
                    Rental.invoke(it)
                }!!

                return Basket(__typename = __typename, rental = rental)
            }

            fun Mapper(): ResponseFieldMapper<Basket> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Only __typename is required here; errors, status and basket are nullable in Kotlin and
     * marked optional (true) in RESPONSE_FIELDS.
     */
    data class RejectBasket(
        val __typename: String = "RejectBasketPayload",
        val errors: List<String>?,
        val status: String?,
        val basket: Basket?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null errors list writes nothing, because the safe call skips the loop.
            it.writeList(RESPONSE_FIELDS[1], errors) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeString(it) }
            }
            it.writeString(RESPONSE_FIELDS[2], status)
            // A null basket passes a null marshaller, so writeObject receives null for that field.
            it.writeObject(RESPONSE_FIELDS[3], basket?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("errors", "errors", null, true, null),
                    ResponseField.forString("status", "status", null, true, null),
                    ResponseField.forObject("basket", "basket", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RejectBasket {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The list itself may be absent, but its items must not be null
                val errors = reader.readList<String>(RESPONSE_FIELDS[1]) {
                    // The later map throws on any null item: a reply of ["bad id", null] fails,
                    // while a missing list leaves errors null.
                    it.readString()
                }?.map { it!! }
                val status = reader.readString(RESPONSE_FIELDS[2])
                // A missing basket yields null here without throwing, unlike the required rental
                // inside Basket.
                val basket = reader.readObject<Basket>(RESPONSE_FIELDS[3]) {
                    Basket.invoke(it)
                }

                return RejectBasket(
                    __typename = __typename,
                    errors = errors,
                    status = status,
                    basket = basket
                )
            }

            fun Mapper(): ResponseFieldMapper<RejectBasket> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Root of the reply; it holds only the rejectBasket payload, which must be present.
     */
    data class Data(
        val rejectBasket: RejectBasket
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], rejectBasket.marshaller())
        }
        companion object {
            /**
             * The argument map binds the field's basketId argument to the variable named id,
             * mirroring rejectBasket(basketId: $id) in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("rejectBasket", "rejectBasket", mapOf<String, Any>(Pair("basketId", mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName", "id")))), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Throws NullPointerException if the server returns no rejectBasket object.
                val rejectBasket = reader.readObject<RejectBasket>(RESPONSE_FIELDS[0]) {
                    RejectBasket.invoke(it)
                }!!

                return Data(
                    rejectBasket = rejectBasket
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID = "f2c30189c4b842f725fb6560e6574f964f8598621478fb52c29aee4115e07667"

        /**
         * Minified once, when the companion object initializes; ${'$'} produces a literal dollar
         * sign because a bare $ would start a Kotlin string template, and trimMargin strips the
         * leading pipe characters.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
              """
              |mutation rejectBasketRental(${'$'}id: ID!) {
              |  rejectBasket(basketId: ${'$'}id) {
              |    __typename
              |    errors
              |    status
              |    basket {
              |      __typename
              |      rental {
              |        __typename
              |        id
              |      }
              |    }
              |  }
              |}
            """.trimMargin()
        )

        /**
         * The returned name must stay equal to the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "rejectBasketRental"
        }
    }
}
