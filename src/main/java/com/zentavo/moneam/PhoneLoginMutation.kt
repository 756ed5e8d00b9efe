/*
 * Defines a GraphQL mutation that sends an AllyMobileLoginInput and reads back login tokens,
 * profile flags, errors and a status, using the Apollo runtime. The outer class supplies the
 * operation's identity (the query text, operation name and id) and its single variable. It also
 * turns itself into a request body through OperationRequestBodyComposer. Parsing goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data; Data then reads
 * the nested AllyMobileLogin object. Each nested type keeps a RESPONSE_FIELDS array whose index
 * order must match both its reader (invoke) and its marshaller.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.zentavo.moneam.type.AllyMobileLoginInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only variable of the operation is input; equality and hashCode of the data class depend on
 * it alone.
 */
data class PhoneLoginMutation (
  public val input: AllyMobileLoginInput
) : Mutation<PhoneLoginMutation.Data, PhoneLoginMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // The key "input" must match the $input variable name declared in QUERY_DOCUMENT.
    result["input"] = input
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // The nested input object writes its own fields through its marshaller, so its shape is
    // defined by AllyMobileLoginInput.
    writer.writeObject("input", input.marshaller())
  }}}

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * The parser reads the JSON envelope and builds Data through responseFieldMapper, so the shape
   * of the result is fixed by Data.invoke.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so that every parse overload ends in the BufferedSource
   * path.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The full query text is sent and automatic persisted queries are off; the no-argument overload
   * below does the same with default scalar adapters.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets callers choose persisted-query behaviour; with autoPersistQueries true the composer sends
   * OPERATION_ID as the query hash.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun variables(): Operation.Variables = variables

  /**
   * Identity, because the operation's Data type and its wrapped result type are the same class.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  data class Data(
    public val allyMobileLogin: AllyMobileLogin?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], allyMobileLogin?.marshaller())
    }

    public companion object {
      /**
       * The argument map tells the reader that the field's input argument comes from the operation
       * variable named "input"; the field is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "allyMobileLogin", "allyMobileLogin",  mapOf<String, Any>(
          "input" to  mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input"
      )
      ), true, null)
      )

      /**
       * readObject returns null when the field is null in the response; otherwise it hands a
       * nested reader to AllyMobileLogin.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val allyMobileLogin = reader.readObject<AllyMobileLogin>(RESPONSE_FIELDS[0]) { reader ->
          AllyMobileLogin(reader)
        }
        return Data(
        allyMobileLogin = allyMobileLogin
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data =
            Data.invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to the payload type name, so instances built in code need not supply it.
   */
  data class AllyMobileLogin(
    public val __typename: String = "AllyMobileLoginPayload",
    public val token: String?,
    public val refreshToken: String?,
    public val basicProfileCompleted: Boolean?,
    public val bankAccountCompleted: Boolean?,
    public val errors: List<String>?,
    public val status: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], token)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      writer.writeBoolean(RESPONSE_FIELDS[3], basicProfileCompleted)
      writer.writeBoolean(RESPONSE_FIELDS[4], bankAccountCompleted)
      // A null errors list is handed to writeList, and the item writer then writes nothing; a
      // non-null list writes each string in order.
      writer.writeList(RESPONSE_FIELDS[5], errors) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeString(item)
          }
        }
      }
      writer.writeString(RESPONSE_FIELDS[6], status)
    }

    public companion object {
      /**
       * Index order here must match the reads in invoke and the writes in marshaller; __typename
       * is the only field that is not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forString("refreshToken", "refreshToken", null, true, null),
          ResponseField.forBoolean("basicProfileCompleted", "basicProfileCompleted", null, true,
          null),
          ResponseField.forBoolean("bankAccountCompleted", "bankAccountCompleted", null, true,
          null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forString("status", "status", null, true, null)
          )

      public operator fun invoke(reader: ResponseReader): AllyMobileLogin {
        // The !! throws NullPointerException when the response lacks __typename, since that field
        // is declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])
        val basicProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[3])
        val bankAccountCompleted = reader.readBoolean(RESPONSE_FIELDS[4])
        // A null list stays null, but any null element inside a present list makes the !! throw.
        // For example, ["a", null] fails while null yields errors = null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }?.map { it!! }
        val status = reader.readString(RESPONSE_FIELDS[6])
        return AllyMobileLogin(
        __typename = __typename,
        token = token,
        refreshToken = refreshToken,
        basicProfileCompleted = basicProfileCompleted,
        bankAccountCompleted = bankAccountCompleted,
        errors = errors,
        status = status
        )
      }

      public fun Mapper(): ResponseFieldMapper<AllyMobileLogin> = object :
          ResponseFieldMapper<AllyMobileLogin> {
        public override fun map(responseReader: ResponseReader): AllyMobileLogin =
            AllyMobileLogin.invoke(responseReader)
      }
    }
  }

  public companion object {
    /**
     * A fixed hash string that identifies this operation for persisted-query requests.
     */
    public const val OPERATION_ID: String =
        "1eb625df9fbb1a4c404f49f7139f61b574aa6fa224fd29687b662093bed15361"

    /**
     * The ${'$'} escape yields a literal dollar sign inside the raw string; the minifier then
     * collapses whitespace before the text is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation PhoneLogin(${'$'}input: AllyMobileLoginInput!) {
          |  allyMobileLogin(input: ${'$'}input) {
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
     * Returns "PhoneLogin", which matches the mutation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "PhoneLogin"
    }
  }
}
