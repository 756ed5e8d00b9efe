/*
 * Describes one GraphQL query, with no variables, that fetches the list of jurisdiction areas,
 * each with a typename, an ID-typed id and a name. A request is built by handing this object to
 * OperationRequestBodyComposer, which takes QUERY_DOCUMENT, OPERATION_NAME and the empty
 * variables. A reply goes through SimpleOperationResponseParser, which calls responseFieldMapper,
 * so Data reads the root and JurisdictionArea reads each list item. The marshallers write the same
 * fields the other way, turning a parsed Data back into a response. Every field here is non-null,
 * so a reply that lacks any of them fails while parsing.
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
 * Query for the jurisdiction areas an ally can register for. It takes no variables.
 */
class JurisDictionAreasQuery : Query<JurisDictionAreasQuery.Data, JurisDictionAreasQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call makes a new mapper over Data's invoke, which the parse overloads use for the root
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse methods end here, either with the default adapters or with the
   * ByteString written into a Buffer.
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
   * Builds the usual request, which sends the full document and turns persisted queries off.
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
   * Only this overload lets the caller choose the persisted-query and document settings.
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
   * Data is both the parsed type and the returned type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class JurisdictionArea(
    val __typename: String = "JurisdictionArea",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast reaches the custom ID field at index 1, since RESPONSE_FIELDS is typed as plain
      // ResponseField.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads the three fields through the scalar adapters. The !! makes a null in any of them
       * throw NullPointerException, which matches the non-null flags above.
       */
      operator fun invoke(reader: ResponseReader): JurisdictionArea = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        JurisdictionArea(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<JurisdictionArea> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val jurisdictionAreas: List<JurisdictionArea>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list writes no items, and each area is written through its own marshaller in list
      // order.
      it.writeList(RESPONSE_FIELDS[0], jurisdictionAreas) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("jurisdictionAreas", "jurisdictionAreas", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null list or a null item throws at the !!. For example,
        // [{"__typename":"JurisdictionArea","id":"7","name":"North"}] gives a one-item list with
        // id "7", while [null] throws.
        val jurisdictionAreas = readList<JurisdictionArea>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<JurisdictionArea> { reader ->
            JurisdictionArea(reader)
          }
        }!!.map { it!! }
        Data(
          jurisdictionAreas = jurisdictionAreas
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed id of this operation, which the composer uses when persisted queries are on.
     */
    const val OPERATION_ID: String =
        "5e98bc2515b8981588afb42b5e26fb8ad0b821d2c0e37ca908b6bac5c3cfddbf"

    /**
     * Minified once, when the companion loads. The fields selected here must be the ones
     * RESPONSE_FIELDS reads, or the !! reads fail.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query JurisDictionAreas {
          jurisdictionAreas {
            __typename
            id
            name
          }
        }
        """.trimIndent()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Sent as the operation name, and it matches the name in QUERY_DOCUMENT.
      override fun name(): String = "JurisDictionAreas"
    }
  }
}
