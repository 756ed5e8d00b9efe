/*
 * Fetches one branch by its ID over GraphQL and defines the models that hold and rebuild the JSON
 * response. The query object carries the id as its only variable. It supplies the minified query
 * text, operation name and identifier to the request-body composer, and it sends a raw response
 * through SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Parsing
 * goes from Data into Branch and then into each nested model through their companion invoke
 * functions, and each of these reads fields through its own RESPONSE_FIELDS array. Every model
 * also has a marshaller that writes the same fields back in the same order and by the same
 * indices, so each array, reader and writer must stay in step with the query text.
 */
package com.zentavo.moneam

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
import com.zentavo.moneam.type.BranchPaymentMethod
import com.zentavo.moneam.type.CustomType
import com.zentavo.moneam.type.DeliveryPaymentMethod
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the branch id that becomes the query's only variable. Because this is a data class, two
 * queries with the same id are equal. The response data type and the wrapped data type are both
 * Data, which is why wrapData below can return its input unchanged.
 */
data class BranchDetailsQuery(val id: String ) : Query<BranchDetailsQuery.Data, BranchDetailsQuery.Data, Operation.Variables> {

  /**
   * Built once per query instance from id. It is not a constructor property, so the data-class
   * equals, hashCode, copy and toString depend only on id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with a single entry keyed "id". Changing the returned map
    // therefore never changes the query or later calls.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = this@BranchDetailsQuery.id
      return result
    }

    // Writes id under the CustomType.ID scalar type, so the scalar adapters used when composing
    // the request decide how it is encoded. valueMap above exposes the raw String instead.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@BranchDetailsQuery.id)
    }
  }

  /**
   * Returns the text that the companion minifies once, rather than building a new document on each
   * call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the same object it receives, and a null input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults to no automatic persisted query and a request that carries the full query document,
   * with ScalarTypeAdapters.DEFAULT. For example, composeRequestBody() gives the same bytes as
   * composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the same two flags as the no-argument form but takes caller-supplied adapters, which
   * govern how the ID variable is written into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID constant, so every instance reports the same identifier
   * whatever its id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Starting point for parsing: the parser gives this mapper a reader positioned on the response's
   * data object, and Data's invoke reads the branch field from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Every other parse overload ends up here. The others only wrap a ByteString in a Buffer or fill
   * in ScalarTypeAdapters.DEFAULT. The parser uses responseFieldMapper on this operation to build
   * Data, and the method is declared to throw IOException when the source can't be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then
   * delegates with the adapters given.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience form that uses ScalarTypeAdapters.DEFAULT; the ByteString form below does the same
   * before converting its bytes.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Hands this whole operation to OperationRequestBodyComposer, which takes the name, variables,
   * document and operationId from it. The two flags choose whether the identifier for automatic
   * persisted queries and the query text go into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
  this@BranchDetailsQuery,
  autoPersistQueries,
  withQueryDocument,
  scalarTypeAdapters
)

  /**
   * Root of the response, holding only the branch field, which is non-null; a response whose
   * branch is null can't produce a Data.
   */
  data class Data(val branch: Branch) : Operation.Data {
    // Writes branch as a nested object through Branch's own marshaller, which is the reverse of
    // invoke below.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.branch.marshaller())
      }

