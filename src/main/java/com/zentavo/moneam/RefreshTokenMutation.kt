/*
 * Defines a GraphQL mutation that sends a RefreshTokenInput as the variable "input" and reads back
 * a payload with a token, a refresh token, an error list and a status. To send it,
 * composeRequestBody combines the minified QUERY_DOCUMENT with the variables marshaller. To read
 * the reply, parse hands the response reader to responseFieldMapper, which builds Data and then
 * the nested RefreshToken. Each nested type's marshaller writes fields in the same index order of
 * its RESPONSE_FIELDS array that its invoke reads them in, so those arrays tie reading and writing
 * together.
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
import com.zentavo.moneam.type.RefreshTokenInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RefreshTokenMutation(
  val input: RefreshTokenInput
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The single key "input" must match the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@RefreshTokenMutation.input
    }

    // The input is written as a nested object using RefreshTokenInput's own marshaller, not as a
    // scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@RefreshTokenMutation.input.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to the Data companion's invoke operator, so Data(it) reads a response rather than
   * calling the constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in a fresh Buffer routes both overloads through the same BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full document text and do not use persisted queries; the
   * three-argument overload lets callers choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val refreshToken: RefreshToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      // When refreshToken is null, a null marshaller is passed, so the field is written as null.
      it.writeObject(RESPONSE_FIELDS[0], refreshToken?.marshaller())
    }

    companion object {
      /**
       * The argument map says the field's "input" argument comes from the variable named input
       * rather than from a literal; true marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "refreshToken",
          "refreshToken",
          mapOf<String, Any>(
            "input" to mapOf(
              "kind" to "Variable",
              "variableName" to "input"),
            ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda builds RefreshToken from the nested object's reader; because the field is
        // nullable, the result may be null.
        val refreshToken = readObject<RefreshToken>(RESPONSE_FIELDS[0]) { reader ->
          RefreshToken(reader)
        }
        Data(refreshToken)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default only applies when the class is built directly; invoke always passes the
   * value it read.
   */
  data class RefreshToken(
    val __typename: String = "RefreshTokenPayload",
    val token: String?,
    val refreshToken: String?,
    val errors: List<String>?,
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], token)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
        // A null errors list makes the lambda do nothing, and each present string is written as
        // one list item.
        writer.writeList(RESPONSE_FIELDS[3], errors) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }

        writer.writeString(RESPONSE_FIELDS[4], status)
      }
    }

    companion object {
      /**
       * The order is fixed: marshaller and invoke both address fields by index 0 to 4. Only
       * __typename is declared non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, true, null),
        ResponseField.forString("refreshToken", "refreshToken", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): RefreshToken = reader.run {
        // The !! throws if the response carries no __typename, matching its non-nullable
        // declaration.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val token = readString(RESPONSE_FIELDS[1])
        val refreshToken = readString(RESPONSE_FIELDS[2])
        // The list as a whole may be null, but map with !! throws if any element inside it is
        // null.
        val errors = readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readString()
        }?.map { it!! }
        val status = readString(RESPONSE_FIELDS[4])
        RefreshToken(__typename, token, refreshToken, errors, status)
      }

      fun Mapper(): ResponseFieldMapper<RefreshToken> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "913acea4e5fc63dcfe31158ac36c30b6a9e34c7dde99c093af272868f248ee0d"

    /**
     * The document is minified once, when the companion initializes; ${'$'} yields a literal
     * dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation RefreshToken(${'$'}input: RefreshTokenInput!) {
          |  refreshToken(input: ${'$'}input) {
          |    __typename
          |    token
          |    refreshToken
          |    errors
          |    status
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the operation name "RefreshToken" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RefreshToken"
    }
  }
}
