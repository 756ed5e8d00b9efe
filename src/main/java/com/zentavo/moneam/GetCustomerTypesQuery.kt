/*
 * Defines an Apollo GraphQL query with no variables that fetches the list of customer statuses,
 * each a key/value string pair. To send it, the client gets a request body from
 * OperationRequestBodyComposer, which embeds the minified query document. To read the reply, the
 * response bytes go to SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data then builds each CustomerStatus by reading the fields in
 * RESPONSE_FIELDS by position. The marshallers write the same fields back out in the same order.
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

class GetCustomerTypesQuery : Query<GetCustomerTypesQuery.Data, GetCustomerTypesQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}



    override fun variables(): Operation.Variables {
		// The query declares no arguments, so the shared empty variables object is returned.
		return Operation.EMPTY_VARIABLES
	}


    override fun name(): OperationName {
		return OPERATION_NAME
	}

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data(responseReader)
			}
		}

	}

    /**
     * Parsing is delegated to the library parser, which uses this operation's responseFieldMapper
     * to build the Data object.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

    /**
     * Wraps the bytes in an okio Buffer so both byte forms share the stream-based parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

    /**
     * Default adapters are enough here because every selected field is a plain String.
     */
    override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

    override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

    /**
     * Persisted queries are off and the full query text is always included; only the scalar
     * adapters vary.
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

    /**
     * Unlike the other overloads, this one lets the caller choose both auto-persist and whether
     * the query text goes in the body.
     */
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



    override fun operationId(): String {
		return OPERATION_ID
	}

    /**
     * The raw and wrapped data types are the same here, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
		return data
	}

	/**
	 * The default __typename applies only when a CustomerStatus is constructed directly in code;
	 * reading a response takes the server's value.
	 */
	data class CustomerStatus (
		val __typename: String = "CustomerStatuses",
	    val key: String,
	    val value: String

	) {
		public fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The indexes must stay in RESPONSE_FIELDS order: 0 is __typename, 1 is key and 2
				// is value.
				writer.writeString(RESPONSE_FIELDS[1], key)
				writer.writeString(RESPONSE_FIELDS[2], value)
			}
		}
		companion object {
			/**
			 * The fourth argument, false, marks each field as non-optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("key", "key", null, false, null),
				ResponseField.forString("value", "value", null, false, null)
			)

			/**
			 * Each !! throws a NullPointerException if the server sends null for that field, which
			 * matches the non-optional declarations.
			 */
			operator fun invoke(reader: ResponseReader): CustomerStatus {
				return CustomerStatus(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						key = reader.readString(RESPONSE_FIELDS[1])!!,
						value = reader.readString(RESPONSE_FIELDS[2])!!
					)
			}

			fun Mapper(): ResponseFieldMapper<CustomerStatus> {
				return object : ResponseFieldMapper<CustomerStatus> {
					override fun map(responseReader: ResponseReader): CustomerStatus {
						return CustomerStatus(responseReader)
					}
				}
			}
		}
	}

	data class Data(

	    val customerStatuses: List<CustomerStatus>

  ) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				// Each list element is written as a nested object using its own marshaller.
				it.writeList(RESPONSE_FIELDS[0], customerStatuses) {
						value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) }
				}

			}
		}
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("customerStatuses", "customerStatuses", null, false, null)
			)

			/**
			 * A null or missing list fails at the first !!, and any null element fails at the
			 * second. An empty list simply gives an empty customerStatuses.
			 */
			operator fun invoke (reader: ResponseReader): Data {
				return Data(
					customerStatuses = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
											listItemReader.readObject { CustomerStatus(it) }
										}!!.map { it!! }
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> {
				return object : ResponseFieldMapper<Data> {
					override fun map(responseReader: ResponseReader): Data {
						return Data(responseReader)
					}
				}
			}

		}

  }

	companion object {
		/**
		 * This hash is returned by operationId() and identifies the operation.
		 */
		const val OPERATION_ID: String = "eec022177465799c25c8a22ea61c09d4b9cf485ed3df97c5f1aaeccc9e2560eb"

		/**
		 * Whitespace is minified once, when the companion is initialised, so every request body
		 * reuses the same compact text.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
        |query GetCustomerTypes {
        |  customerStatuses {
        |    __typename
        |    key
        |    value
        |  }
        |}
        """.trimMargin()
		)


		/**
		 * The returned name must match the operation name in QUERY_DOCUMENT, which is
		 * GetCustomerTypes.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "GetCustomerTypes"
			}
		}
	}
}
