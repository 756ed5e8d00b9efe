/*
 * Defines the GetMyAllyCompanyInformation GraphQL operation for Apollo, with its query text, id,
 * name, request body building, and parsing of the reply into a Data that holds one MyAllyCompany.
 * Parsing flows from the parse overloads into SimpleOperationResponseParser, then to Data.invoke
 * via responseFieldMapper, then to MyAllyCompany.invoke. Every field is required, so any null in
 * the reply makes parsing throw rather than yield partial data.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query for the company of the signed-in ally. It takes no variables.
 */
class GetMyAllyCompanyInformationQuery : Query<GetMyAllyCompanyInformationQuery.Data, GetMyAllyCompanyInformationQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no arguments, so EMPTY_VARIABLES is sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper on each call; it delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends here, after wrapping a ByteString in a Buffer or filling in
   * ScalarTypeAdapters.DEFAULT.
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
   * With no flags given, the body always includes the full query text and sets autoPersistQueries
   * to false.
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
   * No wrapping: Data is returned as given.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The company name is the only field read besides __typename, and both are strings.
   */
  data class MyAllyCompany(
    val __typename: String = "AllyCompany",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      /**
       * marshaller and invoke use index 0 for __typename and index 1 for name, so the array order
       * must stay as it is.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A null __typename or name throws NullPointerException at its !!.
       */
      operator fun invoke(reader: ResponseReader): MyAllyCompany = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        MyAllyCompany(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<MyAllyCompany> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * myAllyCompany is non-null because its field is declared not optional.
   */
  data class Data(
    val myAllyCompany: MyAllyCompany
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], myAllyCompany.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("myAllyCompany", "myAllyCompany", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The trailing !! throws if the server returns null for myAllyCompany.
        val myAllyCompany = readObject<MyAllyCompany>(RESPONSE_FIELDS[0]) { reader ->
          MyAllyCompany(reader)
        }!!
        Data(
          myAllyCompany = myAllyCompany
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
        "06ba38d24e945dfba18759156db6c395350174004a9dc44e349c89a10e9a180e"

    /**
     * Minified once when the companion loads; it requests exactly the two fields that
     * MyAllyCompany.invoke reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query GetMyAllyCompanyInformation {
          myAllyCompany {
            __typename
            name
          }
        }
        """.trimIndent()
        )

    /**
     * Returned by name(); it matches the operation name in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetMyAllyCompanyInformation"
    }
  }
}
