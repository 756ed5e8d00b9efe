/*
 * Defines a GraphQL query for a paged list of branches, filtered by area IDs and airport IDs, for
 * the Apollo Android runtime. The constructor's four Input values feed one variables object, which
 * both lists them as a map and writes them into the request; unset inputs are left out.
 * composeRequestBody sends the minified query text with those variables, and parse hands the
 * response to SimpleOperationResponseParser, which uses Data.Mapper to read Data, then Branches,
 * then Metadata and each Collection with its Area. Each nested class keeps one RESPONSE_FIELDS
 * array that its reader and its marshaller both index, so the order of the array and the indexes
 * must stay in step.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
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
 * Each parameter defaults to Input.absent(), and an absent input is dropped from the variables. An
 * input that is defined but holds null, such as Input.fromNullable(null), is still sent, as an
 * explicit null.
 */
data class BranchesQuery(
  val areaIds: Input<List<String>> = Input.absent(),
  val airportIds: Input<List<String>> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val limit: Input<Int> = Input.absent()
) : Query<BranchesQuery.Data, BranchesQuery.Data, Operation.Variables> {
  @Transient
  private val __variables = object : Operation.Variables() {
    // Only defined inputs make it into the map. For example, BranchesQuery(page =
    // Input.fromNullable(2)) gives {"page": 2}, with no keys for areaIds, airportIds or limit.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      if (areaIds.defined) {
        map["areaIds"] = areaIds.value
      }
      if (airportIds.defined) {
        map["airportIds"] = airportIds.value
      }
      if (page.defined) {
        map["page"] = page.value
      }
      if (limit.defined) {
        map["limit"] = limit.value
      }
      return map
    }

    // Writes the same defined inputs as valueMap into the request JSON. Each list item goes
    // through writeCustom with CustomType.ID, so the scalar adapters decide how an ID is encoded.
    // When the list value is null, the ?.let passes a null list writer, which produces an explicit
    // null.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (areaIds.defined) {
            writer.writeList("areaIds", areaIds.value?.let { value ->
              InputFieldWriter.ListWriter { listItemWriter ->
                value.forEach { value ->
                  listItemWriter.writeCustom(CustomType.ID as ScalarType, value)
                }
              }
            })
          }
          if (airportIds.defined) {
            writer.writeList("airportIds", airportIds.value?.let { value ->
              InputFieldWriter.ListWriter { listItemWriter ->
                value.forEach { value ->
                  listItemWriter.writeCustom(CustomType.ID as ScalarType, value)
                }
              }
            })
          }
          // writeInt takes the nullable Int as it is, so a defined null page is written as null.
          if (page.defined) {
            writer.writeInt("page", page.value)
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value)
          }
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = __variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this to get the root reader; it starts parsing at Data and goes down through the
   * nested classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends up here, and SimpleOperationResponseParser fills Response.data
   * through responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they take the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and no persisted-query hash.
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
   * Lets callers turn on automatic persisted queries and leave out the query text. The server then
   * relies on the value from operationId() to identify the query.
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
   * Data is both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the paging details that come back with the branch list. The __typename default only
   * matters when the object is built by hand; the reader always passes the server's value.
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the fields back in the same order as RESPONSE_FIELDS, so the object can be serialized
     * again through Apollo's response writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], currentPage)
      it.writeInt(RESPONSE_FIELDS[2], limitValue)
      it.writeInt(RESPONSE_FIELDS[3], totalCount)
      it.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Every field is declared non-optional, and the !! turns a missing or null value into a
       * NullPointerException, so the whole parse fails rather than returning partial metadata.
       */
      fun invoke(reader: ResponseReader): Metadata = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val currentPage = readInt(RESPONSE_FIELDS[1])!!
        val limitValue = readInt(RESPONSE_FIELDS[2])!!
        val totalCount = readInt(RESPONSE_FIELDS[3])!!
        val totalPages = readInt(RESPONSE_FIELDS[4])!!
        Metadata(
          __typename = __typename,
          currentPage = currentPage,
          limitValue = limitValue,
          totalCount = totalCount,
          totalPages = totalPages
        )
      }

      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds the name of the area a branch belongs to.
   */
  data class Area(
    val __typename: String = "Area",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun invoke(reader: ResponseReader): Area = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Area(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds one branch entry from the collection list. It is named after the GraphQL field, not
   * after the type.
   */
  data class Collection(
    val __typename: String = "Branch",
    val id: String,
    val name: String,
    val area: Area,
    val address: String,
    val isActive: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The array is typed as plain ResponseField, so the cast is needed to reach the custom-type
      // overload for the ID scalar.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeObject(RESPONSE_FIELDS[3], area.marshaller())
      it.writeString(RESPONSE_FIELDS[4], address)
      it.writeBoolean(RESPONSE_FIELDS[5], isActive)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("area", "area", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      fun invoke(reader: ResponseReader): Collection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID is read through the scalar adapters for CustomType.ID and returned as a String.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // Opens a nested reader over the area object, and Area.invoke reads its two fields.
        val area = readObject<Area>(RESPONSE_FIELDS[3]) { reader ->
          Area.invoke(reader)
        }!!
        val address = readString(RESPONSE_FIELDS[4])!!
        val isActive = readBoolean(RESPONSE_FIELDS[5])!!
        Collection(
          __typename = __typename,
          id = id,
          name = name,
          area = area,
          address = address,
          isActive = isActive
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds the response of the branches field: one metadata object and the list of branch entries.
   */
  data class Branches(
    val __typename: String = "BranchCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      // The value?. guard lets the writer lambda accept the nullable list that the API passes in.
      it.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      fun invoke(reader: ResponseReader): Branches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val metadata = readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata.invoke(reader)
        }!!
        // Each list element is read as an object through Collection.invoke. The map { it!! } turns
        // List<Collection?> into List<Collection> and throws if any element is null. An empty JSON
        // list gives an empty list.
        val collection = readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection.invoke(reader)
          }
        }!!.map { it!! }
        Branches(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<Branches> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The root of the response, holding only the branches field.
   */
  data class Data(
    val branches: Branches
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], branches.marshaller())
    }

    companion object {
      /**
       * These argument entries mark each branches argument as bound to the operation variable of
       * the same name. Apollo resolves them against the current variables, for example when it
       * forms the field's cache key.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("branches", "branches", mapOf<String, Any>(
          "areaIds" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "areaIds"
          ),
          "airportIds" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "airportIds"
          ),
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"
          ),
          "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit"
          )
        ), false, null)
      )

      /**
       * Entry point used by Mapper. A null branches field throws here through the !!.
       */
      fun invoke(reader: ResponseReader): Data = reader.run {
        val branches = readObject<Branches>(RESPONSE_FIELDS[0]) { reader ->
          Branches.invoke(reader)
        }!!
        Data(
          branches = branches
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used as the query's identifier when persisted queries are
     * used.
     */
    const val OPERATION_ID: String =
        "5c9bc44f8aabc3e2fbdd0f79e4b563ec35818b1453be48857f15b3a9bc415278"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin raw string. minify collapses the
     * whitespace once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query Branches(${'$'}areaIds: [ID!], ${'$'}airportIds: [ID!], ${'$'}page: Int, ${'$'}limit: Int) {
            branches(areaIds: ${'$'}areaIds, airportIds: ${'$'}airportIds, page: ${'$'}page, limit: ${'$'}limit) {
              __typename
              metadata {
                __typename
                currentPage
                limitValue
                totalCount
                totalPages
              }
              collection {
                __typename
                id
                name
                area {
                  __typename
                  name
                }
                address
                isActive
              }
            }
          }
        """
        )

    /**
     * Returned by name(); it matches the name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Branches"
    }
  }
}
