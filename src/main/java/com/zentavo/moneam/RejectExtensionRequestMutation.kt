/*
 * Defines the GraphQL mutation that rejects a rental extension request, built on the Apollo
 * runtime. The constructor's rentalExtensionId feeds the variables object, which exposes it as a
 * value map and writes it as an ID scalar. composeRequestBody combines those variables with
 * QUERY_DOCUMENT. On the way back, parse hands the JSON to SimpleOperationResponseParser, which
 * calls responseFieldMapper and then the chain of invoke(reader) factories, Data to
 * RejectRentalDateExtensionRequest to RentalDateExtensionRequest to Rental. Each marshaller writes
 * its fields in the same RESPONSE_FIELDS order that its invoke reads them.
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
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RejectExtensionRequestMutation(
  val rentalExtensionId: String
) : Mutation<RejectExtensionRequestMutation.Data, RejectExtensionRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $rentalExtensionId name in QUERY_DOCUMENT, and each call returns a
    // new mutable map.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["rentalExtensionId"] = rentalExtensionId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writing through CustomType.ID lets the registered ID scalar adapter decide how the string
      // appears in the request JSON.
      return InputFieldMarshaller {
        writer ->
        writer.writeCustom("rentalExtensionId", CustomType.ID, rentalExtensionId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser uses this mapper to turn the root reader into Data, which starts the
   * nested invoke chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The bytes are copied into a new okio Buffer, and the call is delegated to the BufferedSource
    // overload.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With automatic persisted queries off and the query document on, the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Callers can set these flags themselves, for example turning persisted queries on and dropping
   * the query text.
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
      scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * No wrapping is needed, so the parsed Data is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val rejectRentalDateExtensionRequest: RejectRentalDateExtensionRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rejectRentalDateExtensionRequest.marshaller())
    }

    companion object {
      /**
       * Reads the field non-null (false). Its argument map marks rentalExtensionId as a Variable
       * reference, so the value comes from the operation's variables, not a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rejectRentalDateExtensionRequest",
            "rejectRentalDateExtensionRequest", mapOf<String, Any>(
            "rentalExtensionId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "rentalExtensionId"
            )
            ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The non-null assertion matches the field's non-null declaration, so a null payload
        // throws NullPointerException here instead of producing Data.
        val rejectRentalDateExtensionRequest = readObject<RejectRentalDateExtensionRequest>(RESPONSE_FIELDS[0]) {
          reader ->
          RejectRentalDateExtensionRequest(reader)
        }!!
        Data(rejectRentalDateExtensionRequest)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RejectRentalDateExtensionRequest(
    val __typename: String = "RejectRentalExtensionRequestPayload",
    val rentalDateExtensionRequest: RentalDateExtensionRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The field is nullable, so an absent request is written as null instead of being skipped.
      writer.writeObject(RESPONSE_FIELDS[1], rentalDateExtensionRequest?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest",
            null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RejectRentalDateExtensionRequest = reader.run {
        // __typename is declared non-null, so a response without it fails here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rentalDateExtensionRequest = readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1])
            {
              reader ->
          RentalDateExtensionRequest(reader)
        }
        RejectRentalDateExtensionRequest(__typename, rentalDateExtensionRequest)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RejectRentalDateExtensionRequest> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    val rental: Rental?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rental?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rental", "rental", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Rental is optional here, so a null in the response leaves rental null without failing.
        val rental = readObject<Rental>(RESPONSE_FIELDS[1]) {
          reader ->
          Rental(reader)
        }
        RentalDateExtensionRequest(__typename, rental)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  data class Rental(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and it succeeds because
      // index 1 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Rental = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id goes through the ID scalar adapter and is read as a String; the non-null
        // assertion mirrors the field's non-null flag.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        Rental(__typename, id)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and available to the body composer when persisted
     * queries are requested.
     */
    const val OPERATION_ID: String = "849cfce8976ff07a58d1545c1cbb68c9d879529586ce1fd20934bc14b36e9276"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign so that Kotlin does not treat
     * $rentalExtensionId as a template. trimMargin drops the leading bars, and minify then
     * compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation RejectExtensionRequest(${'$'}rentalExtensionId: ID!) {
        |  rejectRentalDateExtensionRequest(rentalExtensionId: ${'$'}rentalExtensionId) {
        |    __typename
        |    rentalDateExtensionRequest {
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
     * The name returned here must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RejectExtensionRequest"
    }
  }
}
