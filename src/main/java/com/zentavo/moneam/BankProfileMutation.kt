/*
 * Defines a GraphQL mutation that sends one AddBankAccountInput as the variable "input" and turns
 * the addBankAccount result into nested Kotlin data classes. To send, composeRequestBody hands
 * this object to OperationRequestBodyComposer, which pulls the query text, operation name and the
 * variables marshaller from it. To receive, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data reads
 * AddBankAccount, which reads User, which reads AllyProfile and CustomerProfile. Each nested class
 * owns a private RESPONSE_FIELDS array whose index order its reader and its marshaller share, and
 * whose names must match the selection in QUERY_DOCUMENT.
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
import com.zentavo.moneam.type.AddBankAccountInput
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so the data class's equals, hashCode, copy and toString
 * depend on input alone; two mutations with equal inputs compare equal.
 */
data class BankProfileMutation(
  val input: AddBankAccountInput
) : Mutation<BankProfileMutation.Data, BankProfileMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with one entry, keyed "input" to match the $input variable
    // declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Writes the input as a nested object through AddBankAccountInput's own marshaller; the
    // qualified this is needed because a bare this here would be the anonymous Variables object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@BankProfileMutation.input.marshaller())
    }
  }

  /**
   * Returns the minified text computed once in the companion, not a new string per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands back the same Variables instance on every call, so valueMap and marshaller always
   * reflect this instance's input.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper on each call; the parser applies it to the response's data section to produce
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads all end here, so this is the single place that ties this
   * operation and its adapters to the parser.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so the bytes can be read as a BufferedSource by
   * the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the same goes for the
   * ByteString overload below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never asks for persisted queries; only the scalar
   * adapters can be chosen.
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
   * Passes both flags through unchanged, so this is the only overload that can turn on
   * autoPersistQueries or leave the query document out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed companion constant.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type in this mutation, so the parsed value is returned as
   * is, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed response; addBankAccount is null when the server sends null for that field,
   * which RESPONSE_FIELDS allows.
   */
  data class Data(
    val addBankAccount: BankProfileMutation.AddBankAccount?
  ) : Operation.Data {
    /**
     * Writes the same single field that invoke reads; when addBankAccount is null a null object is
     * written in its place.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], addBankAccount?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map marks input as a reference to the variable named "input" rather than a
       * literal value, so the field's arguments come from variables(); the true flag makes the
       * field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "addBankAccount",
            "addBankAccount",
            mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "input"
              )
            ),
            true,
            null
        )
      )

      /**
       * Reads the one field; the block that builds AddBankAccount is given a reader positioned on
       * that nested object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val addBankAccount = readObject<AddBankAccount>(RESPONSE_FIELDS[0]) { reader ->
          AddBankAccount.invoke(reader)
        }
        Data(
            addBankAccount = addBankAccount
        )
      }

      /**
       * Wraps invoke in the ResponseFieldMapper form that responseFieldMapper() returns to the
       * parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * The __typename default only applies when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  data class AddBankAccount(
    val __typename: String = "AddBankAccountPayload",
    val errors: List<String>?,
    val status: String?,
    val user: BankProfileMutation.User?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, using the same indices that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The safe call skips writing items when errors is null; for errors ["a", "b"] the list
      // writer receives two strings in that order.
      writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], status)
      // A null user writes a null object; otherwise User's own marshaller writes the nested
      // fields.
      writer.writeObject(RESPONSE_FIELDS[3], user?.marshaller())
    }

    /**
     * Holds the field table shared by marshaller and invoke; indices 0 to 3 are __typename,
     * errors, status and user.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AddBankAccount = reader.run {
        // __typename is declared non-null, so a missing value throws here instead of building a
        // payload.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList yields nullable elements; map with !! turns them into List<String>. A null list
        // stays null through the safe call, while a list such as ["x", null] throws on the second
        // element.
        val errors = readList<String>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }
        val status = readString(RESPONSE_FIELDS[2])
        // Builds a User from the nested reader when the field holds an object.
        val user = readObject<User>(RESPONSE_FIELDS[3]) { reader ->
          User.invoke(reader)
        }
        AddBankAccount(
            __typename = __typename,
            errors = errors,
            status = status,
            user = user
        )
      }

      /**
       * Lets callers map an AddBankAccount fragment on its own, outside a full Data parse.
       */
      fun Mapper(): ResponseFieldMapper<AddBankAccount> = ResponseFieldMapper.invoke { reader ->
        AddBankAccount.invoke(reader)
      }
    }
  }

  /**
   * Only mobile, isActive and id are declared non-null besides __typename; each of those must be
   * present in the response or invoke throws.
   */
  data class User(
    val __typename: String = "Profile",
    val allyProfile: BankProfileMutation.AllyProfile?,
    val customerProfile: BankProfileMutation.CustomerProfile?,
    val dob: String?,
    val driverLicense: String?,
    val driverLicenseExpireAt: String?,
    val driverLicenseStatus: String?,
    val email: String?,
    val emailConfirmed: String?,
    val firstName: String?,
    val status: String?,
    val profileImage: String?,
    val passportNumber: String?,
    val nid: String?,
    val name: String?,
    val mobile: String,
    val lng: String?,
    val licenseSelfieImage: String?,
    val licenseFrontImage: String?,
    val lat: String?,
    val lastName: String?,
    val isActive: Boolean,
    val id: String,
    val gender: String?
  ) {
    /**
     * Mirrors invoke: the write for each index goes to the same field that invoke reads at that
     * index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The two nested profiles write through their own marshallers, or a null object when absent.
      writer.writeObject(RESPONSE_FIELDS[1], allyProfile?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], customerProfile?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], dob)
      writer.writeString(RESPONSE_FIELDS[4], driverLicense)
      writer.writeString(RESPONSE_FIELDS[5], driverLicenseExpireAt)
      writer.writeString(RESPONSE_FIELDS[6], driverLicenseStatus)
      writer.writeString(RESPONSE_FIELDS[7], email)
      writer.writeString(RESPONSE_FIELDS[8], emailConfirmed)
      writer.writeString(RESPONSE_FIELDS[9], firstName)
      writer.writeString(RESPONSE_FIELDS[10], status)
      writer.writeString(RESPONSE_FIELDS[11], profileImage)
      writer.writeString(RESPONSE_FIELDS[12], passportNumber)
      writer.writeString(RESPONSE_FIELDS[13], nid)
      writer.writeString(RESPONSE_FIELDS[14], name)
      writer.writeString(RESPONSE_FIELDS[15], mobile)
      writer.writeString(RESPONSE_FIELDS[16], lng)
      writer.writeString(RESPONSE_FIELDS[17], licenseSelfieImage)
      writer.writeString(RESPONSE_FIELDS[18], licenseFrontImage)
      writer.writeString(RESPONSE_FIELDS[19], lat)
      writer.writeString(RESPONSE_FIELDS[20], lastName)
      // isActive is non-nullable, so a value is always written.
      writer.writeBoolean(RESPONSE_FIELDS[21], isActive)
      // The cast is needed because the array is typed as plain ResponseField; writing through
      // writeCustom lets the ID scalar go through the scalar adapters.
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[23], gender)
    }

    companion object {
      /**
       * 24 entries; indices 0, 15, 21 and 22 (__typename, mobile, isActive, id) are declared
       * non-null. Adding or removing an entry shifts every later index, so marshaller and invoke
       * must be renumbered together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("allyProfile", "allyProfile", null, true, null),
        ResponseField.forObject("customerProfile", "customerProfile", null, true, null),
        ResponseField.forString("dob", "dob", null, true, null),
        ResponseField.forString("driverLicense", "driverLicense", null, true, null),
        ResponseField.forString("driverLicenseExpireAt", "driverLicenseExpireAt", null, true, null),
        ResponseField.forString("driverLicenseStatus", "driverLicenseStatus", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("emailConfirmed", "emailConfirmed", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("profileImage", "profileImage", null, true, null),
        ResponseField.forString("passportNumber", "passportNumber", null, true, null),
        ResponseField.forString("nid", "nid", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("mobile", "mobile", null, false, null),
        ResponseField.forString("lng", "lng", null, true, null),
        ResponseField.forString("licenseSelfieImage", "licenseSelfieImage", null, true, null),
        ResponseField.forString("licenseFrontImage", "licenseFrontImage", null, true, null),
        ResponseField.forString("lat", "lat", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("gender", "gender", null, true, null)
      )

      /**
       * Reads every field from the nested reader in array order, then builds the User in one step.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The profile objects are read through their own invoke functions; each is null when the
        // response holds null.
        val allyProfile = readObject<AllyProfile>(RESPONSE_FIELDS[1]) { reader ->
          AllyProfile.invoke(reader)
        }
        val customerProfile = readObject<CustomerProfile>(RESPONSE_FIELDS[2]) { reader ->
          CustomerProfile.invoke(reader)
        }
        val dob = readString(RESPONSE_FIELDS[3])
        val driverLicense = readString(RESPONSE_FIELDS[4])
        val driverLicenseExpireAt = readString(RESPONSE_FIELDS[5])
        val driverLicenseStatus = readString(RESPONSE_FIELDS[6])
        val email = readString(RESPONSE_FIELDS[7])
        val emailConfirmed = readString(RESPONSE_FIELDS[8])
        val firstName = readString(RESPONSE_FIELDS[9])
        val status = readString(RESPONSE_FIELDS[10])
        val profileImage = readString(RESPONSE_FIELDS[11])
        val passportNumber = readString(RESPONSE_FIELDS[12])
        val nid = readString(RESPONSE_FIELDS[13])
        val name = readString(RESPONSE_FIELDS[14])
        // mobile is declared non-null, so a missing value throws.
        val mobile = readString(RESPONSE_FIELDS[15])!!
        val lng = readString(RESPONSE_FIELDS[16])
        val licenseSelfieImage = readString(RESPONSE_FIELDS[17])
        val licenseFrontImage = readString(RESPONSE_FIELDS[18])
        val lat = readString(RESPONSE_FIELDS[19])
        val lastName = readString(RESPONSE_FIELDS[20])
        // The reader returns Boolean?; !! both enforces presence and gives the non-null Boolean
        // the constructor needs.
        val isActive = readBoolean(RESPONSE_FIELDS[21])!!
        // Reads the ID scalar as a String through the scalar adapters; the cast matches the one in
        // marshaller, and a missing id throws.
        val id = readCustomType<String>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)!!
        val gender = readString(RESPONSE_FIELDS[23])
        User(
            __typename = __typename,
            allyProfile = allyProfile,
            customerProfile = customerProfile,
            dob = dob,
            driverLicense = driverLicense,
            driverLicenseExpireAt = driverLicenseExpireAt,
            driverLicenseStatus = driverLicenseStatus,
            email = email,
            emailConfirmed = emailConfirmed,
            firstName = firstName,
            status = status,
            profileImage = profileImage,
            passportNumber = passportNumber,
            nid = nid,
            name = name,
            mobile = mobile,
            lng = lng,
            licenseSelfieImage = licenseSelfieImage,
            licenseFrontImage = licenseFrontImage,
            lat = lat,
            lastName = lastName,
            isActive = isActive,
            id = id,
            gender = gender
        )
      }

      /**
       * Lets callers map a User on its own, separate from the payload.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { reader ->
        User.invoke(reader)
      }
    }
  }

  /**
   * Flat profile with no nested objects; only __typename is required, and every other field may be
   * null.
   */
  data class AllyProfile(
    val __typename: String = "AllyProfile",
    val allyId: String?,
    val bankAccountBankName: String?,
    val bankAccountBranchCity: String?,
    val bankAccountFullName: String?,
    val bankAccountIban: String?,
    val town: String?,
    val name: String?,
    val lastName: String?,
    val firstName: String?,
    val email: String?,
    val dob: String?
  ) {
    /**
     * Writes the 12 fields in the same index order invoke uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], allyId)
      writer.writeString(RESPONSE_FIELDS[2], bankAccountBankName)
      writer.writeString(RESPONSE_FIELDS[3], bankAccountBranchCity)
      writer.writeString(RESPONSE_FIELDS[4], bankAccountFullName)
      writer.writeString(RESPONSE_FIELDS[5], bankAccountIban)
      writer.writeString(RESPONSE_FIELDS[6], town)
      writer.writeString(RESPONSE_FIELDS[7], name)
      writer.writeString(RESPONSE_FIELDS[8], lastName)
      writer.writeString(RESPONSE_FIELDS[9], firstName)
      writer.writeString(RESPONSE_FIELDS[10], email)
      writer.writeString(RESPONSE_FIELDS[11], dob)
    }

    companion object {
      /**
       * 12 entries, all nullable except __typename at index 0; names must match the allyProfile
       * selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("allyId", "allyId", null, true, null),
        ResponseField.forString("bankAccountBankName", "bankAccountBankName", null, true, null),
        ResponseField.forString("bankAccountBranchCity", "bankAccountBranchCity", null, true, null),
        ResponseField.forString("bankAccountFullName", "bankAccountFullName", null, true, null),
        ResponseField.forString("bankAccountIban", "bankAccountIban", null, true, null),
        ResponseField.forString("town", "town", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("dob", "dob", null, true, null)
      )

      /**
       * Reads each string by index; only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): AllyProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val allyId = readString(RESPONSE_FIELDS[1])
        val bankAccountBankName = readString(RESPONSE_FIELDS[2])
        val bankAccountBranchCity = readString(RESPONSE_FIELDS[3])
        val bankAccountFullName = readString(RESPONSE_FIELDS[4])
        val bankAccountIban = readString(RESPONSE_FIELDS[5])
        val town = readString(RESPONSE_FIELDS[6])
        val name = readString(RESPONSE_FIELDS[7])
        val lastName = readString(RESPONSE_FIELDS[8])
        val firstName = readString(RESPONSE_FIELDS[9])
        val email = readString(RESPONSE_FIELDS[10])
        val dob = readString(RESPONSE_FIELDS[11])
        AllyProfile(
            __typename = __typename,
            allyId = allyId,
            bankAccountBankName = bankAccountBankName,
            bankAccountBranchCity = bankAccountBranchCity,
            bankAccountFullName = bankAccountFullName,
            bankAccountIban = bankAccountIban,
            town = town,
            name = name,
            lastName = lastName,
            firstName = firstName,
            email = email,
            dob = dob
        )
      }

      /**
       * Exposes invoke as a mapper for use outside User's reader.
       */
      fun Mapper(): ResponseFieldMapper<AllyProfile> = ResponseFieldMapper.invoke { reader ->
        AllyProfile.invoke(reader)
      }
    }
  }

  /**
   * Flat profile with 15 fields; like AllyProfile, only __typename is required.
   */
  data class CustomerProfile(
    val __typename: String = "CustomerProfile",
    val dob: String?,
    val driverLicense: String?,
    val driverLicenseExpireAt: String?,
    val driverLicenseStatus: String?,
    val email: String?,
    val status: String?,
    val passportNumber: String?,
    val nid: String?,
    val name: String?,
    val licenseSelfieImage: String?,
    val licenseFrontImage: String?,
    val lastName: String?,
    val gender: String?,
    val firstName: String?
  ) {
    /**
     * Writes the 15 fields by the same indices invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], dob)
      writer.writeString(RESPONSE_FIELDS[2], driverLicense)
      writer.writeString(RESPONSE_FIELDS[3], driverLicenseExpireAt)
      writer.writeString(RESPONSE_FIELDS[4], driverLicenseStatus)
      writer.writeString(RESPONSE_FIELDS[5], email)
      writer.writeString(RESPONSE_FIELDS[6], status)
      writer.writeString(RESPONSE_FIELDS[7], passportNumber)
      writer.writeString(RESPONSE_FIELDS[8], nid)
      writer.writeString(RESPONSE_FIELDS[9], name)
      writer.writeString(RESPONSE_FIELDS[10], licenseSelfieImage)
      writer.writeString(RESPONSE_FIELDS[11], licenseFrontImage)
      writer.writeString(RESPONSE_FIELDS[12], lastName)
      writer.writeString(RESPONSE_FIELDS[13], gender)
      writer.writeString(RESPONSE_FIELDS[14], firstName)
    }

    companion object {
      /**
       * Its order differs from the order of User's fields of the same names, so indices cannot be
       * copied between the two tables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("dob", "dob", null, true, null),
        ResponseField.forString("driverLicense", "driverLicense", null, true, null),
        ResponseField.forString("driverLicenseExpireAt", "driverLicenseExpireAt", null, true, null),
        ResponseField.forString("driverLicenseStatus", "driverLicenseStatus", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("passportNumber", "passportNumber", null, true, null),
        ResponseField.forString("nid", "nid", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("licenseSelfieImage", "licenseSelfieImage", null, true, null),
        ResponseField.forString("licenseFrontImage", "licenseFrontImage", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("gender", "gender", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null)
      )

      /**
       * Reads each string by index; a missing __typename throws, and any other field may come back
       * null.
       */
      operator fun invoke(reader: ResponseReader): CustomerProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val dob = readString(RESPONSE_FIELDS[1])
        val driverLicense = readString(RESPONSE_FIELDS[2])
        val driverLicenseExpireAt = readString(RESPONSE_FIELDS[3])
        val driverLicenseStatus = readString(RESPONSE_FIELDS[4])
        val email = readString(RESPONSE_FIELDS[5])
        val status = readString(RESPONSE_FIELDS[6])
        val passportNumber = readString(RESPONSE_FIELDS[7])
        val nid = readString(RESPONSE_FIELDS[8])
        val name = readString(RESPONSE_FIELDS[9])
        val licenseSelfieImage = readString(RESPONSE_FIELDS[10])
        val licenseFrontImage = readString(RESPONSE_FIELDS[11])
        val lastName = readString(RESPONSE_FIELDS[12])
        val gender = readString(RESPONSE_FIELDS[13])
        val firstName = readString(RESPONSE_FIELDS[14])
        CustomerProfile(
            __typename = __typename,
            dob = dob,
            driverLicense = driverLicense,
            driverLicenseExpireAt = driverLicenseExpireAt,
            driverLicenseStatus = driverLicenseStatus,
            email = email,
            status = status,
            passportNumber = passportNumber,
            nid = nid,
            name = name,
            licenseSelfieImage = licenseSelfieImage,
            licenseFrontImage = licenseFrontImage,
            lastName = lastName,
            gender = gender,
            firstName = firstName
        )
      }

      /**
       * Exposes invoke as a mapper for use outside User's reader.
       */
      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper.invoke { reader ->
        CustomerProfile.invoke(reader)
      }
    }
  }

  /**
   * Constants shared by every instance of the mutation.
   */
  companion object {
    /**
     * Returned by operationId(); it is a fixed string and is not recomputed from QUERY_DOCUMENT,
     * so changing one without the other leaves them out of step.
     */
    const val OPERATION_ID: String =
        "055d306aa7877231ab6b28279d60c81438d82822646b59398e4802a3acf8b893"

    /**
     * The ${'$'} form puts a literal dollar sign into the raw string, which would otherwise start
     * a template; trimMargin strips everything up to each bar, and minify shortens the result.
     * Every field read by a RESPONSE_FIELDS table must be selected here under the same name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation bankProfile(${'$'}input: AddBankAccountInput!) {
      |  addBankAccount(input: ${'$'}input) {
      |    __typename
      |    errors
      |    status
      |    user {
      |      __typename
      |      allyProfile {
      |        __typename
      |        allyId
      |        bankAccountBankName
      |        bankAccountBranchCity
      |        bankAccountFullName
      |        bankAccountIban
      |        town
      |        name
      |        lastName
      |        firstName
      |        email
      |        dob
      |      }
      |      customerProfile {
      |        __typename
      |        dob
      |        driverLicense
      |        driverLicenseExpireAt
      |        driverLicenseStatus
      |        email
      |        status
      |        passportNumber
      |        nid
      |        name
      |        licenseSelfieImage
      |        licenseFrontImage
      |        lastName
      |        gender
      |        firstName
      |      }
      |      dob
      |      driverLicense
      |      driverLicenseExpireAt
      |      driverLicenseStatus
      |      email
      |      emailConfirmed
      |      firstName
      |      status
      |      profileImage
      |      passportNumber
      |      nid
      |      name
      |      mobile
      |      lng
      |      licenseSelfieImage
      |      licenseFrontImage
      |      lat
      |      lastName
      |      isActive
      |      id
      |      gender
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns "bankProfile", the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bankProfile"
    }
  }
}
