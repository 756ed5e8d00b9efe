/*
 * Sends a GraphQL mutation that activates one branch, chosen by the caller's branchId, and maps
 * the server's reply into typed Kotlin objects. For the request, a fixed, minified query document
 * is joined with a variables object, and composeRequestBody hands both to Apollo's
 * OperationRequestBodyComposer. For the response, parse passes the JSON to
 * SimpleOperationResponseParser, which uses responseFieldMapper. Data, ActivateBranch and Branch
 * then each read their own fields through a ResponseReader, in the order of their RESPONSE_FIELDS
 * arrays. Each of these types also has a marshaller that writes the same fields back out in that
 * same order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The document fixes isActive to true, so this operation can only activate a branch, and branchId
 * is the only value sent as a variable.
 */
data class ActivateBranchMutation(
  val branchId: String
) : Mutation<ActivateBranchMutation.Data, ActivateBranchMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that ByteString input reuses the BufferedSource path; the
   * overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms send the full query text with automatic persisted queries off; only the
   * three-argument form lets the caller change either setting.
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
   * Returns its input as is, because the data type and the wrapped type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data(reader)
  }

  /**
   * Because this property is not in the primary constructor, data-class equals, hashCode and copy
   * ignore it. It reads branchId from the enclosing instance each time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must match the $branchId variable in QUERY_DOCUMENT and the variableName in Data's
      // field arguments.
      this["branchId"] = this@ActivateBranchMutation.branchId
    }

    // Uses writeCustom with CustomType.ID, so the given ScalarTypeAdapters decide how the ID value
    // is encoded in the request.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("branchId", CustomType.ID, this@ActivateBranchMutation.branchId)
    }
  }

  data class Branch(
    val __typename: String = "Branch",
    val isActive: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Branch.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Branch.isActive)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is isActive, and both reading and writing use this
       * order; both fields are declared non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        // The !! throws a NullPointerException if the reply omits either required field or sends
        // it as null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val isActive = readBoolean(RESPONSE_FIELDS[1])!!
        Branch(__typename, isActive)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ActivateBranch(
    val __typename: String = "ActivateBranchPayload",
    val branch: Branch?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActivateBranch.__typename)
      // A null branch is written as a null object, which fits the field being nullable in
      // RESPONSE_FIELDS.
      writer.writeObject(RESPONSE_FIELDS[1], this@ActivateBranch.branch?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("branch", "branch", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ActivateBranch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject gives null when the reply's branch is null, so a successful reply may still
        // carry no branch.
        val branch = readObject<Branch>(RESPONSE_FIELDS[1]) { reader ->
          Branch(reader)
        }

        ActivateBranch(__typename, branch)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActivateBranch> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val activateBranch: ActivateBranch
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.activateBranch.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the document: branchId refers to the branchId variable, and
       * isActive holds the literal string true, matching the fixed argument.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("activateBranch", "activateBranch", mapOf<String, Any>(
          "branchId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "branchId"
          ),
          "isActive" to "true"
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes parsing fail when activateBranch is null, because that field is declared
        // non-nullable.
        val activateBranch = readObject<ActivateBranch>(RESPONSE_FIELDS[0]) { reader ->
          ActivateBranch(reader)
        }!!

        Data(activateBranch)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * This fixed value is what operationId() returns; nothing here computes it from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "049c52b2114303df72bd0038fa7b79a08ddafa9e3d8a33434fd92bafcff14ce1"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so $branchId stays a GraphQL
     * variable. trimMargin removes the bar prefixes before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation ActivateBranch(${'$'}branchId: ID!) {
        |  activateBranch(branchId: ${'$'}branchId, isActive: true) {
        |    __typename
        |    branch {
        |      __typename
        |      isActive
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivateBranch"
    }
  }
}
