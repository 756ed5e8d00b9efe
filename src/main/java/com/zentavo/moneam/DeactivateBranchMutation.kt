/*
 * Defines a GraphQL mutation for the Apollo client that sends one branch ID and calls the server's
 * activateBranch field with isActive fixed to false. Callers build the request body from the
 * minified query document and the variables object. Responses go through
 * SimpleOperationResponseParser, which reads the Data, ActivateBranch and Branch classes in order
 * using each one's RESPONSE_FIELDS table. Each class also has a marshaller that writes the same
 * fields back out in the same order, so reading and writing stay symmetric.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * branchId is the only constructor property, so it alone decides equals and hashCode; the
 * variables field below is not part of them.
 */
data class DeactivateBranchMutation(
    val branchId: String
) : Mutation<DeactivateBranchMutation.Data, DeactivateBranchMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * The other three parse overloads all end up here. ByteString input is first written into a
     * new okio Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload and the next one always put the full query text in the body and turn off
     * automatic persisted queries; only the three-argument overload lets the caller choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * The data type and the wrapped type are both Data, so the value is returned unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new map with the single key "branchId" is built on every call, so callers can't
            // change shared state through it.
            val result = mutableMapOf<String, Any>()
            result["branchId"] = branchId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
          return object : InputFieldMarshaller {
              override fun marshal(writer: InputFieldWriter) {
                // The value is written as the ID custom scalar to match the ID! variable type in
                // the query document, so any adapter registered for ID applies.
                writer.writeCustom("branchId", CustomType.ID, branchId)
              }
          }
        }
    }

    data class Data(
        val activateBranch: ActivateBranch
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeObject(RESPONSE_FIELDS[0], activateBranch.marshaller())
            }
        }

        companion object {
            /**
             * The arguments repeat the query document: branchId points to the variable of that
             * name, and isActive is the literal "false". The false flag marks the field as
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                "activateBranch", "activateBranch", mapOf(
                  "branchId" to mapOf(
                    "kind" to "Variable", "variableName" to "branchId"
                  ), "isActive" to "false"
                ), false, null
              )
            )

            /**
             * The !! throws a NullPointerException if the response has a null or missing
             * activateBranch, because Data does not allow it to be null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    activateBranch = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        ActivateBranch(reader)
                    }!!
                )
            }

            fun Mapper() = ResponseFieldMapper<Data> { invoke(it) }
        }
    }

    /**
     * branch is nullable, which matches its optional flag (true) in RESPONSE_FIELDS. A null in the
     * response stays null here instead of throwing.
     */
    data class ActivateBranch(
        val __typename: String = "ActivateBranchPayload",
        val branch: Branch?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When branch is null, null is passed as the marshaller, which writes the field as
            // null.
            writer.writeObject(RESPONSE_FIELDS[1], branch?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("branch", "branch", null, true, null)
            )

            /**
             * The fields are read in the same order as RESPONSE_FIELDS. __typename is required, so
             * a missing value throws through !!.
             */
            operator fun invoke(reader: ResponseReader): ActivateBranch {
                return ActivateBranch(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  branch = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                      Branch(reader)
                  }
                )
            }

            fun Mapper() = ResponseFieldMapper<ActivateBranch> { invoke(it) }
        }
    }

    data class Branch(
      val __typename: String = "Branch",
      val isActive: Boolean
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isActive)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("isActive", "isActive", null, false, null)
            )

            /**
             * Both fields are required, so a null isActive throws rather than defaulting to false.
             */
            operator fun invoke(reader: ResponseReader): Branch {
                return Branch(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  isActive = reader.readBoolean(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper() = ResponseFieldMapper<Branch> { invoke(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String =
            "700282df38dd0b160ad8a423d3b19cc9dd7bb75376ea19c3b96f05bc3d88ac31"

        /**
         * The text is minified once, when the companion object is first loaded. The ${'$'} escapes
         * produce a literal $ for the GraphQL variable inside the Kotlin string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      mutation DeactivateBranch(${'$'}branchId: ID!) {
        activateBranch(branchId: ${'$'}branchId, isActive: false) {
          __typename
          branch {
            __typename
            isActive
          }
        }
      }
            """)

        /**
         * The returned name matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "DeactivateBranch"
            }
        }
    }
}
