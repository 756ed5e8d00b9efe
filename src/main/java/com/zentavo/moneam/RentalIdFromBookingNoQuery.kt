/*
 * Describes one GraphQL query that takes an optional bookingNo and returns the id of the matching
 * rental. The bookingNo Input drives both the variables map and the variables marshaller, so both
 * follow the same rule for an absent or null value. A reply goes through
 * SimpleOperationResponseParser into Data and then into RentalDetails. Both rentalDetails and its
 * id are non-null, so a reply without either of them fails while parsing.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * Looks up a rental's id by its booking number. An absent bookingNo is left out of the request;
 * a defined null is sent as an explicit null.
 */
data class RentalIdFromBookingNoQuery(
  val bookingNo: Input<String> = Input.absent()
) : Query<RentalIdFromBookingNoQuery.Data, RentalIdFromBookingNoQuery.Data, Operation.Variables> {
  /**
   * Built once per query and kept out of Java serialization. It reads bookingNo from the enclosing
   * query each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only a defined bookingNo goes in. An absent one gives an empty map, a defined "B-1042" gives
    // bookingNo=B-1042, and a defined null gives bookingNo=null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@RentalIdFromBookingNoQuery.bookingNo.defined) {
        this["bookingNo"] = this@RentalIdFromBookingNoQuery.bookingNo.value
      }
    }

    // Follows the same rule as valueMap: a defined null is written as an explicit null, and an
    // absent value writes nothing.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (this@RentalIdFromBookingNoQuery.bookingNo.defined) {
        writer.writeString("bookingNo", this@RentalIdFromBookingNoQuery.bookingNo.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same object on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper over Data's invoke, which the parse overloads use for the root object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse methods end here, either with the default adapters or with the
   * ByteString written into a Buffer.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document together with the variables from variables(), with persisted queries
   * off.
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
   * Lets the caller choose the persisted-query and document settings.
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
   * Data is both the parsed type and the returned type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class RentalDetails(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast reaches the custom ID field, since RESPONSE_FIELDS is typed as plain
      // ResponseField.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Both fields are non-null, so a missing typename or id throws NullPointerException at the
       * !!.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        RentalDetails(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
    }

    companion object {
      /**
       * The argument names the bookingNo variable rather than a literal, so its value comes from
       * valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
          "bookingNo" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "bookingNo"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes a null rentalDetails throw instead of giving a Data.
        val rentalDetails = readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
          RentalDetails(reader)
        }!!
        Data(
          rentalDetails = rentalDetails
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed id of this operation, which the composer uses when persisted queries are on.
     */
    const val OPERATION_ID: String =
        "6350b740c836870077a0d82c7b670b07fcf0a92fb9acc2ef6d8eba8d0fb6c47d"

    /**
     * Each ${'$'} template puts a literal dollar sign into the document. The variable and the
     * field it declares match the variables and RESPONSE_FIELDS above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query RentalIdFromBookingNo(${'$'}bookingNo: String) {
          rentalDetails(bookingNo: ${'$'}bookingNo) {
            __typename
            id
          }
        }
        """.trimIndent()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Sent as the operation name, and it matches the document.
      override fun name(): String = "RentalIdFromBookingNo"
    }
  }
}
