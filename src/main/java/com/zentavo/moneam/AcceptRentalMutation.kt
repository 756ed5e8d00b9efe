/*
 * Defines the Apollo GraphQL mutation that accepts a rental by id, and converts its response
 * between JSON and typed Kotlin objects. To send it, the client asks for the query document,
 * operation id and name, and the variables map, then builds a request body with
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser. That
 * parser walks the response through responseFieldMapper, which calls Data.invoke, then
 * AcceptRental.invoke, then Rental.invoke. The marshallers write the same fields in the other
 * direction. Each nested class reads and writes its fields by position in its own RESPONSE_FIELDS
 * array, so those indices must stay in step with the array order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AcceptRentalMutation(
    val id: String
) : Mutation<AcceptRentalMutation.Data, AcceptRentalMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the root of the reader chain that builds the parsed Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags mean autoPersistQueries is false and withQueryDocument is true, so the full query
     * text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" has to match $id in QUERY_DOCUMENT and the variableName in Data's field
        // arguments, or the server receives no rental id.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = this@AcceptRentalMutation.id
            return result
        }

        // The id is written as the ID custom scalar, so the ScalarTypeAdapters in use decide how
        // it is encoded.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("id", CustomType.ID, this@AcceptRentalMutation.id)
            }
    }

    data class Data(
        val acceptRental: AcceptRental
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], acceptRental.marshaller())
        }

        companion object {
            /**
             * The rentalId argument points to the operation variable "id" rather than a literal,
             * and the field is marked non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("acceptRental", "acceptRental", mapOf<String, Any>(
                    "rentalId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), false, null)            )

            operator fun invoke(reader: ResponseReader): Data {
                // acceptRental is non-nullable, so a null in the response throws a
                // NullPointerException here rather than producing a partial Data.
                val acceptRental = reader.readObject<AcceptRental>(Data.RESPONSE_FIELDS[0]) { reader ->
                    AcceptRental(reader)
                }!!

                return Data(
                        acceptRental = acceptRental
                    )
                }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    data class AcceptRental(
        val __typename: String = "AcceptRentalPayload",
        val status: String?,
        val errors: List<String>?,
        val rental: Rental?
    ) {
        /**
         * The fields are written in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], status)
            // When errors is null, the lambda writes no items.
            writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeString(it)
                    }
                }
            writer.writeObject(RESPONSE_FIELDS[3], rental?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forObject("rental", "rental", null, true, null)            )

            operator fun invoke(reader: ResponseReader): AcceptRental {
                // Only __typename is required. A null status, errors or rental is kept as null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // The list may be null, but a null element inside it throws at it!!. For example, ["a",
        // null] fails, while a null list yields errors = null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
                        reader.readString()
        }?.map { it!! }
        val rental = reader.readObject<Rental>(RESPONSE_FIELDS[3]) { reader ->
                    Rental(reader)
                }

                return AcceptRental(
                        __typename = __typename,
                        status = status,
                        errors = errors,
                        rental = rental
                    )
                }

            fun Mapper(): ResponseFieldMapper<AcceptRental> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    data class Rental(
        val __typename: String = "Rental",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array's declared type is ResponseField, and index 1
            // is created by forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)            )

            operator fun invoke(reader: ResponseReader): Rental {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing rental id throws a NullPointerException, even when the enclosing rental object
        // is present.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                return Rental(
                        __typename = __typename,
                        id = id
                    )
                }

            fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * operationId() returns this fixed identifier.
         */
        const val OPERATION_ID: String = "6e1ae68c652c32e8a3afee2ebe9099fcdec4733cdeefc9267cbc735396acf482"

        /**
         * The dollar signs are escaped so that Kotlin does not treat $id as string interpolation.
         * The minifier compacts the text before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                    "mutation AcceptRental(\$id: ID!) {\n" +
                    "  acceptRental(rentalId: \$id) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    errors\n" +
                    "    rental {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
                )

                /**
                 * This name matches the operation name declared in QUERY_DOCUMENT.
                 */
                val OPERATION_NAME: OperationName = object : OperationName {
                    override fun name(): String = "AcceptRental"
                }
            }
        }
