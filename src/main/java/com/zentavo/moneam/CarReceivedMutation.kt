/*
 * Defines the CarReceived GraphQL mutation for the Apollo runtime: it sends one rental id and
 * turns the JSON reply into typed Kotlin objects. To send it, composeRequestBody passes this
 * object to OperationRequestBodyComposer, which reads the document, the name and the variables. To
 * read a reply, the parse overloads hand it to SimpleOperationResponseParser, which calls
 * responseFieldMapper and descends Data → CarReceived → Rental. Each level has a RESPONSE_FIELDS
 * array that both invoke and marshaller index by position, so reading and writing stay in the same
 * shape.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class CarReceivedMutation(
  public val id: String
) : Mutation<CarReceivedMutation.Data, CarReceivedMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "id" must match the $id variable in QUERY_DOCUMENT and the variableName in the
    // carReceived field arguments.
    public override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    // Writes id through the CustomType.ID adapter rather than as a plain string, matching the ID!
    // type in the document.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun variables(): Operation.Variables = variables

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader -> Data(reader) }

  /**
   * The response data and the wrapped data are the same type here, so data passes through
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends here; IOException from reading the source propagates to the
   * caller.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean no automatic persisted query and the full query document included; the
   * two-argument-free overload below does the same with default adapters.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public data class Data(
    public val carReceived: CarReceived
  ) : Operation.Data {
    // Writes carReceived back using the same field entry that invoke reads, so a parsed Data can
    // be serialized in the same shape.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carReceived.marshaller())
    }

    public companion object {
      /**
       * The argument map binds rentalId to the variable "id" when the query runs, not to a
       * literal; optional is false.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "carReceived",
          "carReceived",
          mapOf(
            "rentalId" to mapOf("kind" to "Variable", "variableName" to "id")
          ),
          false,
          null
        )
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws NullPointerException if the reply has null for carReceived.
        val carReceived = readObject<CarReceived>(RESPONSE_FIELDS[0]) { reader ->
          CarReceived(reader)
        }!!
        Data(carReceived)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
    }
  }

  public data class CarReceived(
    public val __typename: String = "CarReceivedPayload",
    public val status: String?,
    public val errors: List<String>?,
    public val rental: Rental?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order; reordering that array means updating both this
     * marshaller and invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // A null errors list is written as null; otherwise each entry is written as a string item.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[3], rental?.marshaller())
    }

    public companion object {
      /**
       * Only __typename is required; status, errors and rental are declared optional, which is why
       * their properties are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("rental", "rental", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): CarReceived = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readString(RESPONSE_FIELDS[1])
        // map { it!! } turns List<String?> into List<String>. A null list is allowed, but a null
        // entry inside it throws.
        val errors = readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        // rental stays null when the reply omits it, and Rental(reader) runs only when the object
        // is present.
        val rental = readObject<Rental>(RESPONSE_FIELDS[3]) { reader ->
          Rental(reader)
        }
        CarReceived(__typename, status, errors, rental)
      }

      public fun Mapper(): ResponseFieldMapper<CarReceived> = ResponseFieldMapper { reader ->
        CarReceived(reader)
      }
    }
  }

  public data class Rental(
    public val __typename: String = "Rental",
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType, and writeCustom
      // needs a CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      public operator fun invoke(reader: ResponseReader): Rental = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id goes through the CustomType.ID adapter as a String; the !! throws if it is missing.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        Rental(__typename, id)
      }

      public fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { reader -> Rental(reader)
          }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "555d081db20d9a18484b0d26dde8ded7bb518d4b5cbde51472cf1662cf1e7197"

    /**
     * Built once when the companion loads. ${'$'} yields a literal $ in the GraphQL text, and
     * minify compacts the whitespace before sending.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CarReceived(${'$'}id: ID!) {
          |  carReceived(rentalId: ${'$'}id) {
          |    __typename
          |    status
          |    errors
          |    rental {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the operation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "CarReceived"
    }
  }
}
