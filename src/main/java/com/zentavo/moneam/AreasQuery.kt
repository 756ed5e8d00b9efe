/*
 * Defines the Areas GraphQL operation for Apollo: the query text, id and name, request body
 * building, and reading of the JSON reply into Data, a list of Area objects that each hold
 * optional Airport objects. The parse overloads funnel into SimpleOperationResponseParser, which
 * calls Data.invoke through responseFieldMapper. Data.invoke reads each Area, and each Area reads
 * its Airports. Unlike the nullable lists below it, the top-level areas list is required, so a
 * null there fails the whole parse.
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
 * Query for every area (city) with its airports, used to filter branches. It takes no variables.
 */
class AreasQuery : Query<AreasQuery.Data, AreasQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query text has no arguments, so the empty variables object is sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Target of every other parse overload: byte strings arrive via a Buffer, and calls without
   * adapters arrive with ScalarTypeAdapters.DEFAULT.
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
   * The short overloads fix autoPersistQueries to false and withQueryDocument to true, so the body
   * always carries the whole query.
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
   * Data is its own wrapped type and is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One airport of an Area, with an ID-scalar id and a name.
   */
  data class Airport(
    val __typename: String = "Airport",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * Indexes 0 to 2 are shared with marshaller and invoke; reordering the array shifts what
       * each index reads and writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Each field is required, so a null value throws NullPointerException at its !! and aborts
       * the parse.
       */
      operator fun invoke(reader: ResponseReader): Airport = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Airport(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Airport> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One city-level area; airports is its only nullable field.
   */
  data class Area(
    val __typename: String = "Area",
    val id: String,
    val name: String,
    val airports: List<Airport>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // Writes each airport with its own marshaller; a null list writes no items.
      it.writeList(RESPONSE_FIELDS[3], airports) { value, listItemWriter ->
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
        ResponseField.forList("airports", "airports", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Area = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // A null airports list stays null, while a null entry inside it throws at it!!, so a list
        // such as [A1, null] fails the whole reply.
        val airports = readList<Airport>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Airport> { reader ->
            Airport(reader)
          }
        }?.map { it!! }
        Area(
          __typename = __typename,
          id = id,
          name = name,
          airports = airports
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * areas is non-null here because its field is declared not optional.
   */
  data class Data(
    val areas: List<Area>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeList(RESPONSE_FIELDS[0], areas) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("areas", "areas", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! after readList throws when areas is null, and each null entry throws too; an
        // empty list gives Data(areas = []).
        val areas = readList<Area>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Area> { reader ->
            Area(reader)
          }
        }!!.map { it!! }
        Data(
          areas = areas
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed id returned by operationId().
     */
    const val OPERATION_ID: String =
        "5c94d1a8293569ac2516f53ea41fd620598eee59f53a16a947846b00548f6355"

    /**
     * Minified once; it must ask for every field the invoke readers expect, or the required ones
     * come back null and throw.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query Areas {
          areas {
            __typename
            id
            name
            airports {
              __typename
              id
              name
            }
          }
        }
        """.trimIndent()
        )

    /**
     * Returned by name(); it matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Areas"
    }
  }
}
