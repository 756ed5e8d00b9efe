/*
 * Defines a GraphQL query for per-status counts of urgent rentals, optionally narrowed to one
 * branch, and the immutable classes its reply is read into. The query object supplies the
 * operation id, minified document and variables; request bodies are built by
 * OperationRequestBodyComposer, and replies go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data holds one nullable AllyUrgentRentalsCount, which holds a
 * list of FilteredStatus entries. At each level the marshaller writes fields in the same
 * RESPONSE_FIELDS order that invoke reads them.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * branchId defaults to Input.absent(), so neither valueMap nor the marshaller writes it and the
 * request carries no branchId entry; a defined Input is always written, even when its value is
 * null.
 */
data class RentalsStatisticsQuery(val branchId: Input<String> = Input.absent()) : Query<RentalsStatisticsQuery.Data, RentalsStatisticsQuery.Data, Operation.Variables> {  
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { RentalsStatisticsQuery.Data(it) }

  /**
   * The anonymous object reads branchId from the enclosing query each time it is called, so it
   * always matches this instance's constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (branchId.defined) {
        result["branchId"] = branchId.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (branchId.defined) {
          // Writing through CustomType.ID lets the ID scalar adapter in the writer's
          // ScalarTypeAdapters decide how the string is encoded.
          writer.writeCustom("branchId", CustomType.ID, this@RentalsStatisticsQuery.branchId.value)
        }
      }
    }
  }

  /**
   * Data is both the raw and the wrapped type here, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, then uses the BufferedSource overload, so both
   * entry points parse the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two flags map to autoPersistQueries = false and withQueryDocument = true, as in the
   * three-argument overload, so the body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * All of the response fields for this operation
   */
  data class Data(
    val allyUrgentRentalsCount: AllyUrgentRentalsCount?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(Data.RESPONSE_FIELDS[0], this@Data.allyUrgentRentalsCount?.marshaller())
    }

    companion object {
      /**
       * The argument map marks branchId as a variable reference, so its value comes from the
       * operation's variables; the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyUrgentRentalsCount", "allyUrgentRentalsCount", mapOf<String,
            Any>("branchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "branchId")), true, null)
      )

      /**
       * readObject calls the nested factory only for a present object, so allyUrgentRentalsCount
       * may be null in the result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.let { reader2 ->
        val allyUrgentRentalsCount = reader2.readObject<AllyUrgentRentalsCount>(RESPONSE_FIELDS[0]) {
          AllyUrgentRentalsCount(it)}
        RentalsStatisticsQuery.Data(allyUrgentRentalsCount)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Ally urgent rentals count
   */
  data class AllyUrgentRentalsCount(
    val __typename: String = "UrgentRentalsCount",
    val filteredStatuses: List<FilteredStatus>?
  ) {
    /**
     * Writes __typename and then the list, matching the read order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(AllyUrgentRentalsCount.RESPONSE_FIELDS[0], this@AllyUrgentRentalsCount.__typename)
      // A null list is passed through as null; otherwise each FilteredStatus writes itself as one
      // list item.
      writer.writeList(AllyUrgentRentalsCount.RESPONSE_FIELDS[1], this@AllyUrgentRentalsCount.filteredStatuses) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("filteredStatuses", "filteredStatuses", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyUrgentRentalsCount = reader.let { reader2 ->
        val __typename = reader2.readString(AllyUrgentRentalsCount.RESPONSE_FIELDS[0])!!
        // A null list stays null, but the map with !! throws on any null element, so items in a
        // present list must all be non-null.
        val filteredStatuses = reader2.readList(AllyUrgentRentalsCount.RESPONSE_FIELDS[1]) {
          it.readObject<FilteredStatus> { reader3 ->
            FilteredStatus(reader3)
          }
        }?.map { it!! }
        RentalsStatisticsQuery.AllyUrgentRentalsCount(__typename, filteredStatuses)
      }

      fun Mapper(): ResponseFieldMapper<AllyUrgentRentalsCount> = ResponseFieldMapper.invoke { reader
          -> invoke(reader) }
    }
  }

  /**
   * Number of urgent rentals in one status
   */
  data class FilteredStatus(
    val __typename: String = "StatusCount",
    val status: String,
    val count: Int
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order, mirroring invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FilteredStatus.RESPONSE_FIELDS[0], this@FilteredStatus.__typename)
      writer.writeString(FilteredStatus.RESPONSE_FIELDS[1], this@FilteredStatus.status)
      writer.writeInt(FilteredStatus.RESPONSE_FIELDS[2], this@FilteredStatus.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, false, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FilteredStatus = reader.let { reader2 ->
        val __typename = reader2.readString(FilteredStatus.RESPONSE_FIELDS[0])!!
        val status = reader2.readString(FilteredStatus.RESPONSE_FIELDS[1])!!
        val count = reader2.readInt(FilteredStatus.RESPONSE_FIELDS[2])!!
        RentalsStatisticsQuery.FilteredStatus(__typename, status, count)
      }

      fun Mapper(): ResponseFieldMapper<FilteredStatus> = ResponseFieldMapper.invoke { reader ->
          invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId(); nothing here derives it from QUERY_DOCUMENT, so editing the
     * document does not change it.
     */
    const val OPERATION_ID: String =
        "a6c8e019db8fac79bc45157f9cc7509a5ad0a4e38e4c137e0a9f31847d7eeb7d"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up to
     * each pipe, and the minifier then compacts the text that is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query RentalsStatistics(${'$'}branchId: ID) {
          |  allyUrgentRentalsCount(branchId: ${'$'}branchId) {
          |    __typename
          |    filteredStatuses {
          |      __typename
          |      status
          |      count
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Supplies the operation name returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentalsStatistics"
    }
  }
}
