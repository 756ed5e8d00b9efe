/*
 * Wraps one GraphQL mutation that asks the server to delete the ally profile and reads back the
 * resulting payload; it takes no variables. Outgoing request bodies are built by
 * OperationRequestBodyComposer from this operation's query document, name, identifier and empty
 * variables. Incoming bytes go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn builds DeleteAllyProfile from the nested
 * object. Each nested class keeps a RESPONSE_FIELDS array, and its order must match the indices
 * used by that class's reader and its marshaller.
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
 * Data serves as both the raw and the wrapped result type, so wrapData hands the parsed value back
 * unchanged.
 */
class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data, DeleteAccountMutation.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overload copies the bytes into a new okio Buffer so that it can reuse the
   * BufferedSource parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, which is
   * enough here because every field is a plain String, a list of strings or an object.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default body builders include the full query text and turn automatic persisted queries
   * off; the three-argument overload lets the caller set both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  /**
   * Returns a fixed identifier string rather than computing one from the query document at
   * runtime.
   */
  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val deleteAllyProfile: DeleteAllyProfile?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null payload is written as a null object, which the nullable field declaration (the true
      // flag) allows.
      it.writeObject(RESPONSE_FIELDS[0], deleteAllyProfile?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the literal input {clientMutationId: null} that is written in the
       * query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("deleteAllyProfile", "deleteAllyProfile", mapOf<String, Any>(
              "input" to mapOf<String, Any?>(
                  "clientMutationId" to null
              )), true, null)
      )

      /**
       * The nested DeleteAllyProfile reader runs only when the server returns a non-null object
       * for the field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          deleteAllyProfile = reader.readObject<DeleteAllyProfile>(RESPONSE_FIELDS[0]) { reader ->
            DeleteAllyProfile(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class DeleteAllyProfile(
    val __typename: String = "DeleteAllyProfilePayload",
    val clientMutationId: String?,
    val status: String?,
    val errors: List<String>?
  ) {
    /**
     * Fields are written in the same index order that the companion's reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], clientMutationId)
      it.writeString(RESPONSE_FIELDS[2], status)
      // Each string in the list is written in order; a null list is passed to writeList as null.
      it.writeList(RESPONSE_FIELDS[3], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      /**
       * Only __typename is declared non-null (false flag); the other three fields may be absent or
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeleteAllyProfile = DeleteAllyProfile(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          clientMutationId = reader.readString(RESPONSE_FIELDS[1]),
          status = reader.readString(RESPONSE_FIELDS[2]),
          errors = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
            reader.readString()
          }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<DeleteAllyProfile> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "9632351396e9f956cb9f4137c361e0e915291648825092edff173c590fed6464"

    /**
     * Minified once when the companion object is initialized, so each request reuses the same
     * compact text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation DeleteAccount {
          deleteAllyProfile(input: {clientMutationId: null}) {
            __typename
            clientMutationId
            status
            errors
          }
        }
        """
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the name after the mutation keyword in QUERY_DOCUMENT.
      override fun name(): String = "DeleteAccount"
    }
  }
}
