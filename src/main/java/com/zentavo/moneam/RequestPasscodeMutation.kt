/*
 * Defines a GraphQL mutation for the Apollo client that sends one `AllyRequestPasscodeInput` and
 * reads back the `allyRequestPasscode` payload. On the way out, `variables` puts the input under
 * the key `input`, and `composeRequestBody` combines it with `QUERY_DOCUMENT`. On the way back,
 * every `parse` overload ends in `SimpleOperationResponseParser`, which builds `Data` and then the
 * nested `AllyRequestPasscode`. Each type reads fields by position in its own `RESPONSE_FIELDS`
 * array, and its `marshaller` writes them back in the same order.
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
import com.zentavo.moneam.type.AllyRequestPasscodeInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RequestPasscodeMutation(val input: AllyRequestPasscodeInput): Mutation<RequestPasscodeMutation.Data, RequestPasscodeMutation.Data, Operation.Variables> {
  /**
   * Java serialization skips this field, so a deserialized instance holds no variables object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must match `$input` in `QUERY_DOCUMENT`, or the server sees the variable as unset.
      this["input"] = this@RequestPasscodeMutation.input
    }

    // The input is written as a nested object through its own marshaller, under the same key
    // `input` that `valueMap` uses.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@RequestPasscodeMutation.input.marshaller())
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The bytes are copied into a fresh okio `Buffer`, so both byte-based overloads reach the
   * `BufferedSource` parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Defaults are `autoPersistQueries` false and `withQueryDocument` true, so the full document
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns `data` as it is, because the wrapped type and the data type are both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The defaults mean a caller building this by hand gets `AllyRequestPasscodePayload` as
   * `__typename`. All other fields are nullable, mirroring the optional flags in
   * `RESPONSE_FIELDS`.
   */
  data class AllyRequestPasscode(
    val __typename: String = "AllyRequestPasscodePayload",
    val errors: List<String>?,
    val errorCode: String?,
    val status: String?,
    val expiredAt: String?
  ) {
    /**
     * Field indices must line up with `RESPONSE_FIELDS`. A null `errors` is written as null, while
     * an empty list is written as an empty list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[2], errorCode)
      writer.writeString(RESPONSE_FIELDS[3], status)
      writer.writeString(RESPONSE_FIELDS[4], expiredAt)
    }

    companion object {
      /**
       * Entries 0 to 4 are used by position in both `invoke` and `marshaller`. Reordering them
       * without changing both would swap values. Only `__typename` is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("errorCode", "errorCode", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("expiredAt", "expiredAt", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyRequestPasscode = reader.run {
        // A missing `__typename` throws here because of `!!`. An absent `errors` list stays null,
        // but a null element inside it throws.
        AllyRequestPasscode(readString(RESPONSE_FIELDS[0])!!,
            readList<String>(RESPONSE_FIELDS[1]) { it.readString() }?.map { it!! },
            readString(RESPONSE_FIELDS[2]), readString(RESPONSE_FIELDS[3]), readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyRequestPasscode> = ResponseFieldMapper { responseReader ->
        AllyRequestPasscode(responseReader)
      }
    }
  }

  data class Data(val allyRequestPasscode: AllyRequestPasscode?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], allyRequestPasscode?.marshaller())
    }

    companion object {
      /**
       * The argument map marks `input` as a reference to the operation variable named `input`, not
       * as a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyRequestPasscode", "allyRequestPasscode", mapOf<String, Any?>(
        "input" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "input"
        )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // If the payload object is null or absent, the result is `Data(null)`, not an error.
        Data(readObject<AllyRequestPasscode>(RESPONSE_FIELDS[0]) { reader -> AllyRequestPasscode(reader) })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "848d436a28d7da1611a66a414a1e2cc83b060ead3d35e1ddba86fef2a6ef79d1"

    /**
     * The document is minified once, when the companion object is first loaded, and the same
     * string is reused for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation RequestPasscode(\$input: AllyRequestPasscodeInput!) {\n" +
          "  allyRequestPasscode(input: \$input) {\n" +
          "    __typename\n" +
          "    errors\n" +
          "    errorCode\n" +
          "    status\n" +
          "    expiredAt\n" +
          "  }\n" +
          "}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written in `QUERY_DOCUMENT`.
      override fun name(): String = "RequestPasscode"
    }
  }
}