    companion object {
      /**
       * The one descriptor binds the branch field's id argument to the query variable named id, so
       * the value from valueMap fills it in. Its optional flag is false, matching the non-null
       * branch property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("branch", "branch",
          mapOf(  "id" to
        mapOf("kind" to "Variable", "variableName" to "id")), false, null)
        )

      /**
       * Reads the branch object and builds it with Branch's invoke. readObject yields null when
       * the field is null, and the !! then throws a NullPointerException instead of returning a
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.let { readerInvoke ->
        Data(
          branch = readerInvoke.readObject<Branch>(RESPONSE_FIELDS[0]) { reader ->
            Branch(reader) }!!
        )
      }

      /**
       * Returns a mapper that delegates to invoke, so it does the same job as the query's
       * responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Models one branch with every field selected in the query document. A property is nullable
   * exactly when its descriptor below has the optional flag set to true. Each list may be null as
   * a whole, but its elements may not. The __typename default applies only to instances built by
   * hand, because invoke always passes the value read from the response.
   */
  data class Branch(
    val __typename: String = "Branch",
    val id: String,
    val name: String,
    val enName: String,
    val arName: String,
    val allyCompany: AllyCompany,
    val address: String,
    val officeNumber: String,
    val mobileNumber: String?,
    val isActive: Boolean,
    val paymentMethod: BranchPaymentMethod?,
    val canDelivery: Boolean,
    val canHandover: Boolean,
    val fixedDeliveryFees: Double,
    val branchDeliveryPrices: List<BranchDeliveryPrice>?,
    val deliveryPaymentMethod: DeliveryPaymentMethod?,
    val area: Area,
    val districtName: String?,
    val lat: Double,
    val lng: Double,
    val branchExtraServices: List<BranchExtraService>?,
    val branchWorkingDays: List<BranchWorkingDay>?,
    val allyCompanyId: String,
    val bankCardImage: String?,
    val branchClass: String?,
    val branchState: String,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?,
    val isOnlinePayEnable: Boolean?
  ) {
    /**
     * Writes all 29 properties at descriptor indices 0 to 28. Each index must point to the
     * descriptor of the same field, because the writer keys each value by that descriptor's
     * response name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Branch.__typename)
      // id is declared with CustomType.ID, so writeCustom needs the descriptor cast to
      // CustomTypeField to find its scalar type; the cast fails if the entry at index 1 is not a
      // custom-type field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Branch.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Branch.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Branch.enName)
      writer.writeString(RESPONSE_FIELDS[4], this@Branch.arName)
      // Nested objects are written through the child's own marshaller, so the company's fields
      // nest under allyCompany.
      writer.writeObject(RESPONSE_FIELDS[5], this@Branch.allyCompany.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this@Branch.address)
      writer.writeString(RESPONSE_FIELDS[7], this@Branch.officeNumber)
      // A null mobileNumber is written as a null value, which its optional descriptor permits.
      writer.writeString(RESPONSE_FIELDS[8], this@Branch.mobileNumber)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@Branch.isActive)
      // Enums are written as their rawValue string. A null paymentMethod makes the safe call yield
      // null, so the field is written as null.
      writer.writeString(RESPONSE_FIELDS[10], this@Branch.paymentMethod?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@Branch.canDelivery)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@Branch.canHandover)
      writer.writeDouble(RESPONSE_FIELDS[13], this@Branch.fixedDeliveryFees)
      // The item lambda does nothing when the list is null. Otherwise it writes each element as an
      // object through that element's marshaller, so a list of three prices writes three nested
      // objects in their list order.
      writer.writeList(RESPONSE_FIELDS[14], this@Branch.branchDeliveryPrices) { value, listItemWriter ->  value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[15], this@Branch.deliveryPaymentMethod?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[16], this@Branch.area.marshaller())
      writer.writeString(RESPONSE_FIELDS[17], this@Branch.districtName)
      writer.writeDouble(RESPONSE_FIELDS[18], this@Branch.lat)
      writer.writeDouble(RESPONSE_FIELDS[19], this@Branch.lng)
      writer.writeList(RESPONSE_FIELDS[20], this@Branch.branchExtraServices) { value, listItemWriter ->  value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[21], this@Branch.branchWorkingDays) { value, listItemWriter ->  value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      // allyCompanyId uses the same ID scalar type as id, so it needs the same cast to
      // CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, this@Branch.allyCompanyId)
      writer.writeString(RESPONSE_FIELDS[23], this@Branch.bankCardImage)
      writer.writeString(RESPONSE_FIELDS[24], this@Branch.branchClass)
      writer.writeString(RESPONSE_FIELDS[25], this@Branch.branchState)
      writer.writeBoolean(RESPONSE_FIELDS[26], this@Branch.deliverToAirport)
      writer.writeString(RESPONSE_FIELDS[27], this@Branch.distanceBetweenBranchUser)
      // isOnlinePayEnable may be null, unlike the other Boolean flags written above.
      writer.writeBoolean(RESPONSE_FIELDS[28], this@Branch.isOnlinePayEnable)
    }

    companion object {
      /**
       * The order of this array sets the indices that both marshaller and invoke use. Inserting or
       * moving an entry shifts every later index, so all three must be edited together. In each
       * entry the fourth argument marks whether the field may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("enName", "enName", null, false, null),
        ResponseField.forString("arName", "arName", null, false, null),
        ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forString("officeNumber", "officeNumber", null, false, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
        ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
        ResponseField.forBoolean("canHandover", "canHandover", null, false, null),
        ResponseField.forDouble("fixedDeliveryFees", "fixedDeliveryFees", null, false,
            null),
        ResponseField.forList("branchDeliveryPrices", "branchDeliveryPrices", null, true,
            null),
        ResponseField.forEnum("deliveryPaymentMethod", "deliveryPaymentMethod", null, true,
            null),
        ResponseField.forObject("area", "area", null, false, null),
        ResponseField.forString("districtName", "districtName", null, true, null),
        ResponseField.forDouble("lat", "lat", null, false, null),
        ResponseField.forDouble("lng", "lng", null, false, null),
        ResponseField.forList("branchExtraServices", "branchExtraServices", null, true,
            null),
        ResponseField.forList("branchWorkingDays", "branchWorkingDays", null, true, null),
        ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, false, CustomType.ID,
            null),
        ResponseField.forString("bankCardImage", "bankCardImage", null, true, null),
        ResponseField.forString("branchClass", "branchClass", null, true, null),
        ResponseField.forString("branchState", "branchState", null, false, null),
        ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
        ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null,
            true, null),
        ResponseField.forBoolean("isOnlinePayEnable", "isOnlinePayEnable", null, true, null)
      )

      /**
       * Builds a Branch by reading each descriptor in turn. Every required field ends in !!, so a
       * null or missing value for, say, name or lat throws a NullPointerException and stops the
       * whole response from parsing. The two enum fields are read as strings and passed to
       * safeValueOf only when they are present; a null string leaves the enum property null.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.let { readerInvoke -> Branch(
        __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
        id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = readerInvoke.readString(RESPONSE_FIELDS[2])!!,
        enName = readerInvoke.readString(RESPONSE_FIELDS[3])!!,
        arName = readerInvoke.readString(RESPONSE_FIELDS[4])!!,
        allyCompany = readerInvoke.readObject<AllyCompany>(RESPONSE_FIELDS[5]) { reader ->
            AllyCompany(reader) }!!,
        address = readerInvoke.readString(RESPONSE_FIELDS[6])!!,
        officeNumber = readerInvoke.readString(RESPONSE_FIELDS[7])!!,
        mobileNumber = readerInvoke.readString(RESPONSE_FIELDS[8]),
        isActive = readerInvoke.readBoolean(RESPONSE_FIELDS[9])!!,
          paymentMethod = readerInvoke.readString(RESPONSE_FIELDS[10])?.let{  value ->
            BranchPaymentMethod.safeValueOf(value) },
        canDelivery = readerInvoke.readBoolean(RESPONSE_FIELDS[11])!!,
        canHandover = readerInvoke.readBoolean(RESPONSE_FIELDS[12])!!,
        fixedDeliveryFees = readerInvoke.readDouble(RESPONSE_FIELDS[13])!!,
        branchDeliveryPrices = readerInvoke.readList<BranchDeliveryPrice>(RESPONSE_FIELDS[14]) {
            // Each list item is read as an object and built with BranchDeliveryPrice's invoke. The
            // trailing map { it!! } turns the list of nullable items into a non-null list. A null
            // list stays null, but a single null element, for example [price, null], throws.
            reader -> reader.readObject<BranchDeliveryPrice> { reader -> BranchDeliveryPrice(reader) }
        }?.map { it!! },
          deliveryPaymentMethod = readerInvoke.readString(RESPONSE_FIELDS[15])?.let{  value ->
            DeliveryPaymentMethod.safeValueOf(value) },
        area = readerInvoke.readObject<Area>(RESPONSE_FIELDS[16]) { reader -> Area(reader) }!!,
        districtName = readerInvoke.readString(RESPONSE_FIELDS[17]),
        lat = readerInvoke.readDouble(RESPONSE_FIELDS[18])!!,
        lng = readerInvoke.readDouble(RESPONSE_FIELDS[19])!!,
        branchExtraServices = readerInvoke.readList<BranchExtraService>(RESPONSE_FIELDS[20]) {
            // Extra services follow the same read-then-map pattern, and the working-days list on
            // the next line does too, so a null element in either also throws.
            reader -> reader.readObject<BranchExtraService> { reader -> BranchExtraService(reader) }
        }?.map { it!! },
        branchWorkingDays = readerInvoke.readList<BranchWorkingDay>(RESPONSE_FIELDS[21]) { reader -> reader.readObject<BranchWorkingDay> { reader -> BranchWorkingDay(reader) } }?.map { it!! },
        allyCompanyId = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)!!,
        bankCardImage = readerInvoke.readString(RESPONSE_FIELDS[23]),
        branchClass = readerInvoke.readString(RESPONSE_FIELDS[24]),
        branchState = readerInvoke.readString(RESPONSE_FIELDS[25])!!,
        deliverToAirport = readerInvoke.readBoolean(RESPONSE_FIELDS[26])!!,
        distanceBetweenBranchUser = readerInvoke.readString(RESPONSE_FIELDS[27]),
        isOnlinePayEnable = readerInvoke.readBoolean(RESPONSE_FIELDS[28])
        ) }

      /**
       * Mapper for reading a Branch on its own rather than through Data; it delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Area of the branch. All three fields are required, so any null among them makes the read fail.
   */
  data class Area(
    val __typename: String = "Area",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Area.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Area.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Area.name)
    }

    companion object {
      /**
       * These indices, 0 to 2, belong to Area alone and have nothing to do with Branch's array of
       * the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Area = reader.let { readerInvoke ->
        Area(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          name = readerInvoke.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One entry of the branch's weekly schedule. startTime and endTime are kept as the strings
   * received and are not parsed here, and weekDay is read as an Int next to its text form
   * weekDayString.
   */
  data class BranchWorkingDay(
    val __typename: String = "BranchWorkingDay",
    val id: String,
    val isOn: Boolean,
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    val is24hAvailable: Boolean,
    val weekDay: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BranchWorkingDay.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@BranchWorkingDay.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@BranchWorkingDay.isOn)
      writer.writeString(RESPONSE_FIELDS[3], this@BranchWorkingDay.weekDayString)
      writer.writeString(RESPONSE_FIELDS[4], this@BranchWorkingDay.startTime)
      writer.writeString(RESPONSE_FIELDS[5], this@BranchWorkingDay.endTime)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@BranchWorkingDay.is24hAvailable)
      // weekDay is the only Int field in the query, so it uses writeInt. Changing its type means
      // changing the forInt descriptor, the readInt call and this call together.
      writer.writeInt(RESPONSE_FIELDS[7], this@BranchWorkingDay.weekDay)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isOn", "isOn", null, false, null),
        ResponseField.forString("weekDayString", "weekDayString", null, false, null),
        ResponseField.forString("startTime", "startTime", null, false, null),
        ResponseField.forString("endTime", "endTime", null, false, null),
        ResponseField.forBoolean("is24hAvailable", "is24hAvailable", null, false,
            null),
        ResponseField.forInt("weekDay", "weekDay", null, false, null)
      )

