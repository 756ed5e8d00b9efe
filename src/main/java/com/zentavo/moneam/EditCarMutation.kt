/*
 * Defines the Apollo GraphQL EditCar mutation, which updates one car's availability, prices,
 * distance limits, insurance and rent-to-own settings, and then parses the updateCar payload that
 * comes back. The caller builds an instance from constructor arguments. variables() turns those
 * arguments into request variables, and composeRequestBody puts QUERY_DOCUMENT and those variables
 * together into the request bytes. On the way back, parse hands the JSON to
 * SimpleOperationResponseParser, which calls responseFieldMapper. That builds Data, which in turn
 * reads UpdateCar through each class's RESPONSE_FIELDS. The variable names in valueMap, in
 * marshaller, in QUERY_DOCUMENT and in Data.RESPONSE_FIELDS must all agree, because each one is
 * matched by its string name.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CarInsuranceAttributes
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.MonthsPriceInput
import com.zentavo.moneam.type.OwnCarPlanInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * carId and availabilityStatus are always sent. Every other parameter defaults to Input.absent(),
 * which leaves it out of the request entirely. An Input that is defined but holds null is still
 * sent, as an explicit null. Equality and hashCode come only from these constructor properties.
 */
data class EditCarMutation(
  val carId: String,
  val availabilityStatus: Boolean,
  val dailyPrice: Input<Double> = Input.absent(),
  val weeklyPrice: Input<Double> = Input.absent(),
  val monthlyPrice: Input<Double> = Input.absent(),
  val rentalPackagesPrices: Input<MonthsPriceInput> = Input.absent(),
  val isUnlimited: Input<Boolean> = Input.absent(),
  val isUnlimitedFree: Input<Boolean> = Input.absent(),
  val unlimitedFeePerDay: Input<Double> = Input.absent(),
  val distanceByDay: Input<Double> = Input.absent(),
  val distanceByWeek: Input<Double> = Input.absent(),
  val distanceByMonth: Input<Double> = Input.absent(),
  val additionalDistanceCost: Input<Double> = Input.absent(),
  val insurancePrices: Input<List<CarInsuranceAttributes>> = Input.absent(),
  val isRentToOwn: Input<Boolean> = Input.absent(),
  val ownCarPlans: Input<List<OwnCarPlanInput>> = Input.absent()
) : Mutation<EditCarMutation.Data, EditCarMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Optional inputs are only sent when they were explicitly defined
      override fun valueMap(): Map<String, Any?> {
          // The keys here are the $variable names from QUERY_DOCUMENT, not the updateCar argument
          // names. For example, EditCarMutation("7", true, dailyPrice = Input.fromNullable(40.0))
          // produces {carId=7, availabilityStatus=true, dailyPrice=40.0}, a map with three
          // entries.
          val result = mutableMapOf<String, Any?>()
          result["carId"] = this@EditCarMutation.carId
          result["availabilityStatus"] = this@EditCarMutation.availabilityStatus
          // Input.defined separates "not given", which skips the key, from "given as null", which
          // stores a null value under the key.
          if (dailyPrice.defined) 
          {
            result["dailyPrice"] = this@EditCarMutation.dailyPrice.value
          }
          if (weeklyPrice.defined) 
          {
            result["weeklyPrice"] = this@EditCarMutation.weeklyPrice.value
          }
          if (monthlyPrice.defined) 
          {
            result["monthlyPrice"] = this@EditCarMutation.monthlyPrice.value
          }
          if (rentalPackagesPrices.defined) 
          {
            result["rentalPackagesPrices"] = this@EditCarMutation.rentalPackagesPrices.value
          }
          if (isUnlimited.defined) 
          {
            result["isUnlimited"] = this@EditCarMutation.isUnlimited.value
          }
          if (isUnlimitedFree.defined) 
          {
            result["isUnlimitedFree"] = this@EditCarMutation.isUnlimitedFree.value
          }
          if (unlimitedFeePerDay.defined) 
          {
            result["unlimitedFeePerDay"] = this@EditCarMutation.unlimitedFeePerDay.value
          }
          if (distanceByDay.defined) 
          {
            result["distanceByDay"] = this@EditCarMutation.distanceByDay.value
          }
          if (distanceByWeek.defined) 
          {
            result["distanceByWeek"] = this@EditCarMutation.distanceByWeek.value
          }
          if (distanceByMonth.defined) 
          {
            result["distanceByMonth"] = this@EditCarMutation.distanceByMonth.value
          }
          if (additionalDistanceCost.defined) 
          {
            result["additionalDistanceCost"] = this@EditCarMutation.additionalDistanceCost.value
          }
          if (insurancePrices.defined) 
          {
            result["insurancePrices"] = this@EditCarMutation.insurancePrices.value
          }
          if (isRentToOwn.defined) 
          {
            result["isRentToOwn"] = this@EditCarMutation.isRentToOwn.value
          }
          if (ownCarPlans.defined) 
          {
            result["ownCarPlans"] = this@EditCarMutation.ownCarPlans.value
          }
          return result
      }

      // This writes the same keys as valueMap, in the same order, but with a typed writer for each
      // one. A variable added to one of the two methods must also be added to the other.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          
          writer.writeCustom("carId", CustomType.ID, this@EditCarMutation.carId)
          writer.writeBoolean("availabilityStatus", this@EditCarMutation.availabilityStatus)
          if (dailyPrice.defined) 
          {
            writer.writeDouble("dailyPrice", this@EditCarMutation.dailyPrice.value)
          }
          if (weeklyPrice.defined) 
          {
            writer.writeDouble("weeklyPrice", this@EditCarMutation.weeklyPrice.value)
          }
          if (monthlyPrice.defined) 
          {
            writer.writeDouble("monthlyPrice", this@EditCarMutation.monthlyPrice.value)
          }
          if (rentalPackagesPrices.defined) 
          {
            // When the defined value is null, the safe call passes null to writeObject, which
            // writes an explicit null instead of an object.
            writer.writeObject("rentalPackagesPrices", this@EditCarMutation.rentalPackagesPrices.value?.marshaller())
          }
          if (isUnlimited.defined) 
          {
            writer.writeBoolean("isUnlimited", this@EditCarMutation.isUnlimited.value)
          }
          if (isUnlimitedFree.defined) 
          {
            writer.writeBoolean("isUnlimitedFree", this@EditCarMutation.isUnlimitedFree.value)
          }
          if (unlimitedFeePerDay.defined) 
          {
            writer.writeDouble("unlimitedFeePerDay", this@EditCarMutation.unlimitedFeePerDay.value)
          }
          if (distanceByDay.defined) 
          {
            writer.writeDouble("distanceByDay", this@EditCarMutation.distanceByDay.value)
          }
          if (distanceByWeek.defined) 
          {
            writer.writeDouble("distanceByWeek", this@EditCarMutation.distanceByWeek.value)
          }
          if (distanceByMonth.defined) 
          {
            writer.writeDouble("distanceByMonth", this@EditCarMutation.distanceByMonth.value)
          }
          if (additionalDistanceCost.defined) 
          {
            writer.writeDouble("additionalDistanceCost", this@EditCarMutation.additionalDistanceCost.value)
          }
          if (insurancePrices.defined) 
          {
            // Each CarInsuranceAttributes item is written as a nested object through its own
            // marshaller. A null list is written as null, and an empty list is written as an empty
            // array. The document declares the items as non-null, and the Kotlin element type
            // follows that.
            writer.writeList("insurancePrices", this@EditCarMutation.insurancePrices.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter -> for (item in value) { item.marshaller().let { listItemWriter.writeObject(it) } } } })
          }
          if (isRentToOwn.defined) 
          {
            writer.writeBoolean("isRentToOwn", this@EditCarMutation.isRentToOwn.value)
          }
          if (ownCarPlans.defined) 
          {
            // This uses the same list handling as insurancePrices, applied to OwnCarPlanInput
            // items.
            writer.writeList("ownCarPlans", this@EditCarMutation.ownCarPlans.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter -> for (item in value) { item.marshaller().let { listItemWriter.writeObject(it) } } } })
          }
      }
  }

  /**
   * Returns the fixed OPERATION_ID constant. The request composer uses it when persisted queries
   * are requested.
   */
  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The response parser calls this mapper on the "data" object. Data(it) resolves to the companion
   * invoke, which reads the fields.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends up here. SimpleOperationResponseParser reads the response
   * envelope and uses this operation's mapper to read the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer()
      .write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so the ID scalar is handled without any custom adapter.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this@EditCarMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@EditCarMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * With withQueryDocument false, the body leaves out QUERY_DOCUMENT. In that case the server has
   * to recognise the operation from the identifier the composer attaches, which it does when
   * autoPersistQueries is true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this@EditCarMutation,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
        )

  /**
   * Returns the value unchanged, because the mutation declares Data as both the raw and the
   * wrapped data type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response holds a single updateCar object, which RESPONSE_FIELDS marks as non-optional.
   */
  data class Data(
    val updateCar: UpdateCar
  ) : Operation.Data {
    /**
     * Serializes the parsed result back through the same RESPONSE_FIELDS, so reading and writing
     * use one field description.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], updateCar.marshaller())
    }

    companion object {
        /**
         * Each argument maps an updateCar argument name to a variable name. Three of them are
         * renamed: monthsPrice reads $rentalPackagesPrices, carInsuranceAttributes reads
         * $insurancePrices, and ownCarPlanInput reads $ownCarPlans. The false argument marks the
         * field as non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
                "updateCar", 
                "updateCar", 
                mapOf<String, Any>("carId" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "carId"
                    ),
                "availabilityStatus" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "availabilityStatus"
                    ),
                "dailyPrice" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "dailyPrice"
                    ),
                "weeklyPrice" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "weeklyPrice"
                    ),
                "monthlyPrice" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "monthlyPrice"
                    ),
                "monthsPrice" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "rentalPackagesPrices"
                    ),
                "isUnlimited" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "isUnlimited"
                    ),
                "isUnlimitedFree" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "isUnlimitedFree"
                    ),
                "unlimitedFeePerDay" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "unlimitedFeePerDay"
                    ),
                "distanceByDay" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "distanceByDay"
                    ),
                "distanceByWeek" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "distanceByWeek"
                    ),
                "distanceByMonth" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "distanceByMonth"
                    ),
                "additionalDistanceCost" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "additionalDistanceCost"
                    ),
                "carInsuranceAttributes" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "insurancePrices"
                    ),
                "isRentToOwn" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "isRentToOwn"
                    ),
                "ownCarPlanInput" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "ownCarPlans"
                    )),
                false, 
                null
            )
        )

        operator fun invoke(reader: ResponseReader): Data = reader.run {
            // readObject returns null when updateCar is null or missing, and the !! then throws a
            // NullPointerException instead of building a Data with a null field.
            val updateCar: UpdateCar = reader.readObject(Data.RESPONSE_FIELDS[0]) {
                UpdateCar(it)
            }!!

            Data(
                updateCar = updateCar
            )
        }

        /**
         * Gives the same result as the responseFieldMapper on the mutation, for callers that only
         * hold the Data type.
         */
        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            Data(it)
        }
    }
  }

  /**
   * The "UpdateCarPayload" default applies only when this class is built directly. The invoke
   * function below always passes in the __typename it read from the response.
   */
  data class UpdateCar(
    val __typename: String = "UpdateCarPayload",
    val status: String?,
    val errors: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], status)
        // A null errors list is written as null. Otherwise each string is written as a separate
        // list item.
        it.writeList(RESPONSE_FIELDS[2], errors
              ) { obj, listItemWriter -> obj?.forEach { listItemWriter.writeString(it) } }
    }

    companion object {
        /**
         * __typename is required, while status and errors are marked optional, which matches the
         * nullable Kotlin types.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forString("status", "status", null, true, null), 
            ResponseField.forList("errors", "errors", null, true, null)
        )

        /**
         * A missing __typename throws at the !!. The errors list itself may be null, but map {
         * it!! } throws if any single entry in the list is null.
         */
        operator fun invoke(reader: ResponseReader): UpdateCar = reader.run {
            UpdateCar(
                readString(RESPONSE_FIELDS[0])!!,
                readString(RESPONSE_FIELDS[1]),
                readList<String>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() }?.map { it!! }
            )
        }

        fun Mapper(): ResponseFieldMapper<UpdateCar> = ResponseFieldMapper {
            UpdateCar(it)
        }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e0931c855288fb9d11856c064e76eb6ebb316fd6e3383cebbac6bdc561e4b413"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin removes everything up to
     * each '|', and the minifier then collapses the whitespace. The types marked with ! are
     * exactly the two required constructor parameters.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation EditCar(${'$'}carId: ID!, ${'$'}availabilityStatus: Boolean!, ${'$'}dailyPrice: Float, ${'$'}weeklyPrice: Float, ${'$'}monthlyPrice: Float, ${'$'}rentalPackagesPrices: MonthsPriceInput, ${'$'}isUnlimited: Boolean, ${'$'}isUnlimitedFree: Boolean, ${'$'}unlimitedFeePerDay: Float, ${'$'}distanceByDay: Float, ${'$'}distanceByWeek: Float, ${'$'}distanceByMonth: Float, ${'$'}additionalDistanceCost: Float, ${'$'}insurancePrices: [CarInsuranceAttributes!], ${'$'}isRentToOwn: Boolean, ${'$'}ownCarPlans: [OwnCarPlanInput!]) {
      |  updateCar(carId: ${'$'}carId, availabilityStatus: ${'$'}availabilityStatus, dailyPrice: ${'$'}dailyPrice, weeklyPrice: ${'$'}weeklyPrice, monthlyPrice: ${'$'}monthlyPrice, monthsPrice: ${'$'}rentalPackagesPrices, isUnlimited: ${'$'}isUnlimited, isUnlimitedFree: ${'$'}isUnlimitedFree, unlimitedFeePerDay: ${'$'}unlimitedFeePerDay, distanceByDay: ${'$'}distanceByDay, distanceByWeek: ${'$'}distanceByWeek, distanceByMonth: ${'$'}distanceByMonth, additionalDistanceCost: ${'$'}additionalDistanceCost, carInsuranceAttributes: ${'$'}insurancePrices, isRentToOwn: ${'$'}isRentToOwn, ownCarPlanInput: ${'$'}ownCarPlans) {
      |    __typename
      |    status
      |    errors
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name "EditCar" matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditCar"
    }
  }
}
