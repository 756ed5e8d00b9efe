/*
 * Models one GraphQL mutation that confirms a rental date extension. It sends an extension id and
 * an optional drop-off date and time, then turns the JSON reply into typed objects. A request body
 * is built from the minified query document and the variables map. Replies are parsed through
 * responseFieldMapper into Data, which descends through ConfirmRentalDateExtensionRequest and
 * RentalDateExtensionRequest down to Rental. Each level reads and writes its fields by index in
 * its own RESPONSE_FIELDS array, so the read order, the write order and the array order must
 * match.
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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both drop-off inputs default to absent, so callers that set neither send only rentalExtensionId.
 */
data class ConfirmExtensionRequestMutation(
  val rentalExtensionId: String,
  val dropOffDate: Input<String> = Input.Companion.absent(),
  val dropOffTime: Input<String> = Input.Companion.absent()
) : Mutation<ConfirmExtensionRequestMutation.Data, ConfirmExtensionRequestMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed identifier from the companion object; it does not depend on the variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and hands it to the BufferedSource overload, so
   * every parse path ends in SimpleOperationResponseParser.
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
   * Passing false and true builds a body without automatic query persistence but with the full
   * query document, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Exposes the private variables object built at the end of the class, so its values reflect this
   * instance's constructor arguments.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this for the root of the "data" object, and Data's companion invoke does the
   * actual field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it) }

  data class Data(
    val confirmRentalDateExtensionRequest: ConfirmRentalDateExtensionRequest
  ) : Operation.Data {
    /**
     * Writes the single root field by delegating to the child's marshaller, mirroring the
     * structure that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeObject(ConfirmExtensionRequestMutation.Data.RESPONSE_FIELDS[0]!!,
          confirmRentalDateExtensionRequest.marshaller())
    }

    companion object {
      /**
       * The argument map ties each field argument to the operation variable of the same name. The
       * false flag marks the field non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("confirmRentalDateExtensionRequest",
          "confirmRentalDateExtensionRequest", mapOf(
          "rentalExtensionId" to mapOf(
            "kind" to "Variable",
            "variableName" to "rentalExtensionId"
          ),
          "dropOffDate" to mapOf(
            "kind" to "Variable",
            "variableName" to "dropOffDate"
          ),
          "dropOffTime" to mapOf(
            "kind" to "Variable",
            "variableName" to "dropOffTime"
          )
        ), false, null)
      )

      /**
       * The !! throws if the server returns null for this non-nullable field, so a reply without
       * it fails while parsing instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): ConfirmExtensionRequestMutation.Data = reader.run {
        Data(readObject<ConfirmRentalDateExtensionRequest>(RESPONSE_FIELDS[0]) { reader ->
          ConfirmRentalDateExtensionRequest(reader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename defaults to the payload type name, but invoke always passes the value read from the
   * reply.
   */
  data class ConfirmRentalDateExtensionRequest(
    val __typename: String = "ConfirmRentalExtensionRequestPayload",
    val rentalDateExtensionRequest: RentalDateExtensionRequest?
  ) {
    /**
     * When rentalDateExtensionRequest is null, writeObject receives a null marshaller and the
     * field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(ConfirmExtensionRequestMutation.ConfirmRentalDateExtensionRequest.RESPONSE_FIELDS[0]!!, __typename)
      writer.writeObject(ConfirmExtensionRequestMutation.ConfirmRentalDateExtensionRequest.RESPONSE_FIELDS[1]!!,
          rentalDateExtensionRequest?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("rentalDateExtensionRequest", "rentalDateExtensionRequest",
          null, true, null)
      )

      /**
       * Index 0 is the required __typename, guarded with !!, and index 1 is the nullable nested
       * object, which stays null if the server omits it.
       */
      operator fun invoke(reader: ResponseReader): ConfirmRentalDateExtensionRequest = reader.run {
        ConfirmRentalDateExtensionRequest(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
              RentalDateExtensionRequest(reader)
            })
      }

      fun Mapper(): ResponseFieldMapper<ConfirmRentalDateExtensionRequest> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  data class RentalDateExtensionRequest(
    val __typename: String = "RentalDateExtensionRequest",
    val rental: Rental?
  ) {
    /**
     * Follows the same pattern as the payload one level up: the typename comes first, then the
     * optional rental object, or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(ConfirmExtensionRequestMutation.RentalDateExtensionRequest.RESPONSE_FIELDS[0]!!, __typename)
      writer.writeObject(ConfirmExtensionRequestMutation.RentalDateExtensionRequest.RESPONSE_FIELDS[1]!!,
          rental?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("rental", "rental", null, true, null)
      )

      /**
       * The lambda builds Rental only when the rental object is present; otherwise readObject
       * yields null and the rental stays null.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest = reader.run {
        RentalDateExtensionRequest(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<Rental>(RESPONSE_FIELDS[1]) { reader ->
              Rental(reader)
            })
      }

      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> =
          ResponseFieldMapper { invoke(it) }
    }
  }

  data class Rental(
    val __typename: String = "Rental",
    val id: String
  ) {
    /**
     * The id field is declared with forCustomType, so the cast to CustomTypeField succeeds and the
     * value goes through the ID scalar adapter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(ConfirmExtensionRequestMutation.Rental.RESPONSE_FIELDS[0]!!, __typename)
      writer.writeCustom(ConfirmExtensionRequestMutation.Rental.RESPONSE_FIELDS[1]!! as ResponseField.CustomTypeField,
          id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * The id is read through the ID custom-type adapter as a String, and !! rejects a missing id
       * because the field is declared non-nullable.
       */
      operator fun invoke(reader: ResponseReader): Rental = reader.run {
        Rental(
            readString(RESPONSE_FIELDS[0])!!,
            readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!)
      }

      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is kept as a constant string and never computed at runtime.
     */
    const val OPERATION_ID: String =
        "0507c50822ed57d701a8729883ca5678fcaf35b5d8827a06233dd79b896f975a"

    /**
     * The ${'$'} template escapes emit literal dollar signs for the GraphQL variables. trimMargin
     * strips the leading pipes before the minifier compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation ConfirmExtensionRequest(${'$'}rentalExtensionId: ID!, ${'$'}dropOffDate: String, ${'$'}dropOffTime: String) {
        |  confirmRentalDateExtensionRequest(rentalExtensionId: ${'$'}rentalExtensionId, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime) {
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
        """.trimMargin())

    /**
     * Supplies the operation name used in the request body, matching the name declared in the
     * query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ConfirmExtensionRequest"
    }
  }

  // Optional inputs are only sent when they were explicitly defined
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A defined Input whose value is null still adds its key with a null value, sending an
    // explicit null; an absent Input leaves the key out entirely.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalExtensionId"] = rentalExtensionId
      // For example, with only dropOffDate set to a defined value, the map holds two keys,
      // rentalExtensionId and dropOffDate.
      if (dropOffDate.defined) {
        result["dropOffDate"] = dropOffDate.value
      }
      if (dropOffTime.defined) {
        result["dropOffTime"] = dropOffTime.value
      }
      return result
    }

    // Writes the same keys under the same defined checks as valueMap, so the serialized variables
    // and the map agree. The id goes through the ID custom type, while the drop-off values are
    // written as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("rentalExtensionId", CustomType.ID, rentalExtensionId)
      if (dropOffDate.defined) {
        writer.writeString("dropOffDate", dropOffDate.value)
      }
      if (dropOffTime.defined) {
        writer.writeString("dropOffTime", dropOffTime.value)
      }
    }
  }
}
