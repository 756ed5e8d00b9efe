/*
 * Sends a GraphQL mutation that calls activateCar with availabilityStatus fixed to false for one
 * car id, and maps the JSON reply into nested Kotlin objects. The outer class holds the car id,
 * exposes it as the only variable, and supplies the minified query text, operation name and id
 * used when composing the request. Parsing runs from SimpleOperationResponseParser through
 * responseFieldMapper into Data.invoke, then ActivateCar.invoke, then Car.invoke, each reading
 * fields by index from its own RESPONSE_FIELDS array. The marshaller methods walk the same arrays
 * to write objects back, so reader and writer indices must stay aligned.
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
 * carId is the sole input; it reaches the server as the $carId variable, typed as the ID scalar by
 * the variables object below.
 */
data class DeactivateCarMutation(val carId: String) : Mutation<DeactivateCarMutation.Data, DeactivateCarMutation.Data, Operation.Variables> {

	data class Data(val activateCar: ActivateCar) : Operation.Data {
		override fun marshaller() = ResponseFieldMarshaller {writer ->
			writer.writeObject(RESPONSE_FIELDS[0], activateCar.marshaller())
		}
		companion object {

			operator fun invoke(reader: ResponseReader): Data {
				return reader.run {
					 // readObject yields null when activateCar is null in the reply, so the
					 // trailing !! throws a NullPointerException instead of building Data.
					 Data(activateCar = readObject(RESPONSE_FIELDS[0]) { reader -> ActivateCar.invoke(reader)!!}!!)
				}
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }
			/**
			 * The argument map mirrors the query: carId refers to the runtime variable, while
			 * availabilityStatus is the literal "false". It must be kept in step with
			 * QUERY_DOCUMENT if either changes.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("activateCar", "activateCar", mapOf<String, Any?>("carId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "carId"), "availabilityStatus" to "false"), false, null))
		}
	}

	/**
	 * car is optional (forObject with true at index 1), so a null car in the reply gives null here
	 * rather than throwing. The __typename default only matters for hand-built instances, since
	 * invoke passes the value it reads.
	 */
	data class ActivateCar(val __typename: String = "ActivateCarPayload", val car: Car?) {
		fun marshaller() = ResponseFieldMarshaller {writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], car?.marshaller())
		}
		companion object {

			operator fun invoke(reader: ResponseReader): ActivateCar {
				return reader.run {
					 ActivateCar(__typename = readString(RESPONSE_FIELDS[0])!!, car = readObject(RESPONSE_FIELDS[1]) { reader ->  Car.invoke(reader)!!})
				}
			}

			fun Mapper(): ResponseFieldMapper<ActivateCar> = ResponseFieldMapper { reader -> ActivateCar.invoke(reader) }
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("car", "car", null, true, null))
		}
	}

	data class Car(val __typename: String = "Car", val availabilityStatus: Boolean) {
		fun marshaller() = ResponseFieldMarshaller {writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], availabilityStatus)
		}
		companion object {

			operator fun invoke(reader: ResponseReader): Car {
				return reader.run {
					 // Both fields are required; a null __typename or availabilityStatus makes the
					 // !! throw.
					 Car(__typename = readString(RESPONSE_FIELDS[0])!!, availabilityStatus = readBoolean(RESPONSE_FIELDS[1])!!)
				}
			}

			fun Mapper(): ResponseFieldMapper<Car> = ResponseFieldMapper { reader -> Car.invoke(reader) }
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("availabilityStatus", "availabilityStatus", null, false, null))
		}
	}

	override fun queryDocument() = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

	/**
	 * The ByteString overloads wrap the bytes in an okio Buffer, and the overloads without
	 * adapters use ScalarTypeAdapters.DEFAULT, so every parse path ends in this call.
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
	 * Always sends the full query text with persisted queries off; the parameterless overload
	 * below does the same with default adapters.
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
	 * Lets the caller choose, for example autoPersistQueries true with withQueryDocument false to
	 * send OPERATION_ID without the query text.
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


	/**
	 * Returns its input unchanged, because the raw and wrapped data types are both Data.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun operationId(): String {
			return OPERATION_ID
	}
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
				put("carId", carId)
			}
		override fun marshaller() = InputFieldMarshaller  {
				it.writeCustom("carId",  CustomType.ID , carId)
			}
	}
	companion object {
		const val OPERATION_ID: String =
			"f3da845fbc916a6d4276291290f572eef8f5cff435c9bdd6a31bad87fd8fd1db"

		/**
		 * ${'$'} puts a literal dollar sign into the raw string. The text is minified once, when
		 * the companion object is initialized.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
				|mutation DeactivateCar(${'$'}carId: ID!) {
				|  activateCar(carId: ${'$'}carId, availabilityStatus: false) {
				|    __typename
				|    car {
				|      __typename
				|      availabilityStatus
				|    }
				|  }
				|}
				""".trimMargin()
			)

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				// Must match the operation name declared in QUERY_DOCUMENT.
				return "DeactivateCar"
			}
		}
	}
}
