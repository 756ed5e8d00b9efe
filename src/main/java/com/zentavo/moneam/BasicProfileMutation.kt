/*
 * Describes one GraphQL mutation, basicProfile, that sends an AllyBasicProfileInput and maps the
 * reply into nested Kotlin data classes. A caller builds the mutation with an input. The Apollo
 * runtime then asks it for the query document, name, operation id and variables to compose the
 * request body. Later it hands the response bytes to parse, which runs
 * SimpleOperationResponseParser with this operation's responseFieldMapper. Decoding runs downward:
 * Data reads allyBasicProfile, which reads user, which reads allyProfile and customerProfile, and
 * allyProfile reads a list of JurisdictionArea. Each nested class keeps a private RESPONSE_FIELDS
 * array whose index order is shared by its marshaller and its reader, and which must name the same
 * fields that QUERY_DOCUMENT selects.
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
import com.zentavo.moneam.type.AllyBasicProfileInput
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from input alone, since it is the only constructor property, so two
 * mutations built with equal inputs are equal.
 */
data class BasicProfileMutation(
  val input: AllyBasicProfileInput
) : Mutation<BasicProfileMutation.Data, BasicProfileMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the variable name declared in QUERY_DOCUMENT ($input) and referenced by
    // the arguments map in Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", this@BasicProfileMutation.input)
    }

    // Writes the same input as a nested object in the request body, leaving the field layout to
    // the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@BasicProfileMutation.input.marshaller())
    }
  }

  /**
   * Returns the document minified once in the companion, so every call yields the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object held by this instance; it is not rebuilt per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser uses this mapper to build the root: the reader positioned on the data
   * object is turned into Data, which then descends into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON, using this
   * operation for its mapper and variables, and returns a Response whose data is built through
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars
   * such as the ID fields are decoded with the default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * request carries the full query text.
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
   * Lets the caller choose both flags. Every overload passes this operation, so the composer reads
   * its name, document, id and variables from the methods above.
   */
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

  /**
   * Returned unchanged from the companion constant; nothing here derives it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so the parsed value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Payload of the mutation's single root field. errors, status and user may each be null, while
   * __typename is required. The default typename applies only when an instance is built by hand,
   * because invoke always passes the value read from the response.
   */
  data class AllyBasicProfile(
    val __typename: String = "AllyBasicProfilePayload",
    val errors: List<String>?,
    val status: String?,
    val user: User?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, producing output shaped like the response
     * this object was read from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null errors list is written as null; each string in a non-null list is written as one
      // item.
      writer.writeList(RESPONSE_FIELDS[1], this.errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }

      writer.writeString(RESPONSE_FIELDS[2], this.status)
      // A missing user writes a null object instead of skipping the field.
      writer.writeObject(RESPONSE_FIELDS[3], this.user?.marshaller())
    }

    companion object {
      /**
       * This index order binds both marshaller and invoke: 0 is __typename, 1 errors, 2 status, 3
       * user. The fourth argument says whether the field may be null, and only __typename is
       * marked non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      /**
       * Reads each field through its descriptor and assembles the payload; the nested user is
       * decoded by User's own reader.
       */
      operator fun invoke(reader: ResponseReader): AllyBasicProfile {
        // __typename is declared non-null, so a null value throws NullPointerException here and
        // fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Items are read as strings and then asserted non-null. A null list stays null, but a list
        // like ["bad input", null] throws on the second item.
        val errors = reader.readList<String>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }

        // status is optional and may come back null.
        val status = reader.readString(RESPONSE_FIELDS[2])
        val user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
          User(reader)
        }

        return AllyBasicProfile(
          __typename = __typename,
          errors = errors,
          status = status,
          user = user
        )
      }

      /**
       * Offers the same decoding as invoke, wrapped as a ResponseFieldMapper for code that reads
       * this type on its own.
       */
      fun Mapper(): ResponseFieldMapper<AllyBasicProfile> = ResponseFieldMapper.invoke {
        AllyBasicProfile(it)
      }
    }
  }

  /**
   * Profile returned after the update. Besides __typename, only mobile, isActive and id are
   * non-nullable, matching the only descriptors marked non-null; every other field may be missing
   * from the response.
   */
  data class User(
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
    /**
     * Writes all 24 fields in RESPONSE_FIELDS order; nested profiles write a null object when
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.allyProfile?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this.customerProfile?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], this.dob)
      writer.writeString(RESPONSE_FIELDS[4], this.driverLicense)
      writer.writeString(RESPONSE_FIELDS[5], this.driverLicenseExpireAt)
      writer.writeString(RESPONSE_FIELDS[6], this.driverLicenseStatus)
      writer.writeString(RESPONSE_FIELDS[7], this.email)
      writer.writeString(RESPONSE_FIELDS[8], this.emailConfirmed)
      writer.writeString(RESPONSE_FIELDS[9], this.firstName)
      writer.writeString(RESPONSE_FIELDS[10], this.status)
      writer.writeString(RESPONSE_FIELDS[11], this.profileImage)
      writer.writeString(RESPONSE_FIELDS[12], this.passportNumber)
      writer.writeString(RESPONSE_FIELDS[13], this.nid)
      writer.writeString(RESPONSE_FIELDS[14], this.name)
      writer.writeString(RESPONSE_FIELDS[15], this.mobile)
      writer.writeString(RESPONSE_FIELDS[16], this.lng)
      writer.writeString(RESPONSE_FIELDS[17], this.licenseSelfieImage)
      writer.writeString(RESPONSE_FIELDS[18], this.licenseFrontImage)
      writer.writeString(RESPONSE_FIELDS[19], this.lat)
      writer.writeString(RESPONSE_FIELDS[20], this.lastName)
      // isActive is a non-null Boolean, so a value is always written.
      writer.writeBoolean(RESPONSE_FIELDS[21], this.isActive)
      // The cast is needed because the array is typed as ResponseField. It succeeds only while
      // index 22 is built with forCustomType, so moving fields without updating this index would
      // throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[23], this.gender)
    }

    companion object {
      /**
       * Twenty-four descriptors whose positions are used by both marshaller and invoke; for
       * example, index 15 is mobile and index 22 is id. Inserting a field shifts every later index
       * in both methods.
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
       * Reads the fields in array order and builds the User. The two nested profiles are decoded
       * by their own readers and become null when the response has them null.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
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
        // mobile, isActive and id are asserted non-null, matching their descriptors, so a response
        // with "mobile": null throws here.
        val mobile = reader.readString(RESPONSE_FIELDS[15])!!
        val lng = reader.readString(RESPONSE_FIELDS[16])
        val licenseSelfieImage = reader.readString(RESPONSE_FIELDS[17])
        val licenseFrontImage = reader.readString(RESPONSE_FIELDS[18])
        val lat = reader.readString(RESPONSE_FIELDS[19])
        val lastName = reader.readString(RESPONSE_FIELDS[20])
        val isActive = reader.readBoolean(RESPONSE_FIELDS[21])!!
        // id uses the ID custom type and is read through the scalar adapters as a String before
        // the non-null assertion.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[22] as
            ResponseField.CustomTypeField)!!
        val gender = reader.readString(RESPONSE_FIELDS[23])

        return User(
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
       * Same decoding as invoke, exposed as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke {
        User(it)
      }
    }
  }

  /**
   * Customer-side part of the profile. Every field except __typename is nullable, so a partial
   * object still decodes.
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
     * Writes the 15 fields in the same order as RESPONSE_FIELDS, from index 0 through 14.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.dob)
      writer.writeString(RESPONSE_FIELDS[2], this.driverLicense)
      writer.writeString(RESPONSE_FIELDS[3], this.driverLicenseExpireAt)
      writer.writeString(RESPONSE_FIELDS[4], this.driverLicenseStatus)
      writer.writeString(RESPONSE_FIELDS[5], this.email)
      writer.writeString(RESPONSE_FIELDS[6], this.status)
      writer.writeString(RESPONSE_FIELDS[7], this.passportNumber)
      writer.writeString(RESPONSE_FIELDS[8], this.nid)
      writer.writeString(RESPONSE_FIELDS[9], this.name)
      writer.writeString(RESPONSE_FIELDS[10], this.licenseSelfieImage)
      writer.writeString(RESPONSE_FIELDS[11], this.licenseFrontImage)
      writer.writeString(RESPONSE_FIELDS[12], this.lastName)
      writer.writeString(RESPONSE_FIELDS[13], this.gender)
      writer.writeString(RESPONSE_FIELDS[14], this.firstName)
    }

    companion object {
      /**
       * Index order must match both marshaller and invoke. For example, index 14 is firstName,
       * which comes last here although it sits earlier in the other types.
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
       * Only __typename is asserted; every other field is read as a nullable string and passed
       * through unchanged.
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

        return CustomerProfile(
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

      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper.invoke {
        CustomerProfile(it)
      }
    }
  }

  /**
   * Ally-side part of the profile, holding identity, bank account, town and jurisdiction data;
   * everything but __typename may be null.
   */
  data class AllyProfile(
    val __typename: String = "AllyProfile",
    val allyId: String?,
    val nationality: String?,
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
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.allyId)
      writer.writeString(RESPONSE_FIELDS[2], this.nationality)
      writer.writeString(RESPONSE_FIELDS[3], this.bankAccountBankName)
      writer.writeString(RESPONSE_FIELDS[4], this.bankAccountBranchCity)
      writer.writeString(RESPONSE_FIELDS[5], this.bankAccountFullName)
      writer.writeString(RESPONSE_FIELDS[6], this.bankAccountIban)
      writer.writeString(RESPONSE_FIELDS[7], this.town)
      writer.writeString(RESPONSE_FIELDS[8], this.name)
      writer.writeString(RESPONSE_FIELDS[9], this.lastName)
      writer.writeString(RESPONSE_FIELDS[10], this.firstName)
      writer.writeString(RESPONSE_FIELDS[11], this.email)
      writer.writeString(RESPONSE_FIELDS[12], this.dob)
      // A null jurisdictionAreas list writes null; otherwise each area is written as a nested
      // object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[13], this.jurisdictionAreas) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }

      writer.writeString(RESPONSE_FIELDS[14], this.companyName)
    }

    companion object {
      /**
       * Index 13 is the only list field, and its items are objects that invoke decodes through
       * JurisdictionArea.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("allyId", "allyId", null, true, null),
        ResponseField.forString("nationality", "nationality", null, true, null),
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
        val nationality = reader.readString(RESPONSE_FIELDS[2])
        val bankAccountBankName = reader.readString(RESPONSE_FIELDS[3])
        val bankAccountBranchCity = reader.readString(RESPONSE_FIELDS[4])
        val bankAccountFullName = reader.readString(RESPONSE_FIELDS[5])
        val bankAccountIban = reader.readString(RESPONSE_FIELDS[6])
        val town = reader.readString(RESPONSE_FIELDS[7])
        val name = reader.readString(RESPONSE_FIELDS[8])
        val lastName = reader.readString(RESPONSE_FIELDS[9])
        val firstName = reader.readString(RESPONSE_FIELDS[10])
        val email = reader.readString(RESPONSE_FIELDS[11])
        val dob = reader.readString(RESPONSE_FIELDS[12])
        // Each list item is read as an object and decoded by JurisdictionArea. Because of the
        // non-null assertion after the map, a null item, as in [{...}, null], throws, while a null
        // list stays null.
        val jurisdictionAreas = reader.readList<JurisdictionArea>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<JurisdictionArea> { reader ->
            JurisdictionArea(reader)
          }
        }?.map { it!! }

        val companyName = reader.readString(RESPONSE_FIELDS[14])

        return AllyProfile(
          __typename = __typename,
          allyId = allyId,
          nationality = nationality,
          bankAccountBankName = bankAccountBankName,
          bankAccountBranchCity = bankAccountBranchCity,
          bankAccountFullName = bankAccountFullName,
          bankAccountIban = bankAccountIban,
          town = town,
          name = name,
          lastName = lastName,
          firstName = firstName,
          email = email,
          dob = dob,
          jurisdictionAreas = jurisdictionAreas,
          companyName = companyName
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyProfile> = ResponseFieldMapper.invoke {
        AllyProfile(it)
      }
    }
  }

  /**
   * One area in an ally profile's list. Unlike the other nested types, all three of its fields are
   * non-null.
   */
  data class JurisdictionArea(
    val __typename: String = "JurisdictionArea",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // id is an ID custom type, and the cast depends on index 1 being built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * All three fields are asserted, so a missing id or name fails the parse of the whole
       * response, not just this item.
       */
      operator fun invoke(reader: ResponseReader): JurisdictionArea {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!

        return JurisdictionArea(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<JurisdictionArea> = ResponseFieldMapper.invoke {
        JurisdictionArea(it)
      }
    }
  }

  /**
   * Root of the response, holding the single mutation field, which may be null when the server
   * returns no payload.
   */
  data class Data(
    val allyBasicProfile: AllyBasicProfile?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.allyBasicProfile?.marshaller())
    }

    companion object {
      /**
       * The arguments map points at the operation variable named input instead of holding a
       * literal value. Its variableName must match the key written by valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyBasicProfile", "allyBasicProfile", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * Decodes the root and hands the nested object to AllyBasicProfile's reader; a null field
       * yields Data with a null payload.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val allyBasicProfile = reader.readObject<AllyBasicProfile>(RESPONSE_FIELDS[0]) { reader ->
          AllyBasicProfile(reader)
        }

        return Data(
          allyBasicProfile = allyBasicProfile
        )
      }

      /**
       * Same decoding as invoke, exposed as a mapper; responseFieldMapper above builds its own
       * equivalent lambda instead of calling this.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and reaching the composer through this operation;
     * nothing here computes it from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "98b101a6be83e1bcdd7baba7e60036cee5a424a9279e6d7e242653ece9161524"

    /**
     * Minified once when the companion loads. The \$ escapes keep $input literal in the Kotlin
     * string. Its selection set must name the fields the RESPONSE_FIELDS arrays read, with the
     * same nesting.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation basicProfile(\$input: AllyBasicProfileInput!) {\n  allyBasicProfile(input: \$input) {\n    __typename\n    errors\n    status\n    user {\n      __typename\n      allyProfile {\n        __typename\n        allyId\n        nationality\n        bankAccountBankName\n        bankAccountBranchCity\n        bankAccountFullName\n        bankAccountIban\n        town\n        name\n        lastName\n        firstName\n        email\n        dob\n        jurisdictionAreas {\n          __typename\n          id\n          name\n        }\n        companyName\n      }\n      customerProfile {\n        __typename\n        dob\n        driverLicense\n        driverLicenseExpireAt\n        driverLicenseStatus\n        email\n        status\n        passportNumber\n        nid\n        name\n        licenseSelfieImage\n        licenseFrontImage\n        lastName\n        gender\n        firstName\n      }\n      dob\n      driverLicense\n      driverLicenseExpireAt\n      driverLicenseStatus\n      email\n      emailConfirmed\n      firstName\n      status\n      profileImage\n      passportNumber\n      nid\n      name\n      mobile\n      lng\n      licenseSelfieImage\n      licenseFrontImage\n      lat\n      lastName\n      isActive\n      id\n      gender\n    }\n  }\n}"
    )

    /**
     * Name returned by name(), matching the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "basicProfile"
    }
  }
}
