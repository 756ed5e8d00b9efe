/*
 * Describes one GraphQL mutation that signs out and reads back a nullable logout payload with an
 * optional status. The request carries no variables, because the input is fixed in QUERY_DOCUMENT
 * and Data's field arguments mirror it. A reply goes through SimpleOperationResponseParser into
 * Data, which reads logout through Logout. Both logout and status may come back null without
 * failing, while the typename is required. The marshallers write a parsed Data back out in the
 * same shape.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Ends the signed-in session on the server. The mutation takes no variables: its input is the
 * literal clientMutationId: null written into QUERY_DOCUMENT.
 */
class LogoutMutation : Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call makes a new mapper over Data's invoke, which the parse overloads use for the root
   * object.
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
   * Sends the full document, with persisted queries off.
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
   * Lets the caller choose the persisted-query and document settings, which the other two
   * overloads fix.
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
   * Data is both the parsed type and the returned type, so it passes through as is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Logout(
    val __typename: String = "LogoutPayload",
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so a null or missing status gives a Logout whose status
       * is null.
       */
      operator fun invoke(reader: ResponseReader): Logout = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readString(RESPONSE_FIELDS[1])
        Logout(
          __typename = __typename,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<Logout> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val logout: Logout?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // When logout is null, null is passed for the field instead of a marshaller.
      it.writeObject(RESPONSE_FIELDS[0], logout?.marshaller())
    }

    companion object {
      /**
       * These arguments are kept equal to the literal input in QUERY_DOCUMENT, so a change to one
       * belongs in the other.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("logout", "logout", mapOf<String, Any>(
          "input" to mapOf<String, Any?>(
            "clientMutationId" to null
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // There is no !! here, so a null logout gives a Data holding null instead of throwing.
        val logout = readObject<Logout>(RESPONSE_FIELDS[0]) { reader ->
          Logout(reader)
        }
        Data(
          logout = logout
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
        "cc9894e954df0029ba7a8d2812d0c2d8f3184a747d7f122f3cd939a9aca8f0a7"

    /**
     * Minified once, when the companion loads. The selection matches Logout's RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        mutation Logout {
          logout(input: {clientMutationId: null}) {
            __typename
            status
          }
        }
        """.trimIndent()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Sent as the operation name, and it matches the document.
      override fun name(): String = "Logout"
    }
  }
}
