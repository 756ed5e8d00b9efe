/*
 * Defines the AllyAreaBranches GraphQL operation for Apollo: its query text, id and name, request
 * body building, and parsing of the JSON reply into nested data classes. Parsing runs from the
 * parse overloads to SimpleOperationResponseParser. That parser uses responseFieldMapper to call
 * Data.invoke, which reads AllyAreaBranches, then each Collection, then each Branch. Each data
 * class keeps a private RESPONSE_FIELDS array whose indexes are shared by its invoke reader and
 * its marshaller, so the two stay in step only while the array order matches both.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * Query for the signed-in ally's branches, grouped by area. It takes no variables.
 */
class AllyAreaBranchesQuery : Query<AllyAreaBranchesQuery.Data, AllyAreaBranchesQuery.Data, Operation.Variables> {

  /**
   * Returns the minified text built once in the companion object.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fresh mapper on each call; it reads the reply through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends here: ByteString input is wrapped in a Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
   * Both short overloads always ask for the full query text and no persisted-query handling; only
   * the three-argument form lets the caller choose.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped type is Data itself, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One branch inside a Collection; the __typename default is used only when building it by hand,
   * since invoke passes the value read.
   */
  data class Branch(
    val __typename: String = "Branch",
    val id: String,
    val name: String
  ) {
    /**
     * Writes the fields back out in RESPONSE_FIELDS order, with id going through the ID
     * custom-scalar entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * The false argument marks each field as not optional, which is why invoke asserts every
       * value non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        // A null required value throws NullPointerException here, failing the parse of the whole
        // reply.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID scalar is read through the ID custom type adapter and kept as a String.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Branch(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One area entry of the collection, holding its branches; branches may be null.
   */
  data class Collection(
    val __typename: String = "AllyAreaBranch",
    val id: String,
    val name: String,
    val branches: List<Branch>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // A null list is written as null, and each branch writes itself with its own marshaller.
      it.writeList(RESPONSE_FIELDS[3], branches) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("branches", "branches", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Collection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // A null branches list stays null, but a null element inside it throws at the it!! step,
        // so one bad branch fails the whole reply.
        val branches = readList<Branch>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Branch> { reader ->
            Branch(reader)
          }
        }?.map { it!! }
        Collection(
          __typename = __typename,
          id = id,
          name = name,
          branches = branches
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wrapper object of the reply that holds the area list; collection may be null.
   */
  data class AllyAreaBranches(
    val __typename: String = "AllyAreaBranchCollection",
    val collection: List<Collection>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("collection", "collection", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyAreaBranches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same null rules as branches: a null list gives null, and a null area in it throws.
        val collection = readList<Collection>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }?.map { it!! }
        AllyAreaBranches(
          __typename = __typename,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyAreaBranches> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the result; allyAreaBranches is optional in RESPONSE_FIELDS, so it is null when the
   * server sends null.
   */
  data class Data(
    val allyAreaBranches: AllyAreaBranches?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null object is written as null instead of calling its marshaller.
      it.writeObject(RESPONSE_FIELDS[0], allyAreaBranches?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyAreaBranches", "allyAreaBranches", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val allyAreaBranches = readObject<AllyAreaBranches>(RESPONSE_FIELDS[0]) { reader ->
          AllyAreaBranches(reader)
        }
        Data(
          allyAreaBranches = allyAreaBranches
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed id returned by operationId() for this operation.
     */
    const val OPERATION_ID: String =
        "3375119e37d9c4ed944970bc1a9291a1a5ffe6543b7abd9d64fc02632c1f01ab"

    /**
     * Whitespace is minified once when the companion loads; the selection set must ask for every
     * field the invoke readers expect, or the required ones come back null and throw.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query AllyAreaBranches {
          allyAreaBranches {
            __typename
            collection {
              __typename
              id
              name
              branches {
                __typename
                id
                name
              }
            }
          }
        }
        """.trimIndent()
        )

    /**
     * The name reported by name(), matching the operation name in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AllyAreaBranches"
    }
  }
}
