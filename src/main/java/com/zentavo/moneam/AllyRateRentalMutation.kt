/*
 * Defines a GraphQL mutation that sends a customer rating for a rental, made of a required
 * integer, a rental ID and an optional comment, and reads back a `customerRate` payload holding
 * `status` and `errors`. For the request, the `variables` object feeds `composeRequestBody`, which
 * pairs the values with `QUERY_DOCUMENT`. For the response, the `parse` overloads hand the body to
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper`, then `Data.invoke`, then
 * `CustomerRate.invoke`. In each nested class, the same `RESPONSE_FIELDS` array serves both
 * reading and writing, so its indexes must stay in step with the marshaller and reader code.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `customerComment` defaults to `Input.absent()`, so the comment is left out of the variables
 * unless the caller supplies one, while `customerRate` and `rentalId` are always sent.
 */
data class AllyRateRentalMutation(
  val customerComment: Input<String> = Input.absent(),
  val customerRate: Int,
  val rentalId: String
) : Mutation<AllyRateRentalMutation.Data, AllyRateRentalMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object; it reads the constructor
   * properties each time it is called rather than holding copies.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Checking `defined` separates an absent comment, whose key is omitted, from a defined null,
      // which is sent as an explicit null value.
      if (customerComment.defined) {
        result["customerComment"] = customerComment.value
      }
      result["customerRate"] = customerRate
      result["rentalId"] = rentalId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (customerComment.defined) {
        writer.writeString("customerComment", customerComment.value)
      }
      writer.writeInt("customerRate", customerRate)
      // `rentalId` goes through the ID custom scalar, so its encoding is chosen by the scalar
      // adapters passed when composing the request.
      writer.writeCustom("rentalId", CustomType.ID, rentalId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * The parser reads the JSON response and uses `responseFieldMapper` to build `Data`, then
   * returns it together with any GraphQL errors.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into an okio `Buffer` so the source-based overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never uses automatic persisted queries.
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
   * Lets the caller choose whether to send the query text and whether to use persisted queries,
   * which are identified by `operationId()`.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * The data type and the wrapped type are the same here, so the data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val customerRate: CustomerRate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], customerRate.marshaller())
    }

    companion object {
      /**
       * Each argument is declared as a variable reference, so the field's arguments resolve from
       * the operation variables by name; `false` marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("customerRate", "customerRate",
          mapOf<String, Any>(
              "customerComment" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "customerComment"),
              "customerRate" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customerRate"),
              "rentalId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "rentalId")
          ),
          false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The `!!` throws if the response has no `customerRate` object, for example when the
        // mutation failed and returned null data for it.
        val customerRate = reader.readObject<CustomerRate>(RESPONSE_FIELDS[0]) { reader ->
            CustomerRate(reader)
          }!!
        return Data(customerRate = customerRate)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "99ec0a9801f29cd6bcac1106eab87565bad224cd402cc8fd7e4754eba309b17b"

    /**
     * The `${'$'}` form puts a literal dollar sign into the raw string for the GraphQL variable
     * names; `minify` then collapses the whitespace before the query is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation AllyRateRental(${'$'}customerComment: String, ${'$'}customerRate: Int!, ${'$'}rentalId: ID!) {
        |  customerRate(customerComment: ${'$'}customerComment, customerRate: ${'$'}customerRate, rentalId: ${'$'}rentalId) {
        |    __typename
        |    status
        |    errors
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AllyRateRental"
    }
  }

  data class CustomerRate(
    val __typename: String = "CustomerRatePayload",
    val status: String?,
    val errors: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // A null `errors` list is written as null; otherwise each string is written in order.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CustomerRate {
        // `__typename` is required, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // The list itself may be null, but the `!!` on each item throws if the server sends a null
        // element inside `errors`.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { value ->
            value.readString()
          }?.map { it!! }
        return CustomerRate(__typename = __typename, status = status, errors = errors)
      }

      fun Mapper(): ResponseFieldMapper<CustomerRate> = ResponseFieldMapper { responseReader ->
          CustomerRate.invoke(responseReader) }
    }
  }
}
