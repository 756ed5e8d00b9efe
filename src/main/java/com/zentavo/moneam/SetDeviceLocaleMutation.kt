/*
 * Defines the SetDeviceLocale GraphQL mutation for the Apollo runtime. It sends one required
 * DeviceLocaleInput and reads back the deviceLocale payload, which carries its __typename and an
 * optional status string. The input feeds both the variables map and the input marshaller, and
 * composeRequestBody passes the operation and QUERY_DOCUMENT to OperationRequestBodyComposer.
 * parse hands the response to SimpleOperationResponseParser, and the resulting data is built
 * through Data.Mapper and DeviceLocale.invoke.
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
import com.zentavo.moneam.type.DeviceLocaleInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * input is a plain required property, not an Input wrapper, so it is always sent.
 */
data class SetDeviceLocaleMutation(
  val input: DeviceLocaleInput
) : Mutation<SetDeviceLocaleMutation.Data, SetDeviceLocaleMutation.Data, Operation.Variables> {
  companion object {
    const val OPERATION_ID: String = "96805797a828c17d26a0da48028557bdd0726ef9f8de63efb37cf4c61cad2652"

    /**
     * trimMargin strips everything up to and including the leading pipe on each line before
     * minifying, and ${'$'} gives a literal dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SetDeviceLocale(${'$'}input: DeviceLocaleInput!) {
      |  deviceLocale(input: ${'$'}input) {
      |    __typename
      |    status
      |  }
      |}
      """.trimMargin("|")
    )

    /**
     * Its name() matches the operation name SetDeviceLocale in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetDeviceLocale"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Stores the DeviceLocaleInput object itself; its fields are flattened only when the
      // marshaller writes it.
      result["input"] = input

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
        // Writes input as a nested object, using the marshaller that DeviceLocaleInput provides.
        return InputFieldMarshaller { writer -> writer.writeObject("input", input.marshaller()) }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables  = variables

  override fun name(): OperationName  = OPERATION_NAME

  /**
   * Returns the companion Mapper, which builds Data through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document without automatic persisted queries unless the three-argument overload
   * is used.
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

  override fun wrapData(`data`: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class DeviceLocale(
    val __typename: String = "DeviceLocalePayload",
    val status: String?
  ) {
    /**
     * this@DeviceLocale names the data class explicitly inside the writer lambda, and both fields
     * are written by index from RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
        writer.writeString(RESPONSE_FIELDS[0], this@DeviceLocale.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@DeviceLocale.status)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * Only __typename is forced non-null, so a missing status yields null.
       */
      operator fun invoke(reader: ResponseReader): DeviceLocale {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        return DeviceLocale(
          __typename = __typename,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<DeviceLocale> = ResponseFieldMapper.invoke {
        DeviceLocale.invoke(it)
      }
    }
  }

  /**
   * deviceLocale is nullable and its field is optional, so a null payload produces Data(null)
   * instead of an exception.
   */
  data class Data(
    val deviceLocale: DeviceLocale?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.deviceLocale?.marshaller())
    }

    companion object {
      /**
       * The input argument refers to the operation variable named input.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("deviceLocale", "deviceLocale", mapOf(
          "input" to mapOf(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val deviceLocale = reader.readObject<DeviceLocale>(RESPONSE_FIELDS[0]) { reader ->
          DeviceLocale.invoke(reader)
        }
        return Data(
          deviceLocale = deviceLocale
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

}
