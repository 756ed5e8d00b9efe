/*
 * Sends a GraphQL mutation that takes a required rental id plus an optional invoice picture and an
 * optional new grand total, and reads back a payload holding a type name, an optional error list
 * and an optional status. The constructor values feed the variables object, which the request body
 * composer reads along with the query document. A response body goes through the parse overloads
 * to SimpleOperationResponseParser, which calls responseFieldMapper so that Data and then
 * AllyReceiveCar are built from the reader. The marshallers write the same fields in the same
 * order that the readers expect.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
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
 * The operation's data type and its wrapped type are both Data, which is why wrapData returns its
 * argument unchanged.
 */
data class AllyReceiveCarMutation(
        val id: String,
        val pic: Input<String> = Input.absent(),
        val grandTotal: Input<Double> = Input.absent()
) : Mutation<AllyReceiveCarMutation.Data, AllyReceiveCarMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", id)
      if (pic.defined) {
        put("pic", pic.value)
      }
      if (grandTotal.defined) {
        put("grandTotal", grandTotal.value)
      }
    }

    // The id goes through the custom ID scalar so that any adapter registered for CustomType.ID
    // applies. The optional fields follow the same defined checks as valueMap, so both views of
    // the variables stay in step.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
      if (pic.defined) {
        writer.writeString("pic", pic.value)
      }
      if (grandTotal.defined) {
        writer.writeDouble("grandTotal", grandTotal.value)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader -> Data(reader) }
  }

  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer and passed to the BufferedSource overload. The
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This form always puts the full query text in the body and leaves out automatic persisted
   * queries. The three-argument overload below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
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

  data class Data(
    val allyReceiveCar: AllyReceiveCar
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], allyReceiveCar.marshaller())
    }

    companion object {
      /**
       * Each argument maps a server argument name to a variable name, so invoicePic takes $pic,
       * newGrandTotal takes $grandTotal and rentalId takes $id. The false marks the field as
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyReceiveCar", "allyReceiveCar", mapOf<String, Any>(
            "invoicePic" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "pic"
            ),
            "newGrandTotal" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "grandTotal"
            ),
            "rentalId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "id"
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // If allyReceiveCar is null, the !! throws a NullPointerException instead of producing a
        // Data object.
        val allyReceiveCar = readObject<AllyReceiveCar>(RESPONSE_FIELDS[0]) { reader ->
          AllyReceiveCar(reader)
        }!!
        Data(allyReceiveCar)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  data class AllyReceiveCar(
    val __typename: String = "AllyReceiveCarPayload",
    val errors: List<String>?,
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null errors list writes nothing here, because list?.forEach skips it.
      writer.writeList(RESPONSE_FIELDS[1], errors) { list, listItemWriter ->
        list?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * Only __typename is declared non-nullable, and the readers below treat it that way.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyReceiveCar = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null list stays null, but a null entry inside the list fails the !! in map.
        val errors = readList<String>(RESPONSE_FIELDS[1]) { reader ->
          reader.readString()
        }?.map { it!! }
        val status = readString(RESPONSE_FIELDS[2])
        AllyReceiveCar(__typename, errors, status)
      }

      fun Mapper(): ResponseFieldMapper<AllyReceiveCar> = ResponseFieldMapper.invoke { reader ->
        AllyReceiveCar.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant, which serves as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "c943c3c75490e76b65907060044f1a4fd962df852eeca6b0d3f8161c1fd41884"

    /**
     * Kotlin raw strings cannot escape a dollar sign, so ${'$'} produces the literal $ in each
     * variable name. trimMargin removes the | margins before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AllyReceiveCar(${'$'}id:ID!, ${'$'}pic:String, ${'$'}grandTotal:Float) {
      |  allyReceiveCar(invoicePic: ${'$'}pic, newGrandTotal: ${'$'}grandTotal, rentalId: ${'$'}id) {
      |    __typename
      |    errors
      |    status
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AllyReceiveCar"
    }
  }
}
