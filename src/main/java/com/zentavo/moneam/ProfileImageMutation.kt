/*
 * Defines a GraphQL mutation named profileImage that sends one ProfileImageInput and turns the
 * server's reply into a tree of immutable result objects. The outer class supplies the query text,
 * the variables taken from input, request-body composition and parsing. Parsing hands this
 * operation to SimpleOperationResponseParser, which builds Data through responseFieldMapper. From
 * there each nested companion invoke reads its own fields and calls the next one down: Data, then
 * ProfileImage, then User, then AllyProfile or CustomerProfile, then JurisdictionArea. Each
 * marshaller walks the same path back out, so the field arrays, marshallers, readers and
 * QUERY_DOCUMENT must change together.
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
import com.zentavo.moneam.type.ProfileImageInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equals, hashCode and copy use only input; the variables holder below is not a
 * constructor property, so two instances with equal input compare equal.
 */
data class ProfileImageMutation(
  val input: ProfileImageInput
) : Mutation<ProfileImageMutation.Data, ProfileImageMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call with exactly one key, input, holding the ProfileImageInput
    // object itself rather than a serialized form of it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@ProfileImageMutation.input
      return result
    }

    // Writes input as a nested object through the input type's own marshaller, so the JSON shape
    // of the variable is decided by ProfileImageInput, not here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@ProfileImageMutation.input.marshaller())
    }
  }

  /**
   * Returns the string minified once in the companion, so every instance and every call shares it.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the holder created with this instance rather than a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser below receives this operation and builds Data through this mapper, which defers to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here; the adapters decide how custom scalars such as the two id
   * fields are decoded.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters the DEFAULT set is used, here and in the ByteString overload below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text is always sent; only the three-argument overload lets a caller change either
   * flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged, making this the only path by which a request can omit the
   * query text or ask for automatic persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed companion constant; it does not vary with input, so every instance reports
   * the same value.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data type and the view type in the Mutation signature, so the value,
   * including null, passes through unconverted.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the result, holding only the nullable profileImage payload; it is null when the
   * response holds null for that field.
   */
  @Suppress("NAME_SHADOWING")
  data class Data (
    val profileImage: ProfileImage?
  ) : Operation.Data {
    /**
     * Delegates to ProfileImage's marshaller; a null payload is written as a null object rather
     * than an empty one.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], profileImage?.marshaller())
    }

    companion object {
      /**
       * The argument map marks input as a reference to the operation variable named input instead
       * of a literal value, so the argument resolves to whatever this operation's variables hold;
       * the true flag makes the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("profileImage", "profileImage", mapOf<String, Any>(
          "input" to mapOf(
            "kind" to "Variable",
            "variableName" to "input"
                    )
          ), true, null)
          )

      /**
       * Reads the single payload object and hands a reader scoped to it to ProfileImage.invoke;
       * nothing else is read at the root.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val profileImage = reader.readObject<ProfileImage>(RESPONSE_FIELDS[0]) { reader ->
          ProfileImage(reader)
        }

        return Data(profileImage)
      }

      /**
       * Named like a type so call sites read Data.Mapper(); each call returns a new mapper that
       * defers to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the object is constructed in code; invoke always
   * passes the value read from the response.
   */
  @Suppress("NAME_SHADOWING")
  data class ProfileImage (
    val __typename: String = "ProfileImagePayload",
    val clientMutationId: String?,
    val errors: List<String>?,
    val status: String?,
    val user: User?
  ) {
    /**
     * Each field is written at the index of its RESPONSE_FIELDS entry, so reordering that array
     * means updating every index here and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
      // A null errors list reaches the lambda as null and the safe call writes no items; a
      // non-null list writes each string in order.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], status)
      writer.writeObject(RESPONSE_FIELDS[4], user?.marshaller())
    }

    companion object {
      /**
       * The boolean argument says whether the field may be null; only __typename is required here,
       * and invoke enforces that with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProfileImage {
        // !! turns a null __typename into a NullPointerException, which aborts parsing of the
        // whole response, not just this object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = reader.readString(RESPONSE_FIELDS[1])
        // Each item is read as a string, then map with !! rejects any null item, so errors ends up
        // null or a list of non-null strings; for example ["a", null] fails, [] stays empty, and a
        // null list gives errors = null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        val status = reader.readString(RESPONSE_FIELDS[3])
        // User.invoke receives a reader scoped to the user object; a null user stays null and
        // skips all of User's required-field checks.
        val user = reader.readObject<User>(RESPONSE_FIELDS[4]) { reader ->
          User(reader)
        }

        return ProfileImage(__typename, clientMutationId, errors, status, user)
      }

      fun Mapper(): ResponseFieldMapper<ProfileImage> = ResponseFieldMapper { reader ->
        ProfileImage(reader)
      }
    }
  }

  /**
   * mobile, isActive and id are non-null here, matching the false flags at indices 15, 21 and 22
   * of the field array; every other field may be null.
   */
  @Suppress("NAME_SHADOWING")
  data class User (
    val __typename: String = "Profile",
    val allyProfile: AllyProfile?,
    val customerProfile: CustomerProfile?,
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nested profiles go through their own marshallers; either may be null independently and is
      // then written as a null object.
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
      // isActive is a non-null Boolean, so it is always written as true or false, never null.
      writer.writeBoolean(RESPONSE_FIELDS[21], isActive)
      // id takes the custom-scalar path for CustomType.ID instead of writeString; the cast
      // succeeds only because index 22 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[23], gender)
    }

    companion object {
      /**
       * This order fixes the indices used by marshaller and invoke: isActive is 21 and id is 22,
       * so inserting a field before them shifts both, and every later index in both methods must
       * shift with it.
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

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // allyProfile and customerProfile are read independently, so a response may carry either
        // one, both or neither.
        val allyProfile = reader.readObject<AllyProfile>(RESPONSE_FIELDS[1]) { reader ->
          AllyProfile(reader)
        }

        val customerProfile = reader.readObject<CustomerProfile>(RESPONSE_FIELDS[2]) { reader ->
          CustomerProfile(reader)
        }

        val dob = reader.readString(RESPONSE_FIELDS[3])
        val driverLicense = reader.readString(RESPONSE_FIELDS[4])
        val driverLicenseExpireAt = reader.readString(RESPONSE_FIELDS[5])
        val driverLicenseStatus = reader.readString(RESPONSE_FIELDS[6])
        val email = reader.readString(RESPONSE_FIELDS[7])
        val emailConfirmed = reader.readString(RESPONSE_FIELDS[8])
        val firstName = reader.readString(RESPONSE_FIELDS[9])
        val status = reader.readString(RESPONSE_FIELDS[10])
        val profileImage = reader.readString(RESPONSE_FIELDS[11])
        val passportNumber = reader.readString(RESPONSE_FIELDS[12])
        val nid = reader.readString(RESPONSE_FIELDS[13])
        val name = reader.readString(RESPONSE_FIELDS[14])
        // mobile is declared non-null, so a null value throws here and fails the whole parse, as a
        // null isActive or id does below.
        val mobile = reader.readString(RESPONSE_FIELDS[15])!!
        val lng = reader.readString(RESPONSE_FIELDS[16])
        val licenseSelfieImage = reader.readString(RESPONSE_FIELDS[17])
        val licenseFrontImage = reader.readString(RESPONSE_FIELDS[18])
        val lat = reader.readString(RESPONSE_FIELDS[19])
        val lastName = reader.readString(RESPONSE_FIELDS[20])
        val isActive = reader.readBoolean(RESPONSE_FIELDS[21])!!

        // readCustomType decodes id through the adapter registered for CustomType.ID and types the
        // result as String; !! rejects a null id.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)!!
        val gender = reader.readString(RESPONSE_FIELDS[23])

        // Arguments are positional and follow the constructor order; swapping two neighbouring
        // String values would still compile, so keep this list aligned field by field.
        return User(__typename, allyProfile, customerProfile, dob, driverLicense, driverLicenseExpireAt,
            driverLicenseStatus, email, emailConfirmed, firstName, status, profileImage, passportNumber, nid,
            name, mobile, lng, licenseSelfieImage, licenseFrontImage, lat, lastName, isActive, id, gender)
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        User(reader)
      }
    }
  }

  /**
   * Every field except __typename may be null; several names repeat User's fields but are read
   * from this nested object, not copied from User.
   */
  @Suppress("NAME_SHADOWING")
  data class CustomerProfile (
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
     * Writes the fifteen fields in array order; all are plain strings, so no nested marshallers or
     * list writers are involved.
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
       * The tail order differs from User: gender sits at 13 and firstName at 14, so indices cannot
       * be copied between these classes.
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
       * Only __typename is enforced with !!; every other string is kept as read, including null.
       */
      operator fun invoke(reader: ResponseReader): CustomerProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val dob = reader.readString(RESPONSE_FIELDS[1])
        val driverLicense = reader.readString(RESPONSE_FIELDS[2])
        val driverLicenseExpireAt = reader.readString(RESPONSE_FIELDS[3])
        val driverLicenseStatus = reader.readString(RESPONSE_FIELDS[4])
        val email = reader.readString(RESPONSE_FIELDS[5])
        val status = reader.readString(RESPONSE_FIELDS[6])
        val passportNumber = reader.readString(RESPONSE_FIELDS[7])
        val nid = reader.readString(RESPONSE_FIELDS[8])
        val name = reader.readString(RESPONSE_FIELDS[9])
        val licenseSelfieImage = reader.readString(RESPONSE_FIELDS[10])
        val licenseFrontImage = reader.readString(RESPONSE_FIELDS[11])
        val lastName = reader.readString(RESPONSE_FIELDS[12])
        val gender = reader.readString(RESPONSE_FIELDS[13])
        val firstName = reader.readString(RESPONSE_FIELDS[14])

        return CustomerProfile(__typename, dob, driverLicense, driverLicenseExpireAt, driverLicenseStatus,
            email, status, passportNumber, nid, name, licenseSelfieImage, licenseFrontImage, lastName,
            gender, firstName)
      }

      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper { reader ->
        CustomerProfile(reader)
      }
    }
  }

  /**
   * Only __typename is required; bank, location and name strings and the jurisdictionAreas list
   * may all be null.
   */
  @Suppress("NAME_SHADOWING")
  data class AllyProfile (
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
    val dob: String?,
    val jurisdictionAreas: List<JurisdictionArea>?,
    val companyName: String?
  ) {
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
      // Each area is written as a nested object through JurisdictionArea's marshaller; the items
      // are non-null by type, so no per-item null check is needed.
      writer.writeList(RESPONSE_FIELDS[12], jurisdictionAreas) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[13], companyName)
    }

    companion object {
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
        ResponseField.forString("dob", "dob", null, true, null),
        ResponseField.forList("jurisdictionAreas", "jurisdictionAreas", null, true, null),
        ResponseField.forString("companyName", "companyName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val allyId = reader.readString(RESPONSE_FIELDS[1])
        val bankAccountBankName = reader.readString(RESPONSE_FIELDS[2])
        val bankAccountBranchCity = reader.readString(RESPONSE_FIELDS[3])
        val bankAccountFullName = reader.readString(RESPONSE_FIELDS[4])
        val bankAccountIban = reader.readString(RESPONSE_FIELDS[5])
        val town = reader.readString(RESPONSE_FIELDS[6])
        val name = reader.readString(RESPONSE_FIELDS[7])
        val lastName = reader.readString(RESPONSE_FIELDS[8])
        val firstName = reader.readString(RESPONSE_FIELDS[9])
        val email = reader.readString(RESPONSE_FIELDS[10])
        val dob = reader.readString(RESPONSE_FIELDS[11])
        // Each item is read as an object and built by JurisdictionArea.invoke; map with !! then
        // throws on a null item, so the result is null or a list of complete areas, and an empty
        // list stays empty.
        val jurisdictionAreas = reader.readList<JurisdictionArea>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<JurisdictionArea> { reader ->
            JurisdictionArea(reader)
          }
        }?.map { it!! }

        val companyName = reader.readString(RESPONSE_FIELDS[13])

        return AllyProfile(__typename, allyId, bankAccountBankName, bankAccountBranchCity, bankAccountFullName,
            bankAccountIban, town, name, lastName, firstName, email, dob, jurisdictionAreas, companyName)
      }

      fun Mapper(): ResponseFieldMapper<AllyProfile> = ResponseFieldMapper { reader ->
        AllyProfile(reader)
      }
    }
  }

  /**
   * Leaf of the result tree: all three fields are required, so a null in any of them, even inside
   * one list item, fails parsing of the whole response.
   */
  @Suppress("NAME_SHADOWING")
  data class JurisdictionArea (
    val __typename: String = "JurisdictionArea",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Uses the same custom-scalar path and cast as User.id; the cast relies on index 1 being
      // built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads the three fields in array order, each guarded by !!, so a complete object is built
       * or parsing stops.
       */
      operator fun invoke(reader: ResponseReader): JurisdictionArea {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!

        return JurisdictionArea(__typename, id, name)
      }

      fun Mapper(): ResponseFieldMapper<JurisdictionArea> = ResponseFieldMapper { reader ->
        JurisdictionArea(reader)
      }
    }
  }

  /**
   * Constants shared by every instance of the mutation, whatever its input.
   */
  companion object {
    /**
     * Fixed value returned by operationId(); nothing here computes it from QUERY_DOCUMENT, so
     * editing the query text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "617c9496d0e3a117e4ffa93a4a211c1ff2598c4b59ba3c8a39e07c0be4a41098"

    /**
     * trimMargin strips the leading | markers, ${'$'} yields a literal dollar sign for the
     * variable, and the minifier compacts the whitespace, once when the companion is initialised;
     * the declared variable type ProfileImageInput! is non-null, matching the non-null input
     * property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation profileImage(${'$'}input:ProfileImageInput!) {
      |  profileImage(input: ${'$'}input) {
      |    __typename
      |    clientMutationId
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
      |        jurisdictionAreas {
      |          __typename
      |          id
      |          name
      |        }
      |        companyName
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
     * Name reported by name(); it matches the operation name written at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "profileImage"
    }
  }
}
