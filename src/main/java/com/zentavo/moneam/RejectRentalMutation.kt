/*
 * Wraps a GraphQL mutation that rejects a rental, given its ID, a list of reason IDs and an
 * optional free-text reason. The variables object turns the constructor values into a map and into
 * request-body fields, and OperationRequestBodyComposer sends them together with the minified
 * query document. Responses are parsed by SimpleOperationResponseParser, which calls
 * responseFieldMapper so that Data reads a RejectRental, which in turn reads an optional Rental.
 * Each nested class pairs a reader-based invoke with a marshaller that writes the same
 * RESPONSE_FIELDS in the same index order.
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
 * rejectedReason defaults to Input.absent(), so by default it is left out of the variables,
 * whereas Input.optional(null) sends an explicit null.
 */
data class RejectRentalMutation(
  val rentalId: String,
  val rejectedReasons: List<String>,
  val rejectedReason: Input<String> = Input.absent()
) : Mutation<RejectRentalMutation.Data, RejectRentalMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalId"] = rentalId
      result["rejectedReasons"] = rejectedReasons
      // An absent Input adds no key at all, which the server can tell apart from a key that holds
      // null.
      if (rejectedReason.defined) {
        result["rejectedReason"] = rejectedReason.value
      }
      return result
    }

    // The IDs are written through CustomType.ID, so the scalar adapters given to
    // composeRequestBody decide their wire form, while rejectedReason is written as a plain
    // string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("rentalId", CustomType.ID, rentalId)
        writer.writeList("rejectedReasons") { listItemWriter ->
          rejectedReasons.forEach { value ->
            listItemWriter.writeCustom(CustomType.ID, value)
          }
        }
        // Same presence rule as valueMap: a defined Input whose value is null writes an explicit
        // null.
        if (rejectedReason.defined) {
          writer.writeString("rejectedReason", rejectedReason.value)
        }
      }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that ByteString input shares the
   * BufferedSource parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never tries a persisted-query round.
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

  /**
   * Lets the caller leave out the document text; the request then relies on operationId() to
   * identify the operation.
   */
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
    val rejectRental: RejectRental
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // The index refers to the companion RESPONSE_FIELDS array, so reordering that array means
        // changing these indices.
        it.writeObject(RESPONSE_FIELDS[0], rejectRental.marshaller())
      }

    companion object {
      /**
       * The argument keys must match the keys produced by valueMap, because each entry only names
       * a variable. The false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("rejectRental", "rejectRental", mapOf<String, Any>(
          "rentalId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "rentalId"
          ),
          "rejectedReasons" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "rejectedReasons"
          ),
          "rejectedReason" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "rejectedReason"
          )
        ), false, null)
      )

      /**
       * The !! throws a NullPointerException if rejectRental is missing or null in the response,
       * in line with the field being declared non-nullable.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        rejectRental = reader.readObject<RejectRental>(RESPONSE_FIELDS[0]) {
          RejectRental.invoke(it)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RejectRental(
    val __typename: String = "RejectRentalPayload",
    val status: String?,
    val errors: List<String>?,
    val rental: Rental?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], status)
        // errors may be null; the lambda still runs with a null value, and the check makes it
        // write nothing in that case.
        it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          if (value != null) {
            value.forEach {
              listItemWriter.writeString(it)
            }
          }
        }
        it.writeObject(RESPONSE_FIELDS[3], rental?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("rental", "rental", null, true, null)
      )

      /**
       * __typename is required, while status, errors and rental may be null. The map over errors
       * turns a null list element into a NullPointerException, so a list such as ["a", null] fails
       * to parse.
       */
      operator fun invoke(reader: ResponseReader): RejectRental = RejectRental(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readString(RESPONSE_FIELDS[1]),
        errors = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! },
        rental = reader.readObject<Rental>(RESPONSE_FIELDS[3]) {
          Rental.invoke(it)
        }
      )

      fun Mapper(): ResponseFieldMapper<RejectRental> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Rental(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
        // creates for index 1.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Rental = Rental(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RejectRental"
    }

    /**
     * trimMargin strips the leading '|' margins, ${'$'} puts a literal dollar sign into the raw
     * string, and minify collapses the whitespace before the document is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation RejectRental(${'$'}rentalId: ID!, ${'$'}rejectedReasons: [ID!]!, ${'$'}rejectedReason: String) {
          |  rejectRental(rentalId: ${'$'}rentalId, rejectedReasons: ${'$'}rejectedReasons, rejectedReason: ${'$'}rejectedReason) {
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
     * A fixed value returned by operationId(); it is not derived from QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "91b300454f68af2ab6c25386c4fc3e70e733d968e0432a5afa49936ff0163db7"
  }
}