      /**
       * Every field is required, so a working day missing, for example, endTime throws while the
       * enclosing Branch is being built and fails the whole response.
       */
      operator fun invoke(reader: ResponseReader): BranchWorkingDay = reader.let { readerInvoke ->
        BranchWorkingDay(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          isOn = readerInvoke.readBoolean(RESPONSE_FIELDS[2])!!,
          weekDayString = readerInvoke.readString(RESPONSE_FIELDS[3])!!,
          startTime = readerInvoke.readString(RESPONSE_FIELDS[4])!!,
          endTime = readerInvoke.readString(RESPONSE_FIELDS[5])!!,
          is24hAvailable = readerInvoke.readBoolean(RESPONSE_FIELDS[6])!!,
          weekDay = readerInvoke.readInt(RESPONSE_FIELDS[7])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchWorkingDay> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Extra service attached to the branch. allyExtraService may be null, and in that case nothing
   * beneath it is read.
   */
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val allyExtraService: AllyExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BranchExtraService.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@BranchExtraService.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@BranchExtraService.isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@BranchExtraService.isActive)
      writer.writeString(RESPONSE_FIELDS[4], this@BranchExtraService.subtitle)
      // When allyExtraService is null the safe call passes a null marshaller, and the field is
      // written as null.
      writer.writeObject(RESPONSE_FIELDS[5], this@BranchExtraService.allyExtraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      /**
       * readObject returns null for a null allyExtraService. There is no !! here, so that null is
       * kept rather than raising an error.
       */
      operator fun invoke(reader: ResponseReader): BranchExtraService = reader.let { readerInvoke ->
        BranchExtraService(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          isRequired = readerInvoke.readBoolean(RESPONSE_FIELDS[2])!!,
          isActive = readerInvoke.readBoolean(RESPONSE_FIELDS[3])!!,
          subtitle = readerInvoke.readString(RESPONSE_FIELDS[4]),
          allyExtraService = readerInvoke.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader
              ->
                AllyExtraService(reader) }
        ) }

      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Wrapper reached from BranchExtraService that carries only __typename and an optional nested
   * ExtraService1.
   */
  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyExtraService.__typename)
      // A null extraService writes a null object, like the other optional children.
      writer.writeObject(RESPONSE_FIELDS[1], this@AllyExtraService.extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraService = reader.let { readerInvoke ->
        AllyExtraService(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          extraService = readerInvoke.readObject<ExtraService1>(RESPONSE_FIELDS[1]) { reader ->
            ExtraService1(reader) }
        ) }

      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Has the same fields and default type name as ExtraService but is a separate class. It is
   * reached only along the branchExtraServices path, while ExtraService is reached only under
   * allyCompany, so changing the selection on one path touches only one of the two classes.
   */
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String,
    val iconUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExtraService1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@ExtraService1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ExtraService1.title)
      writer.writeString(RESPONSE_FIELDS[3], this@ExtraService1.description)
      writer.writeString(RESPONSE_FIELDS[4], this@ExtraService1.iconUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      /**
       * title and description are required and iconUrl is optional, so a service without an icon
       * still parses.
       */
      operator fun invoke(reader: ResponseReader): ExtraService1 = reader.let { readerInvoke ->
        ExtraService1(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          title = readerInvoke.readString(RESPONSE_FIELDS[2])!!,
          description = readerInvoke.readString(RESPONSE_FIELDS[3])!!,
          iconUrl = readerInvoke.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One row of the branch's delivery price list. from and to are required Doubles, and
   * deliveryPrice and handoverPrice may each be null.
   */
  data class BranchDeliveryPrice(
    val __typename: String = "BranchDeliveryPrice",
    val id: String,
    val from: Double,
    val to: Double,
    val deliveryPrice: Double?,
    val handoverPrice: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BranchDeliveryPrice.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@BranchDeliveryPrice.id)
      writer.writeDouble(RESPONSE_FIELDS[2], this@BranchDeliveryPrice.from)
      writer.writeDouble(RESPONSE_FIELDS[3], this@BranchDeliveryPrice.to)
      // writeDouble accepts null here because both prices are nullable.
      writer.writeDouble(RESPONSE_FIELDS[4], this@BranchDeliveryPrice.deliveryPrice)
      writer.writeDouble(RESPONSE_FIELDS[5], this@BranchDeliveryPrice.handoverPrice)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forDouble("from", "from", null, false, null),
        ResponseField.forDouble("to", "to", null, false, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null)
      )

      /**
       * For example, a row with from 0.0, to 5.0 and handoverPrice null builds with handoverPrice
       * = null, while a row with a null to throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): BranchDeliveryPrice = reader.let { readerInvoke ->
        BranchDeliveryPrice(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          from = readerInvoke.readDouble(RESPONSE_FIELDS[2])!!,
          to = readerInvoke.readDouble(RESPONSE_FIELDS[3])!!,
          deliveryPrice = readerInvoke.readDouble(RESPONSE_FIELDS[4]),
          handoverPrice = readerInvoke.readDouble(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchDeliveryPrice> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Company that owns the branch, as selected under allyCompany. Only __typename and name are
   * required, and every other field may be null.
   */
  data class AllyCompany(
    val __typename: String = "AllyCompany",
    val name: String,
    val officeNumber: String?,
    val phoneNumber: String?,
    val canHandoverInAntherCity: Boolean?,
    val rate: Double?,
    val allyRate: AllyRate?,
    val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyCompany.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AllyCompany.name)
      writer.writeString(RESPONSE_FIELDS[2], this@AllyCompany.officeNumber)
      writer.writeString(RESPONSE_FIELDS[3], this@AllyCompany.phoneNumber)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@AllyCompany.canHandoverInAntherCity)
      writer.writeDouble(RESPONSE_FIELDS[5], this@AllyCompany.rate)
      // A null allyRate writes a null object through the safe call.
      writer.writeObject(RESPONSE_FIELDS[6], this@AllyCompany.allyRate?.marshaller())
      // Uses the same list pattern as Branch: when the list is null, no items are written.
      writer.writeList(RESPONSE_FIELDS[7], this@AllyCompany.allyExtraServicesForAlly) { value,
          listItemWriter ->  value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("officeNumber", "officeNumber", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null, true,
            null),
        ResponseField.forDouble("rate", "rate", null, true, null),
        ResponseField.forObject("allyRate", "allyRate", null, true, null),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null, true,
            null)
      )

