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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing depend only on id, since variables is not a constructor property.
 */
data class ReceiveCarMutation(val id: String) :
        Mutation<ReceiveCarMutation.Data, ReceiveCarMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<ReceiveCarMutation.Data> = ResponseFieldMapper { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ReceiveCarMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a Buffer so the streaming parser above handles both inputs.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ReceiveCarMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<ReceiveCarMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<ReceiveCarMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Sends the full query document and no persisted-query hash unless the three-argument overload
     * is used.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type, so it is passed through unchanged.
     */
    override fun wrapData(data: ReceiveCarMutation.Data?): ReceiveCarMutation.Data? = data

    data class Rental(
            val __typename: String = "Rental",
            val id: String
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
            fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper {
                invoke(it)
            }
            /**
             * Fields are read by array index, so RESPONSE_FIELDS order must match the indices used
             * here and in marshaller().
             */
            operator fun invoke(reader: ResponseReader): Rental = Rental(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )
        }
    }

    data class AllyReceiveCar(
            val __typename: String = "AllyReceiveCarPayload",
            val status: String?,
            val errors: List<String>?,
            val rental: Rental?
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], status)
            // A null errors list writes no items.
            it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeString(item)
                    }
                }
            }
            // A null rental is written as a null object rather than skipped.
            it.writeObject(RESPONSE_FIELDS[3], rental?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("status", "status", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null),
                    ResponseField.forObject("rental", "rental", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): AllyReceiveCar = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val status = readString(RESPONSE_FIELDS[1])
                // A missing errors list stays null, but any null item inside a present list throws
                // on the assertion.
                val errors =  readList<String>(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! }
                val rental = readObject<Rental>(RESPONSE_FIELDS[3]) {
                    Rental(it)
                }
                AllyReceiveCar(__typename, status,errors,rental)
            }

            fun Mapper(): ResponseFieldMapper<AllyReceiveCar> = ResponseFieldMapper {
                invoke(it)
            }

        }
    }

    data class Data(val allyReceiveCar: AllyReceiveCar) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], allyReceiveCar.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("allyReceiveCar", "allyReceiveCar", mapOf("rentalId" to mapOf("kind" to "Variable", "variableName" to "id")
            ), false, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
            /**
             * The field is declared non-null, so a null allyReceiveCar in the response throws here
             * instead of yielding a Data with a missing payload.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    reader.readObject<AllyReceiveCar>(RESPONSE_FIELDS[0]) {
                        AllyReceiveCar(it)
                    }!!
            )

        }

    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller  = InputFieldMarshaller{
            it.writeCustom("id", CustomType.ID, this@ReceiveCarMutation.id)
        }

        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = this@ReceiveCarMutation.id
            return result
        }
    }

    companion object {
        /**
         * Returned by operationId() and paired with QUERY_DOCUMENT; if the document text changes,
         * this value must be regenerated to match it.
         */
        const val OPERATION_ID: String = "f826a6f91143cb893b432c230c02a5a19b80846f7ee91062a725afce99892194"
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                    "mutation ReceiveCar(\$id: ID!) {\n" +
                            "  allyReceiveCar(rentalId: \$id) {\n" +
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
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ReceiveCar"
        }

    }

}
