/*
 * Defines a single GraphQL query for the Apollo client that fetches one nullable integer count,
 * optionally filtered by a branch ID variable. The request composer uses the query's minified
 * document, operation name and hash ID to build the request. Variables are built from branchId
 * only when that input is defined, so the default absent input leaves the key out of the request
 * entirely. The library parser calls the response field mapper, which builds Data by reading the
 * one field described in RESPONSE_FIELDS. Data's marshaller writes the value back out using that
 * same field description.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeclinedRentalsStatisticsQuery(
    val branchId: Input<String> = Input.absent()
) : Query<DeclinedRentalsStatisticsQuery.Data, DeclinedRentalsStatisticsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this@DeclinedRentalsStatisticsQuery.branchId.let {
                // Input.absent() has defined set to false, so a query built with the default
                // constructor produces an empty map.
                if (it.defined) {
                    put("branchId", it.value)
                }
            }
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            this@DeclinedRentalsStatisticsQuery.branchId.let {
                if (it.defined) {
                    // Writing it as the ID custom scalar lets the matching adapter from
                    // ScalarTypeAdapters encode the value; this must list the same keys as
                    // valueMap.
                    writer.writeCustom("branchId", CustomType.ID, it.value)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Raw and wrapped data are the same type, so the parsed value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads copy the bytes into a Buffer and reuse the BufferedSource path;
     * overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two fixed overloads always include the full query text and disable automatic persisted
     * queries; only the three-argument form lets the caller change either.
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

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Only branchId is compared, so two queries for the same branch input are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeclinedRentalsStatisticsQuery) return false

        if (branchId != other.branchId) return false

        return true
    }

    override fun hashCode(): Int = branchId.hashCode()

    override fun toString(): String = "DeclinedRentalsStatisticsQuery(branchId=$branchId)"

    data class Data(
        val allyDeclinedRentalsCount: Int?
    ) : Operation.Data {
        /**
         * Uses the same field description as the reader, so marshalled output lines up with parsed
         * input.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeInt(RESPONSE_FIELDS[0], allyDeclinedRentalsCount)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (allyDeclinedRentalsCount != other.allyDeclinedRentalsCount) return false
            return true
        }

        override fun hashCode(): Int = allyDeclinedRentalsCount.hashCode()

        override fun toString(): String = "Data(allyDeclinedRentalsCount=$allyDeclinedRentalsCount)"

        companion object {
            /**
             * Reads field index 0; because that field is declared optional, a null in the response
             * gives a null count.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readInt(RESPONSE_FIELDS[0]))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

            /**
             * The argument map names the branchId variable rather than a literal, so its value
             * comes from the operation variables; true marks the field optional, and null means no
             * conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forInt("allyDeclinedRentalsCount", "allyDeclinedRentalsCount",
                    mapOf<String, Any>("branchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "branchId")), true, null))
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's fixed identifier.
         */
        const val OPERATION_ID: String = "bbee60f0243faf71abc10c3874f6d1f379c5dffbddbc52d4bfe06401ec69f607"

        /**
         * The template form writes a literal dollar sign for the GraphQL variable, and minify
         * compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query DeclinedRentalsStatistics(${"$"}branchId: ID) {
                |  allyDeclinedRentalsCount(branchId: ${"$"}branchId)
                |}
                """.trimMargin())

        /**
         * Must match the operation name written inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeclinedRentalsStatistics"
        }
    }
}
