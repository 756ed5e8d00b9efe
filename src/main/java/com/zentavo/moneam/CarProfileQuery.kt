/*
 * Describes a GraphQL query that fetches one car's profile by id and turns the JSON reply into a
 * tree of immutable data classes. A caller builds CarProfileQuery with an id. variables() hands
 * that id to the request body composer along with QUERY_DOCUMENT. The parse overloads run the
 * reply through Data.Mapper, whose invoke reads carProfile and calls the nested types' invoke
 * functions down to OwnCarPlan and OwnCarMedium. Each marshaller walks the same tree back out. In
 * every class the private RESPONSE_FIELDS array is the shared contract: reads and writes address
 * fields by position in it, and its entries must match QUERY_DOCUMENT's selections.
 */
package com.zentavo.moneam

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.OwnCarMediaEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query operation whose only input is the car id. Data serves as both the raw and the wrapped
 * result type. As a data class, equality uses only the constructor property, so two queries with
 * the same id compare equal.
 */
data class CarProfileQuery(
  val id: kotlin.String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  /**
   * Returns the minified text built once in the companion object, so every instance shares the
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the fixed OPERATION_ID literal from the companion; it does not depend on id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity mapping, since the raw and wrapped result types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the per-instance variables object below, which reads id from this query whenever the
   * library asks for it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Shared name object whose name() must stay equal to the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call; the response parser uses it to build Data from the
   * top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads all end here. The library parser reads the JSON reply, builds
   * Data through responseFieldMapper() and returns it in a Response. It can throw IOException when
   * the source cannot be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters the caller configures elsewhere are
   * not applied on this path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains ByteString to Buffer to the two-argument source overload, with default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same two flags as the overload above, with ScalarTypeAdapters.DEFAULT used to encode the id
   * variable.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags; the two shorter overloads are this call with false and true
   * fixed.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on each call with the single key "id". The key must match the variable
      // name that Data binds to carProfile's argument and that QUERY_DOCUMENT declares as $id.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["id"] = id
        return result
      }

      // Writes id as the ID custom scalar, so the request encodes it through whatever adapter the
      // chosen ScalarTypeAdapters supply for CustomType.ID.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@CarProfileQuery.id)
      }
  }

  /**
   * Root of the reply. It holds only carProfile, which is declared non-null, so a reply without a
   * car is rejected while it is being read.
   */
  data class Data(
    val carProfile: CarProfile
  ) : Operation.Data {
    /**
     * Writes carProfile under RESPONSE_FIELDS[0] by delegating to CarProfile's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carProfile.marshaller())
    }

    companion object {
      /**
       * Holds one entry per selected root field. The arguments map binds carProfile's id argument
       * to the operation variable named "id". The fourth argument, false, marks the field as not
       * nullable.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forObject(
          "carProfile",
          "carProfile",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"))
          ,
          false,
          null
        )
      )

      /**
       * Reads carProfile with CarProfile's reader. If the reply has carProfile as null, readObject
       * returns null and the !! throws a NullPointerException instead of building Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          carProfile =  readObject<CarProfile>(RESPONSE_FIELDS[0]) { reader ->
            CarProfile(reader)
          }!!
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface; responseFieldMapper() hands this
       * adapter to the parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * One car as selected in QUERY_DOCUMENT. Fields the query declares non-null use non-null Kotlin
   * types and are forced with !! when read. carImages, monthsPrice, carInsurances and ownCarDetail
   * may be null. The __typename default applies only when the class is built directly, because
   * invoke always passes the value from the reply.
   */
  data class CarProfile(
    val __typename: String = "Car",
    val id: kotlin.String,
    val carImages: List<kotlin.String>?,
    val carMakeName: kotlin.String,
    val carModelName: kotlin.String,
    val year: kotlin.Int,
    val availabilityStatus: kotlin.Boolean,
    val branch: Branch,
    val dailyPrice: kotlin.Double,
    val weeklyPrice: kotlin.Double,
    val monthlyPrice: kotlin.Double,
    val monthsPrice: MonthsPrice?,
    val distance: kotlin.Double,
    val distanceByDay: kotlin.Double,
    val additionalDistanceCost: kotlin.Double,
    val isUnlimited: kotlin.Boolean,
    val isUnlimitedFree: kotlin.Boolean,
    val unlimitedFeePerDay: kotlin.Double,
    val monthlyInsurancePerDay: kotlin.Double,
    val carInsurances: List<CarInsurance>?,
    val isRentToOwn: kotlin.Boolean,
    val ownCarDetail: OwnCarDetail?
  ) {
    /**
     * Writes all 22 fields with the same indices as RESPONSE_FIELDS. Inserting a field there means
     * shifting every later index here and in invoke. For example, a new entry at 3 would move year
     * from 5 to 6.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // RESPONSE_FIELDS is typed as plain ResponseField, so writeCustom needs this cast. The cast
      // only succeeds while entry 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Each image entry is written as an ID custom scalar, mirroring how invoke reads it. A null
      // list skips the per-item loop.
      writer.writeList(RESPONSE_FIELDS[2], carImages) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeCustom(CustomType.ID, value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], carMakeName)
      writer.writeString(RESPONSE_FIELDS[4], carModelName)
      writer.writeInt(RESPONSE_FIELDS[5], year)
      writer.writeBoolean(RESPONSE_FIELDS[6], availabilityStatus)
      // branch is non-null, so its marshaller is always called.
      writer.writeObject(RESPONSE_FIELDS[7], branch.marshaller())
      // These top-level prices are required doubles, unlike the optional per-length prices in
      // MonthsPrice.
      writer.writeDouble(RESPONSE_FIELDS[8], dailyPrice)
      writer.writeDouble(RESPONSE_FIELDS[9], weeklyPrice)
      writer.writeDouble(RESPONSE_FIELDS[10], monthlyPrice)
      // monthsPrice may be null; the safe call then passes a null marshaller to writeObject.
      writer.writeObject(RESPONSE_FIELDS[11], monthsPrice?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[12], distance)
      writer.writeDouble(RESPONSE_FIELDS[13], distanceByDay)
      writer.writeDouble(RESPONSE_FIELDS[14], additionalDistanceCost)
      writer.writeBoolean(RESPONSE_FIELDS[15], isUnlimited)
      writer.writeBoolean(RESPONSE_FIELDS[16], isUnlimitedFree)
      writer.writeDouble(RESPONSE_FIELDS[17], unlimitedFeePerDay)
      writer.writeDouble(RESPONSE_FIELDS[18], monthlyInsurancePerDay)
      // Each insurance object writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[19], carInsurances) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeBoolean(RESPONSE_FIELDS[20], isRentToOwn)
      // Same null handling as monthsPrice: no marshaller is built when ownCarDetail is null.
      writer.writeObject(RESPONSE_FIELDS[21], ownCarDetail?.marshaller())
    }

    companion object {
      /**
       * Order defines the indices used by marshaller and invoke. The fourth argument is the
       * nullable flag. It is true only for carImages, monthsPrice, carInsurances and ownCarDetail,
       * which matches the nullable constructor parameters.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forList("carImages", "carImages", null, true, null),
        forString("carMakeName", "carMakeName", null, false, null),
        forString("carModelName", "carModelName", null, false, null),
        forInt("year", "year", null, false, null),
        forBoolean("availabilityStatus", "availabilityStatus", null, false, null),
        forObject("branch", "branch", null, false, null),
        forDouble("dailyPrice", "dailyPrice", null, false, null),
        forDouble("weeklyPrice", "weeklyPrice", null, false, null),
        forDouble("monthlyPrice", "monthlyPrice", null, false, null),
        forObject("monthsPrice", "monthsPrice", null, true, null),
        forDouble("distance", "distance", null, false, null),
        forDouble("distanceByDay", "distanceByDay", null, false, null),
        forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null),
        forBoolean("isUnlimited", "isUnlimited", null, false, null),
        forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        forDouble("monthlyInsurancePerDay", "monthlyInsurancePerDay", null, false, null),
        forList("carInsurances", "carInsurances", null, true, null),
        forBoolean("isRentToOwn", "isRentToOwn", null, false, null),
        forObject("ownCarDetail", "ownCarDetail", null, true, null)
      )

      /**
       * Reads each field by its RESPONSE_FIELDS index. Non-null fields are forced with !!, so a
       * null value such as year throws a NullPointerException. Nullable object fields pass through
       * as null.
       */
      operator fun invoke(reader: ResponseReader): CarProfile = reader.run {
        // For the two nullable lists, a null list stays null. However, ?.map { it!! } throws on
        // any null item inside a present list: ["a", null] fails on the second element, while
        // ["a", "b"] is kept as is.
        CarProfile(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          carImages = readList<kotlin.String>(RESPONSE_FIELDS[2]) { reader ->
            reader.readCustomType<kotlin.String>(CustomType.ID)
          }?.map { it!! }
          ,
          carMakeName = readString(RESPONSE_FIELDS[3])!!,
          carModelName = readString(RESPONSE_FIELDS[4])!!,
          year = readInt(RESPONSE_FIELDS[5])!!,
          availabilityStatus = readBoolean(RESPONSE_FIELDS[6])!!,
          branch = readObject<Branch>(RESPONSE_FIELDS[7]) { reader ->
            Branch(reader)
          }!!
          ,
          dailyPrice = readDouble(RESPONSE_FIELDS[8])!!,
          weeklyPrice = readDouble(RESPONSE_FIELDS[9])!!,
          monthlyPrice = readDouble(RESPONSE_FIELDS[10])!!,
          monthsPrice = readObject<MonthsPrice>(RESPONSE_FIELDS[11]) { reader ->
            MonthsPrice(reader)
          }
          ,
          distance = readDouble(RESPONSE_FIELDS[12])!!,
          distanceByDay = readDouble(RESPONSE_FIELDS[13])!!,
          additionalDistanceCost = readDouble(RESPONSE_FIELDS[14])!!,
          isUnlimited = readBoolean(RESPONSE_FIELDS[15])!!,
          isUnlimitedFree = readBoolean(RESPONSE_FIELDS[16])!!,
          unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[17])!!,
          monthlyInsurancePerDay = readDouble(RESPONSE_FIELDS[18])!!,
          carInsurances = readList<CarInsurance>(RESPONSE_FIELDS[19]) { reader ->
            reader.readObject<CarInsurance> { reader ->
              CarInsurance(reader)
            }
          }?.map { it!! }
          ,
          isRentToOwn = readBoolean(RESPONSE_FIELDS[20])!!,
          ownCarDetail = readObject<OwnCarDetail>(RESPONSE_FIELDS[21]) { reader ->
            OwnCarDetail(reader)
          }

        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so a CarProfile can be read on its own from a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<CarProfile> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * Branch holding the car. All three fields are non-null in both the query and the class.
   */
  data class Branch(
    val __typename: String = "Branch",
    val id: kotlin.String,
    val name: kotlin.String
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: the typename, then id as an ID scalar, then name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("name", "name", null, false, null)
      )

      /**
       * A null in any of the three fields throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        Branch(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * Optional prices per rental length. Only __typename is required; each of the twelve prices may
   * be null independently.
   */
  data class MonthsPrice(
    val __typename: String = "MonthsPrice",
    val twoMonths: kotlin.Double?,
    val threeMonths: kotlin.Double?,
    val fourMonths: kotlin.Double?,
    val fiveMonths: kotlin.Double?,
    val sixMonths: kotlin.Double?,
    val sevenMonths: kotlin.Double?,
    val eightMonths: kotlin.Double?,
    val nineMonths: kotlin.Double?,
    val tenMonths: kotlin.Double?,
    val elevenMonths: kotlin.Double?,
    val twelveMonths: kotlin.Double?,
    val twentyFourMonths: kotlin.Double?
  ) {
    /**
     * Writes every price with writeDouble even when it is null. Indices 1 to 12 follow the
     * constructor order from twoMonths to twentyFourMonths.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], twoMonths)
      writer.writeDouble(RESPONSE_FIELDS[2], threeMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], fourMonths)
      writer.writeDouble(RESPONSE_FIELDS[4], fiveMonths)
      writer.writeDouble(RESPONSE_FIELDS[5], sixMonths)
      writer.writeDouble(RESPONSE_FIELDS[6], sevenMonths)
      writer.writeDouble(RESPONSE_FIELDS[7], eightMonths)
      writer.writeDouble(RESPONSE_FIELDS[8], nineMonths)
      writer.writeDouble(RESPONSE_FIELDS[9], tenMonths)
      writer.writeDouble(RESPONSE_FIELDS[10], elevenMonths)
      writer.writeDouble(RESPONSE_FIELDS[11], twelveMonths)
      writer.writeDouble(RESPONSE_FIELDS[12], twentyFourMonths)
    }

    companion object {
      /**
       * Every price entry is flagged nullable (true). A reply with fourMonths as null therefore
       * yields fourMonths = null while the other prices are still read.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forDouble("twoMonths", "twoMonths", null, true, null),
        forDouble("threeMonths", "threeMonths", null, true, null),
        forDouble("fourMonths", "fourMonths", null, true, null),
        forDouble("fiveMonths", "fiveMonths", null, true, null),
        forDouble("sixMonths", "sixMonths", null, true, null),
        forDouble("sevenMonths", "sevenMonths", null, true, null),
        forDouble("eightMonths", "eightMonths", null, true, null),
        forDouble("nineMonths", "nineMonths", null, true, null),
        forDouble("tenMonths", "tenMonths", null, true, null),
        forDouble("elevenMonths", "elevenMonths", null, true, null),
        forDouble("twelveMonths", "twelveMonths", null, true, null),
        forDouble("twentyFourMonths", "twentyFourMonths", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so a MonthsPrice whose prices are all null is still
       * built.
       */
      operator fun invoke(reader: ResponseReader): MonthsPrice = reader.run {
        MonthsPrice(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          twoMonths = readDouble(RESPONSE_FIELDS[1]),
          threeMonths = readDouble(RESPONSE_FIELDS[2]),
          fourMonths = readDouble(RESPONSE_FIELDS[3]),
          fiveMonths = readDouble(RESPONSE_FIELDS[4]),
          sixMonths = readDouble(RESPONSE_FIELDS[5]),
          sevenMonths = readDouble(RESPONSE_FIELDS[6]),
          eightMonths = readDouble(RESPONSE_FIELDS[7]),
          nineMonths = readDouble(RESPONSE_FIELDS[8]),
          tenMonths = readDouble(RESPONSE_FIELDS[9]),
          elevenMonths = readDouble(RESPONSE_FIELDS[10]),
          twelveMonths = readDouble(RESPONSE_FIELDS[11]),
          twentyFourMonths = readDouble(RESPONSE_FIELDS[12])
        )
      }

      fun Mapper(): ResponseFieldMapper<MonthsPrice> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * One insurance option. id and insuranceId are both ID scalars; value is required and
   * monthlyValue is optional.
   */
  data class CarInsurance(
    val __typename: String = "CarInsurance",
    val id: kotlin.String,
    val insuranceId: kotlin.String,
    val insuranceName: kotlin.String,
    val value: kotlin.Double,
    val monthlyValue: kotlin.Double?
  ) {
    /**
     * Both ID fields need the CustomTypeField cast, so entries 1 and 2 must stay forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, insuranceId)
      writer.writeString(RESPONSE_FIELDS[3], insuranceName)
      writer.writeDouble(RESPONSE_FIELDS[4], value)
      writer.writeDouble(RESPONSE_FIELDS[5], monthlyValue)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID, null),
        forString("insuranceName", "insuranceName", null, false, null),
        forDouble("value", "value", null, false, null),
        forDouble("monthlyValue", "monthlyValue", null, true, null)
      )

      /**
       * value is forced with !!, so a null value throws, while a null monthlyValue is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        CarInsurance(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          insuranceId = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)!!,
          insuranceName = readString(RESPONSE_FIELDS[3])!!,
          value = readDouble(RESPONSE_FIELDS[4])!!,
          monthlyValue = readDouble(RESPONSE_FIELDS[5])
        )
      }

      /**
       * Reader entry point for a single CarInsurance. CarProfile.invoke calls invoke directly for
       * each list item instead of going through this mapper.
       */
      fun Mapper(): ResponseFieldMapper<CarInsurance> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * Rent-to-own details. km may be null, but both lists are required in the query and in this
   * class.
   */
  data class OwnCarDetail(
    val __typename: String = "OwnCarDetail",
    val km: kotlin.Double?,
    val ownCarPlans: List<OwnCarPlan>,
    val ownCarMedia: List<OwnCarMedium>
  ) {
    /**
     * Writes both lists item by item through each element's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], km)
      writer.writeList(RESPONSE_FIELDS[2], ownCarPlans) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[3], ownCarMedia) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * ownCarPlans and ownCarMedia are flagged non-nullable (false), unlike the lists in
       * CarProfile.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forDouble("km", "km", null, true, null),
        forList("ownCarPlans", "ownCarPlans", null, false, null),
        forList("ownCarMedia", "ownCarMedia", null, false, null)
      )

      /**
       * Unlike CarProfile's lists, these apply !! to the list itself, so a null list throws. map {
       * it!! } then rejects any null item. An empty list reads as an empty list.
       */
      operator fun invoke(reader: ResponseReader): OwnCarDetail = reader.run {
        OwnCarDetail(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          km = readDouble(RESPONSE_FIELDS[1]),
          ownCarPlans = readList<OwnCarPlan>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<OwnCarPlan> { reader ->
              OwnCarPlan(reader)
            }
          }!!.map { it!! }
          ,
          ownCarMedia = readList<OwnCarMedium>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<OwnCarMedium> { reader ->
              OwnCarMedium(reader)
            }
          }!!.map { it!! }

        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarDetail> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * One installment plan. Only id is required, so a plan with missing details, such as a null
   * noOfMonths, is still built.
   */
  data class OwnCarPlan(
    val __typename: String = "OwnCarPlan",
    val id: kotlin.String,
    val noOfMonths: kotlin.Int?,
    val isActive: kotlin.Boolean?,
    val firstInstallment: kotlin.Double?,
    val monthlyInstallment: kotlin.Double?,
    val finalInstallment: kotlin.Double?
  ) {
    /**
     * writeInt, writeBoolean and writeDouble take the nullable values as they are.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same CustomTypeField cast as in the other classes; entry 1 must remain forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
      writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
      writer.writeDouble(RESPONSE_FIELDS[4], firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], monthlyInstallment)
      writer.writeDouble(RESPONSE_FIELDS[6], finalInstallment)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forInt("noOfMonths", "noOfMonths", null, true, null),
        forBoolean("isActive", "isActive", null, true, null),
        forDouble("firstInstallment", "firstInstallment", null, true, null),
        forDouble("monthlyInstallment", "monthlyInstallment", null, true, null),
        forDouble("finalInstallment", "finalInstallment", null, true, null)
      )

      /**
       * Only __typename and id are forced with !!; the other five fields may read as null.
       */
      operator fun invoke(reader: ResponseReader): OwnCarPlan = reader.run {
        OwnCarPlan(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          noOfMonths = readInt(RESPONSE_FIELDS[2]),
          isActive = readBoolean(RESPONSE_FIELDS[3]),
          firstInstallment = readDouble(RESPONSE_FIELDS[4]),
          monthlyInstallment = readDouble(RESPONSE_FIELDS[5]),
          finalInstallment = readDouble(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarPlan> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * One media item. The __typename default is "OwnCarMedia" while the class is OwnCarMedium;
   * invoke replaces it with the reply's value either way.
   */
  data class OwnCarMedium(
    val __typename: String = "OwnCarMedia",
    val id: kotlin.String,
    val mediaUrl: kotlin.String?,
    val mediaType: OwnCarMediaEnum?
  ) {
    /**
     * mediaType is written back as its rawValue string, the inverse of how invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], mediaUrl)
      // A null mediaType writes a null string.
      writer.writeString(RESPONSE_FIELDS[3], mediaType?.rawValue)
    }

    companion object {
      /**
       * mediaType is declared with forEnum but read and written as a string. mediaUrl and
       * mediaType are nullable.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("mediaUrl", "mediaUrl", null, true, null),
        forEnum("mediaType", "mediaType", null, true, null)
      )

      /**
       * mediaType is read as a string and converted with OwnCarMediaEnum.safeValueOf. When the
       * string is null, the let block is skipped and mediaType stays null.
       */
      operator fun invoke(reader: ResponseReader): OwnCarMedium = reader.run {
        OwnCarMedium(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          mediaUrl = readString(RESPONSE_FIELDS[2]),
          mediaType = readString(RESPONSE_FIELDS[3])?.let { OwnCarMediaEnum.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarMedium> = ResponseFieldMapper{ ResponseReader ->
        invoke(ResponseReader)
      }
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    /**
     * Returned unchanged by operationId(). It is a fixed literal and is not recomputed here from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "047ef69bffc91e71c8fcca98d534745cfa3fbe1e0edc3ca80ad9546dc702adae"

    /**
     * Built once when the companion object is loaded. trimMargin drops each line's leading margin
     * up to '|'. ${'$'} emits a literal $ where a bare $ would start a template, and the minifier
     * then compacts the text. Every selection must line up with the matching RESPONSE_FIELDS
     * array, so adding a field means changing the document, the array, the constructor, the
     * marshaller and invoke together.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CarProfile(${'$'}id: ID!) {
          |  carProfile(id: ${'$'}id) {
          |    __typename
          |    id
          |    carImages
          |    carMakeName
          |    carModelName
          |    year
          |    availabilityStatus
          |    branch {
          |      __typename
          |      id
          |      name
          |    }
          |    dailyPrice
          |    weeklyPrice
          |    monthlyPrice
          |    monthsPrice {
          |      __typename
          |      twoMonths
          |      threeMonths
          |      fourMonths
          |      fiveMonths
          |      sixMonths
          |      sevenMonths
          |      eightMonths
          |      nineMonths
          |      tenMonths
          |      elevenMonths
          |      twelveMonths
          |      twentyFourMonths
          |    }
          |    distance
          |    distanceByDay
          |    additionalDistanceCost
          |    isUnlimited
          |    isUnlimitedFree
          |    unlimitedFeePerDay
          |    monthlyInsurancePerDay
          |    carInsurances {
          |      __typename
          |      id
          |      insuranceId
          |      insuranceName
          |      value
          |      monthlyValue
          |    }
          |    isRentToOwn
          |    ownCarDetail {
          |      __typename
          |      km
          |      ownCarPlans {
          |        __typename
          |        id
          |        noOfMonths
          |        isActive
          |        firstInstallment
          |        monthlyInstallment
          |        finalInstallment
          |      }
          |      ownCarMedia {
          |        __typename
          |        id
          |        mediaUrl
          |        mediaType
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * name() returns "CarProfile", the same name the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CarProfile"
    }
  }
}
