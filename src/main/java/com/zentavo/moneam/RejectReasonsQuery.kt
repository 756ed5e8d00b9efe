/*
 * Defines a GraphQL query that fetches rejection reasons for one status and one user type, and
 * turns the reply into typed Kotlin objects. The two constructor values feed a single variables
 * object, whose value map and marshaller both read them. Requests are built by
 * OperationRequestBodyComposer from this query's document and variables. Replies go through
 * SimpleOperationResponseParser, which uses the response field mapper to build Data and then each
 * RejectedReason from a ResponseReader. The marshallers write these objects back using the same
 * field order used for reading.
 */
package com.zentavo.moneam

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RejectReasonsQuery(
  val status: String,
  val userType: String
) : Query<RejectReasonsQuery.Data, RejectReasonsQuery.Data, Operation.Variables> {
  /**
   * Declared in the class body, so it is left out of the data class equals, hashCode and copy; the
   * annotation also keeps it out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The keys must match the $status and $userType names declared
    // in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["status"] = status
      result["userType"] = userType
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Both values are non-null Kotlin Strings, matching the String! declarations in the query,
      // so no null branch is needed.
      return InputFieldMarshaller { writer ->
        writer.writeString("status", status)
        writer.writeString("userType", userType)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent
   * rather than relying on OPERATION_ID alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the query's data type and its wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val rejectedReasons: List<RejectedReason>
  ) : Operation.Data {
    /**
     * The lambda receives a nullable list, but rejectedReasons is non-null, so the safe call only
     * guards the signature. Each item is written with its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], rejectedReasons) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map makes both field arguments take their values from the variables named
       * status and userType when the request is sent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("rejectedReasons", "rejectedReasons", mapOf<String,
            Any>("status" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "status"),
            "userType" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "userType")), false, null)
      )

      /**
       * A null list or a null element fails at the !! with a NullPointerException, so a reply
       * breaking the non-null schema never yields a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          rejectedReasons = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<RejectedReason> { reader ->
              RejectedReason(
                reader
              )
            }
        }!!.map { it!! }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class RejectedReason(
    val __typename: String = "RejectedReason",
    val arBody: String,
    val enBody: String,
    val id: String,
    val body: String,
    val status: String,
    val userType: String
  ) {
    /**
     * The index order here must match RESPONSE_FIELDS. For example, index 3 is id, written as a
     * custom scalar.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], arBody)
      writer.writeString(RESPONSE_FIELDS[2], enBody)
      // The cast works only because RESPONSE_FIELDS[3] is built with forCustomType. Reordering the
      // array would make it throw.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], body)
      writer.writeString(RESPONSE_FIELDS[5], status)
      writer.writeString(RESPONSE_FIELDS[6], userType)
    }

    companion object {
      /**
       * Every read and write in this class addresses these fields by position, so the order is
       * part of the contract.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("arBody", "arBody", null, false, null),
        ResponseField.forString("enBody", "enBody", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forString("status", "status", null, false, null),
        ResponseField.forString("userType", "userType", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RejectedReason = RejectedReason(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        arBody = reader.readString(RESPONSE_FIELDS[1])!!,
        enBody = reader.readString(RESPONSE_FIELDS[2])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        body = reader.readString(RESPONSE_FIELDS[4])!!,
        status = reader.readString(RESPONSE_FIELDS[5])!!,
        userType = reader.readString(RESPONSE_FIELDS[6])!!
        )

      fun Mapper(): ResponseFieldMapper<RejectedReason> = ResponseFieldMapper { responseReader ->
        RejectedReason(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "a95927a82a1cee1c77fd4dfc69640036cf500cfe104da9ab157034cd967f9787"
    /**
     * trimMargin strips the leading pipes and minify then removes extra whitespace. The ${'$'}
     * form inserts a literal dollar sign, which would otherwise start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query RejectReasons(${'$'}status : String!, ${'$'}userType:String!) {
          |  rejectedReasons(status: ${'$'}status, userType: ${'$'}userType) {
          |    __typename
          |    arBody
          |    enBody
          |    id
          |    body
          |    status
          |    userType
          |  }
          |}""".trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // The returned name matches the operation name RejectReasons in QUERY_DOCUMENT.
      override fun name(): String = "RejectReasons"
    }
  }
}
