/*
 * Defines the GraphQL query "Cars" for the Apollo client, which asks for a page of cars through
 * the allyCars field. The three optional inputs become request variables only when they are
 * defined. composeRequestBody sends them together with the minified QUERY_DOCUMENT. On the way
 * back, parse hands the JSON to SimpleOperationResponseParser, which calls responseFieldMapper, so
 * Data.invoke reads AllyCars, and AllyCars reads Metadata and each Collection. Every nested type
 * pairs a private RESPONSE_FIELDS array with an invoke reader and a marshaller writer, and all
 * three must use the same indices and follow the selection set in QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every argument defaults to Input.absent(), so CarsQuery() sends no variables at all. Because
 * this is a data class, two queries built from equal inputs compare equal.
 */
data class CarsQuery(
  val branchId: Input<String> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val limit: Input<Int> = Input.absent()
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables>  {
  /**
   * Returns the shared companion constant, so the identifier is the same for every instance
   * whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Raw and wrapped data are the same Data type here, so wrapping is the identity.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the response parser uses to build the root Data from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    
    // An absent Input adds no key, but a defined Input whose value is null still adds its key with
    // null. For example, CarsQuery(page = Input.fromNullable(2)) yields {"page": 2} only.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (branchId.defined) {
        put("branchId", branchId.value)
      }
      if (page.defined) {
        put("page", page.value)
      }
      if (limit.defined) {
        put("limit", limit.value)
      }
    }

    // Writes the same three variables into the request JSON. branchId goes through the ID custom
    // scalar adapter to match its ID type in the query, while page and limit are written as plain
    // ints.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (branchId.defined) {
        it.writeCustom("branchId", CustomType.ID, branchId.value )
      }
      if (page.defined) {
        it.writeInt("page", page.value)
      }
      if (limit.defined) {
        it.writeInt("limit", limit.value)
      }
    }
  }


  /**
   * Only this overload parses. The other three turn a ByteString into an okio Buffer or supply
   * ScalarTypeAdapters.DEFAULT, then forward here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): @JvmSuppressWildcards
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): @JvmSuppressWildcards
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): @JvmSuppressWildcards Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): @JvmSuppressWildcards Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and leaves automatic persisted queries off, using the
   * caller's scalar adapters.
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
   * Passes the caller's persisted-query and document flags straight to the composer with no
   * defaults applied.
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

  /**
   * Root of the response. allyCars is non-null, so a response without it cannot be represented.
   */
  data class Data(
    val allyCars: AllyCars
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], allyCars.marshaller())
    }

    companion object {
      /**
       * The arguments name query variables rather than literal values, so the real page, limit and
       * branch come from variables() when the field is resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyCars", "allyCars", mapOf<String, Any>(
          "branchId"  to mapOf(
            "kind" to "Variable",
            "variableName" to "branchId"),
          "page"  to mapOf(
            "kind" to "Variable",
            "variableName" to "page"),
          "limit"  to mapOf(
            "kind" to "Variable",
            "variableName" to "limit")),false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException when allyCars is missing or null, which matches its
        // non-optional declaration.
        val allyCars = reader.readObject<AllyCars>(RESPONSE_FIELDS[0]) {
          AllyCars.invoke(it)
        }!!
        return Data(
          allyCars = allyCars
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Result of allyCars: one page of cars plus its paging metadata. __typename has a default so
   * instances can be built by hand.
   */
  data class AllyCars(
    val __typename: String = "CarCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    /**
     * Writes fields in the same order and with the same indices that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      // Each car is written through its own marshaller. The null-safe call only matters if a null
      // list reaches the writer.
      it.writeList(RESPONSE_FIELDS[2], collection) { _value, listItemWriter ->
        _value?.forEach { _item -> listItemWriter.writeObject(_item.marshaller()) }
      }
    }

    companion object {
      /**
       * Index 0 is __typename, 1 is metadata and 2 is collection. Reordering this array changes
       * both invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllyCars {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) {
          Metadata.invoke(it)
        }!!
        // The list itself and every element are forced non-null, so a null entry throws
        // NullPointerException. An empty JSON array gives an empty list.
        val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) {
          it.readObject<Collection> {
            Collection.invoke(it)
          }
        }!!.map { it!! }
        return AllyCars(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyCars> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Paging figures for the returned page, all required ints read as sent with no cross-checking
   * between them.
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], currentPage)
      it.writeInt(RESPONSE_FIELDS[2], limitValue)
      it.writeInt(RESPONSE_FIELDS[3], totalCount)
      it.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Each read is forced with !!, so any missing or null paging field fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage: Int = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue: Int = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount: Int = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages: Int = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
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
   * One car in the page. carImages is the only nullable property.
   */
  data class Collection(
    val __typename: String = "Car",
    val id: String,
    val carImages: List<String>?,
    val carMakeName: String,
    val carModelName: String,
    val year: Int,
    val isRentToOwn: Boolean,
    val availabilityStatus: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. id was declared with
      // forCustomType as CustomType.ID, so the ID adapter serializes the String.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // When carImages is null, writeList gets null and the loop is skipped.
      it.writeList(RESPONSE_FIELDS[2], carImages) { _value, listItemWriter ->
        _value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeString(RESPONSE_FIELDS[3], carMakeName)
      it.writeString(RESPONSE_FIELDS[4], carModelName)
      it.writeInt(RESPONSE_FIELDS[5], year)
      it.writeBoolean(RESPONSE_FIELDS[6], isRentToOwn)
      it.writeBoolean(RESPONSE_FIELDS[7], availabilityStatus)
    }

    companion object {
      /**
       * Only carImages is marked optional (true). Every other entry is required, and invoke
       * enforces that with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID, null),
        ResponseField.forList("carImages", "carImages", null, true, null),
        ResponseField.forString("carMakeName", "carMakeName", null, false, null),
        ResponseField.forString("carModelName", "carModelName", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, false, null),
        ResponseField.forBoolean("availabilityStatus", "availabilityStatus", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Collection {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // The safe call keeps a null list as null, but a null element inside a present list still
        // throws NullPointerException.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[2]) {
          it.readString()
        }?.map { it!! }
        val carMakeName: String = reader.readString(RESPONSE_FIELDS[3])!!
        val carModelName: String = reader.readString(RESPONSE_FIELDS[4])!!
        val year: Int = reader.readInt(RESPONSE_FIELDS[5])!!
        val isRentToOwn: Boolean = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val availabilityStatus: Boolean = reader.readBoolean(RESPONSE_FIELDS[7])!!
        return Collection(
          __typename = __typename,
          id = id,
          carImages = carImages,
          carMakeName = carMakeName,
          carModelName = carModelName,
          year = year,
          isRentToOwn = isRentToOwn,
          availabilityStatus = availabilityStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); its value is not derived anywhere in this class.
     */
    const val OPERATION_ID: String =
        "9b82560fb41f6f7d01075ac5e0c25b1a50c575f7a418f26ddd9f973cccddf848"

    /**
     * ${'$'} puts a literal dollar sign inside the raw string, trimMargin strips the "|" margins,
     * and minify collapses whitespace. Adding or removing a field here also requires changing the
     * matching RESPONSE_FIELDS, invoke and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query Cars(${'$'}branchId: ID, ${'$'}page: Int, ${'$'}limit: Int) {
        |  allyCars(branchId: ${'$'}branchId, page: ${'$'}page, limit: ${'$'}limit) {
        |    __typename
        |    metadata {
        |      __typename
        |      currentPage
        |      limitValue
        |      totalCount
        |      totalPages
        |    }
        |    collection {
        |      __typename
        |      id
        |      carImages
        |      carMakeName
        |      carModelName
        |      year
        |      isRentToOwn
        |      availabilityStatus
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name "Cars" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }
}
