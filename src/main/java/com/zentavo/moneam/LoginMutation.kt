/*
 * Describes one GraphQL mutation for the Apollo Android client: it carries a LoginAllyInput,
 * supplies the minified query text, operation name and id, and serializes the input as the single
 * variable named input. Responses go through responseFieldMapper into Data, which holds an
 * optional LoginAlly payload read field by field in RESPONSE_FIELDS order, and the marshallers
 * write the same fields back in that same order. The parse overloads all end in
 * SimpleOperationResponseParser, and the composeRequestBody overloads all end in
 * OperationRequestBodyComposer.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.LoginAllyInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two mutations with equal input compare equal; input is the only constructor
 * property.
 */
data class LoginMutation(
  val input: LoginAllyInput
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every field except __typename is nullable because its ResponseField passes true as the
   * optional flag.
   */
  data class LoginAlly(
    val __typename: String = "LoginAllyPayload",
    val token: String?,
    val refreshToken: String?,
    val basicProfileCompleted: Boolean?,
    val bankAccountCompleted: Boolean?,
    val errors: List<String>?,
    val status: String?
  ) {
    /**
     * Fields are written by index into RESPONSE_FIELDS, the same positions invoke reads, so adding
     * a field means changing RESPONSE_FIELDS, marshaller and invoke together; a null errors list
     * writes no items because of the safe call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], token)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      writer.writeBoolean(RESPONSE_FIELDS[3], basicProfileCompleted)
      writer.writeBoolean(RESPONSE_FIELDS[4], bankAccountCompleted)
      writer.writeList(RESPONSE_FIELDS[5], errors) { value: List<String?>?, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }}
      writer.writeString(RESPONSE_FIELDS[6], status)
    }

    companion object {
      /**
       * Order matters because marshaller and invoke address entries by position; __typename is the
       * only entry passed false, which is why invoke asserts it with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, true, null),
        ResponseField.forString("refreshToken", "refreshToken", null, true, null),
        ResponseField.forBoolean("basicProfileCompleted", "basicProfileCompleted", null, true,
            null),
        ResponseField.forBoolean("bankAccountCompleted", "bankAccountCompleted", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LoginAlly {
        // Throws NullPointerException if the response lacks __typename, matching its non-optional
        // ResponseField.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])
        val basicProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[3])
        val bankAccountCompleted = reader.readBoolean(RESPONSE_FIELDS[4])
        // The list itself may be null, but each element is forced with !!, so a single null entry
        // inside errors makes parsing throw.
        val errors = reader.readList(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        val status = reader.readString(RESPONSE_FIELDS[6])
        return LoginAlly(
          __typename = __typename,
          token = token,
          refreshToken = refreshToken,
          basicProfileCompleted = basicProfileCompleted,
          bankAccountCompleted = bankAccountCompleted,
          errors = errors,
          status = status
        )
      }

      /**
       * Returns a mapper that simply delegates to invoke, the same as calling LoginAlly(reader).
       */
      fun Mapper(): ResponseFieldMapper<LoginAlly> = ResponseFieldMapper {
        LoginAlly.invoke(it)
      }
    }
  }

  data class Data(
    val loginAlly: LoginAlly?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginAlly?.marshaller())
    }

    companion object {
      /**
       * The arguments map records that loginAlly's input argument is bound to the operation
       * variable input, matching $input in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginAlly", "loginAlly", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // loginAlly is declared optional, so a null or absent value yields Data with loginAlly
        // null rather than an error.
        val loginAlly = reader.readObject<LoginAlly>(RESPONSE_FIELDS[0]) { reader ->
            LoginAlly(reader)
        }
        return Data(
          loginAlly = loginAlly
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * Entry point the response parser uses to build Data; it produces the same result as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data is both the raw and the wrapped type here, so the argument is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with the default scalar adapters.
   */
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
    // Builds a new map on every call, with the single key input holding the LoginAllyInput object
    // itself.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Writes the input as a nested object by delegating to LoginAllyInput's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "63e9be89f2b80e3340e179bd173e7d1a8ff67b2f4281788897e79cf8da452c9b"

    /**
     * Minified once when the companion initialises; ${'$'} produces a literal dollar sign inside
     * the raw string, and LoginAllyInput! marks the variable non-null, matching the non-nullable
     * input property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation login(${'$'}input:LoginAllyInput!) {
      |  loginAlly(input:${'$'}input) {
      |    __typename
      |    token
      |    refreshToken
      |    basicProfileCompleted
      |    bankAccountCompleted
      |    errors
      |    status
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name login matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "login"
    }
  }
}
