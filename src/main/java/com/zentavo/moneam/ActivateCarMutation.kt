/*
 * Defines a GraphQL mutation that sends one car ID and reads back the car's availability from the
 * response. The query text, operation name and identifier are built once in the companion object.
 * variables() exposes carId both as a plain map and through a marshaller that writes it as the ID
 * custom scalar. Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper() to build Data; Data then reads ActivateCar and its optional Car through
 * the nested companion invoke functions, and each marshaller() writes fields back in the same
 * RESPONSE_FIELDS order used for reading.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ActivateCarMutation(
  val carId: String
) : Mutation<ActivateCarMutation.Data, ActivateCarMutation.Data, Operation.Variables> {
  /**
   * Returns the text minified once in the companion, so every instance sends identical query text
   * whatever its carId.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Transient keeps this anonymous object out of Java serialization of the data class; it captures
   * carId from the enclosing instance, so its values always match the constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on each call, so callers can't change the stored variables through it.
      val result = mutableMapOf<String, Any?>()
      result["carId"] = carId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The key must match the $carId variable in the query text, and writing through
      // CustomType.ID lets the scalar adapters encode the value.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("carId", CustomType.ID, carId)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this to turn the top-level data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper<Data> { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * The other three overloads all end here: a ByteString is first copied into an okio Buffer, and
   * a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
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
   * This overload and the one without arguments both send the full query document with automatic
   * persisted queries off; they differ only in which scalar adapters they pass.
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

  /**
   * Returns the fixed identifier from the companion, the same for every carId.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so the parsed value, null included, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both fields are non-null in RESPONSE_FIELDS, and invoke uses !!, so a response missing either
   * one throws NullPointerException instead of producing a Car.
   */
  data class Car(
    val __typename: String = "Car",
    val availabilityStatus: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fields are written by array index, so the writer order stays tied to the order in
        // RESPONSE_FIELDS.
        writer.writeBoolean(RESPONSE_FIELDS[1], availabilityStatus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("availabilityStatus", "availabilityStatus", null, false, null)
      )

      /**
       * Each read uses the same RESPONSE_FIELDS entry as the marshaller, so reading and writing
       * agree on field names and types.
       */
      operator fun invoke(reader: ResponseReader): Car {
        return reader.run {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val availabilityStatus = reader.readBoolean(RESPONSE_FIELDS[1])!!
          Car(
            __typename = __typename,
            availabilityStatus = availabilityStatus
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Car> {
        return ResponseFieldMapper<Car> { responseReader ->
          Car(responseReader)
        }
      }
    }
  }

  /**
   * The car field is marked optional (fourth argument true), so readObject may return null and the
   * marshaller then writes null for car.
   */
  data class ActivateCar(
    val __typename: String = "ActivateCarPayload",
    val car: Car?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], car?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("car", "car", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ActivateCar {
        return reader.run {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // The lambda receives a nested reader for the car object and builds it through Car's
          // invoke.
          val car = reader.readObject<Car>(RESPONSE_FIELDS[1]) {
            Car(it)
          }
          ActivateCar(
            __typename = __typename,
            car = car
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<ActivateCar> {
        return ResponseFieldMapper<ActivateCar> { responseReader ->
          ActivateCar(responseReader)
        }
      }
    }
  }

  data class Data(
    val activateCar: ActivateCar
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], activateCar.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map mirrors the call in the query text: carId is a variable reference
       * resolved from the operation variables, while availabilityStatus is a fixed literal stored
       * as the string "true".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("activateCar", "activateCar", mapOf<String, Any>(
          "carId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "carId"
          ),
          "availabilityStatus" to "true"
        ), false, null)
      )

      /**
       * activateCar is declared non-null, so a response without it throws at the !! below.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          val activateCar = reader.readObject<ActivateCar>(RESPONSE_FIELDS[0]) {
            ActivateCar(it)
          }!!
          Data(
            activateCar = activateCar
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> { responseReader ->
          Data(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "7f72601e9e60d73f440cd39eb4d18bf522a178a778567f58f46a8a6fcb7ef511"

    /**
     * trimMargin strips the leading pipes, ${'$'} produces literal dollar signs inside the raw
     * string, and minify then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ActivateCar(${'$'}carId: ID!) {
      |  activateCar(carId: ${'$'}carId, availabilityStatus: true) {
      |    __typename
      |    car {
      |      __typename
      |      availabilityStatus
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the mutation name in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivateCar"
    }
  }
}