      /**
       * The nested objects are optional here, so allyRate stays null when it is absent. The
       * extra-services list still rejects null elements through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): AllyCompany = reader.let { readerInvoke ->
        AllyCompany(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          name = readerInvoke.readString(RESPONSE_FIELDS[1])!!,
          officeNumber = readerInvoke.readString(RESPONSE_FIELDS[2]),
          phoneNumber = readerInvoke.readString(RESPONSE_FIELDS[3]),
          canHandoverInAntherCity = readerInvoke.readBoolean(RESPONSE_FIELDS[4]),
          rate = readerInvoke.readDouble(RESPONSE_FIELDS[5]),
          allyRate = readerInvoke.readObject<AllyRate>(RESPONSE_FIELDS[6]) { reader ->
              AllyRate(reader) },
          allyExtraServicesForAlly = readerInvoke.readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[7]) { reader -> reader.readObject<AllyExtraServicesForAlly> { reader -> AllyExtraServicesForAlly(reader)
              } }?.map { it!! }
        ) }

      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Extra service listed for the company. Its default __typename is AllyExtraService, which
   * differs from the class name, so instances built by hand report that type name.
   */
  data class AllyExtraServicesForAlly(
    val __typename: String = "AllyExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyExtraServicesForAlly.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@AllyExtraServicesForAlly.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@AllyExtraServicesForAlly.isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@AllyExtraServicesForAlly.isActive)
      writer.writeString(RESPONSE_FIELDS[4], this@AllyExtraServicesForAlly.subtitle)
      writer.writeObject(RESPONSE_FIELDS[5], this@AllyExtraServicesForAlly.extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      /**
       * Has the same shape as BranchExtraService, except that the optional child is an
       * ExtraService read directly rather than through a wrapper object.
       */
      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly =
          reader.let { readerInvoke ->
        AllyExtraServicesForAlly(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          isRequired = readerInvoke.readBoolean(RESPONSE_FIELDS[2])!!,
          isActive = readerInvoke.readBoolean(RESPONSE_FIELDS[3])!!,
          subtitle = readerInvoke.readString(RESPONSE_FIELDS[4]),
          extraService = readerInvoke.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader ->
              ExtraService(reader) }
        ) }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Leaf service model reached through the company's extra services. It shares its fields and
   * default type name with ExtraService1.
   */
  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String,
    val iconUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExtraService.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@ExtraService.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ExtraService.title)
      writer.writeString(RESPONSE_FIELDS[3], this@ExtraService.description)
      // iconUrl is the only optional field in this model, so it is the only one that may be
      // written as null.
      writer.writeString(RESPONSE_FIELDS[4], this@ExtraService.iconUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService = reader.let { readerInvoke ->
        ExtraService(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          id = readerInvoke.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          title = readerInvoke.readString(RESPONSE_FIELDS[2])!!,
          description = readerInvoke.readString(RESPONSE_FIELDS[3])!!,
          iconUrl = readerInvoke.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Rating of the company. Its default __typename is Rate, and name is required, so a rating
   * object without a name makes the read fail.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyRate.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AllyRate.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllyRate = reader.let { readerInvoke ->
        AllyRate(
          __typename = readerInvoke.readString(RESPONSE_FIELDS[0])!!,
          name = readerInvoke.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Constants shared by every BranchDetailsQuery instance, whatever its id.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a literal constant, not computed from
     * QUERY_DOCUMENT when the program runs.
     */
    const val OPERATION_ID: String =
        "88f02da3d39aed0ba061d29070479db8d31631f614ce6ce03e268759ccb12ff3"

    /**
     * Built once, when the companion is first used. trimMargin strips each line's indentation up
     * to the | margin, ${'$'} produces a literal dollar sign because a raw string can't escape it,
     * and the minifier then compacts the whitespace. A field that a model reads but this selection
     * omits comes back absent, and if that field is required its !! throws.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query BranchDetails(${'$'}id: ID!) {
          |  branch(id: ${'$'}id) {
          |    __typename
          |    id
          |    name
          |    enName
          |    arName
          |    allyCompany {
          |      __typename
          |      name
          |      officeNumber
          |      phoneNumber
          |      canHandoverInAntherCity
          |      rate
          |      allyRate {
          |        __typename
          |        name
          |      }
          |      allyExtraServicesForAlly {
          |        __typename
          |        id
          |        isRequired
          |        isActive
          |        subtitle
          |        extraService {
          |          __typename
          |          id
          |          title
          |          description
          |          iconUrl
          |        }
          |      }
          |    }
          |    address
          |    officeNumber
          |    mobileNumber
          |    isActive
          |    paymentMethod
          |    canDelivery
          |    canHandover
          |    fixedDeliveryFees
          |    branchDeliveryPrices {
          |      __typename
          |      id
          |      from
          |      to
          |      deliveryPrice
          |      handoverPrice
          |    }
          |    deliveryPaymentMethod
          |    area {
          |      __typename
          |      id
          |      name
          |    }
          |    districtName
          |    lat
          |    lng
          |    branchExtraServices {
          |      __typename
          |      id
          |      isRequired
          |      isActive
          |      subtitle
          |      allyExtraService {
          |        __typename
          |        extraService {
          |          __typename
          |          id
          |          title
          |          description
          |          iconUrl
          |        }
          |      }
          |    }
          |    branchWorkingDays {
          |      __typename
          |      id
          |      isOn
          |      weekDayString
          |      startTime
          |      endTime
          |      is24hAvailable
          |      weekDay
          |    }
          |    allyCompanyId
          |    bankCardImage
          |    branchClass
          |    branchState
          |    deliverToAirport
          |    distanceBetweenBranchUser
          |    isOnlinePayEnable
          |  }
          |}
          """.trimMargin())

    /**
     * Operation name reported by name(), matching the name BranchDetails in QUERY_DOCUMENT; the
     * composer takes it from this operation when building the request.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BranchDetails"
    }
  }
}
