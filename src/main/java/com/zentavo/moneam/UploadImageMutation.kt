/*
 * Defines a GraphQL mutation for the Apollo client that sends two string variables and turns the
 * server's reply into nested Kotlin data classes. On the request side, variables() exposes a value
 * map and an input marshaller built from the constructor fields. composeRequestBody hands this
 * operation to OperationRequestBodyComposer, and QUERY_DOCUMENT holds the minified query text. On
 * the response side, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data; Data reads ImageUpload, which reads the optional
 * ImageUpload1. Each of these classes reads and writes its fields through one shared
 * RESPONSE_FIELDS array, so the two directions stay in the same field order.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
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

/**
 * The input and topic values become $input and $topic, both declared String! in the query, so
 * neither can be null here.
 */
data class UploadImageMutation(val input: String, val topic: String) : Mutation<UploadImageMutation.Data, UploadImageMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Data serves as both the raw and the wrapped data type, so wrapping returns the same instance
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The flags turn off automatic persisted queries and include the query document, so the body
     * carries the full QUERY_DOCUMENT text; the three-argument overload below lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // These keys must match the variable names declared in QUERY_DOCUMENT, or the server
            // will not bind them.
            this["input"] = this@UploadImageMutation.input
            this["topic"] = this@UploadImageMutation.topic

        }
        // Writes the same two values as the map above, both as plain strings, for the request
        // body.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("input", this@UploadImageMutation.input)
            writer.writeString("topic", this@UploadImageMutation.topic)

        }}

    /**
     * SimpleOperationResponseParser calls this mapper to turn the response's data object into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The payload of the mutation; errors, status and imageUpload may all be absent or null in the
     * response.
     */
    data class ImageUpload(
        val __typename: kotlin.String = "ImageUploadPayload",
        val errors: List<String>?,
        val status: String?,
        val imageUpload: ImageUpload1?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ImageUpload.__typename)
                // A null errors list is written as null; otherwise each entry is written as a
                // string in order.
                writer.writeList(RESPONSE_FIELDS[1], this@ImageUpload.errors) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeString(item)
                    }
                }
                writer.writeString(RESPONSE_FIELDS[2], this@ImageUpload.status)
                // When imageUpload is null, a null marshaller is passed, so the nested object is
                // written as null.
                writer.writeObject(RESPONSE_FIELDS[3], this@ImageUpload.imageUpload?.marshaller())
            }

        companion object {
            /**
             * Indexes here are shared by invoke and marshaller; only __typename is marked
             * non-optional, matching the nullable properties above.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("errors", "errors", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("status", "status", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("imageUpload", "imageUpload", null, true, null)
            )

            /**
             * A missing __typename throws NullPointerException, and although errors itself may be
             * null, any null entry inside the list also throws because of the map { it!! }.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ImageUpload =
                ImageUpload(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<String>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readString() }?.map { it!! },
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readObject<ImageUpload1>(RESPONSE_FIELDS[3]) { objectReader -> ImageUpload1.invoke(objectReader) }
                )

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<ImageUpload> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * The uploaded image record; every field is required, unlike the payload wrapping it.
     */
    data class ImageUpload1(
        val __typename: kotlin.String = "ImageUpload",
        val id: kotlin.String,
        val imageUrl: kotlin.String,
        val topic: kotlin.String,
        val userId: Int
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ImageUpload1.__typename)
                // id is a custom ID scalar, so the field is cast to CustomTypeField and written
                // through the scalar adapters instead of as a plain string.
                writer.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, this@ImageUpload1.id)
                writer.writeString(RESPONSE_FIELDS[2], this@ImageUpload1.imageUrl)
                writer.writeString(RESPONSE_FIELDS[3], this@ImageUpload1.topic)
                writer.writeInt(RESPONSE_FIELDS[4], this@ImageUpload1.userId)
            }

        companion object {
            /**
             * The id entry ties the field to CustomType.ID, which decides how the scalar adapters
             * convert it.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forString("imageUrl", "imageUrl", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("topic", "topic", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("userId", "userId", null, false, null)
            )

            /**
             * Each !! means a null or missing field in this object stops parsing with
             * NullPointerException; for example, a response without userId fails instead of
             * producing a default.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ImageUpload1 =
                ImageUpload1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readInt(RESPONSE_FIELDS[4])!!
                )

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<ImageUpload1> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Root of the response; imageUpload is required, so a successful parse always carries a
     * payload object.
     */
    data class Data(val imageUpload: ImageUpload) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // imageUpload is non-null here, so its marshaller is called without a null check.
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.imageUpload.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map points the field's image and topic arguments at the $input and
             * $topic variables, mirroring imageUpload(image: $input, topic: $topic) in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("imageUpload", "imageUpload",
                    mapOf<String, Any>("image" to mapOf<String, Any>("kind" to "Variable","variableName" to "input"), "topic" to mapOf<String, Any>("kind" to "Variable","variableName" to "topic")), false, null))

            /**
             * If the response's data holds no imageUpload object, the !! throws rather than
             * returning a Data with a missing payload.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data =
                Data(
                    reader.readObject<ImageUpload>(RESPONSE_FIELDS[0]) { objectReader -> ImageUpload.invoke(objectReader) }!!
                )

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "b41a8979e1b8696027613f3d69f0edbac02c460cd1bf5eb6188e007651d1398f"
        /**
         * The query's selection sets list fields in the same order as the RESPONSE_FIELDS arrays
         * of the classes that read them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation uploadImage(\$input: String!, \$topic: String!) {\n" +
                    "  imageUpload(image: \$input, topic: \$topic) {\n" +
                    "    __typename\n" +
                    "    errors\n" +
                    "    status\n" +
                    "    imageUpload {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      imageUrl\n" +
                    "      topic\n" +
                    "      userId\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same name the mutation declares in QUERY_DOCUMENT.
            override fun name() = "uploadImage"
        }
    }
}
