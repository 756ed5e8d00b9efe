/*
 * Fetches one user by ID, with an optional customer profile and that profile's city and
 * nationality, and maps the JSON response into nested Kotlin data classes. On the way out, the
 * query supplies its minified document, its operation name, its hash ID and a variables object
 * that writes the ID as the ID custom scalar; OperationRequestBodyComposer turns these into the
 * request body. On the way in, every parse overload ends in SimpleOperationResponseParser, which
 * hands a ResponseReader to Data.invoke. Data.invoke reads user, User.invoke reads
 * customerProfile, and CustomerProfile.invoke reads city and nationality. Each nested class keeps
 * a private RESPONSE_FIELDS array whose order must match its positional constructor reads and its
 * marshaller writes, and QUERY_DOCUMENT must select the same fields.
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
import com.zentavo.moneam.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and copy use only the constructor property id, so two queries for the same ID
 * compare equal. Data is both the parsed and the wrapped type argument, which is why wrapData can
 * return its input unchanged.
 */
data class UserQuery(val id: String) : Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match the $id variable declared in QUERY_DOCUMENT and the variableName
        // in the argument map of Data's user field.
        override fun valueMap(): Map<String, Any?> = mapOf("id" to id)
        override fun marshaller(): InputFieldMarshaller {
            // The ID is written as the CustomType.ID scalar rather than as a plain string field,
            // so it follows whatever scalar handling the ScalarTypeAdapters given to
            // composeRequestBody provide.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomType.ID, id)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Calls Data.invoke directly, which yields the same Data as Data.Mapper() but without building
     * a second mapper object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    /**
     * Every other parse overload ends here. The parser reads the response and builds Data through
     * responseFieldMapper, so any !! in the invoke methods below runs during this call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, so the source-based path
     * can be reused.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller gives none, as the ByteString overload below
     * also does.
     */
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
     * query text instead of relying on OPERATION_ID alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query mode. For example, true and false send the operation
     * identified by OPERATION_ID without the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed hash that identifies this query document in persisted-query requests, so it has to be
     * updated together with QUERY_DOCUMENT.
     */
    override fun operationId() = OPERATION_ID

    /**
     * Returns the input as it is, and null passes through as null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The __typename default applies only when a City is built by hand; invoke always passes the
     * value read from the response.
     */
    data class City(
            val __typename: String = "City",
            val id: String,
            val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast works only because RESPONSE_FIELDS[1] is created by forCustomType.
                // Reordering the array would make this line throw ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("name", "name", null, false, null))

            /**
             * Reads fields by position. Each !! throws NullPointerException when a required value
             * is null or absent, for example a city that arrives with "name": null.
             */
            fun invoke(reader: ResponseReader): City {
                return City(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[2])!!)
            }

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper rather than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * Both fields are declared not optional, so invoke throws on a nationality whose name is null.
     */
    data class Nationality(
            val __typename: String = "Nationality",
            val name: String
    ) {
        /**
         * Writes in the same index order that invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null))

            /**
             * Argument order follows the constructor: __typename first, then name.
             */
            fun invoke(reader: ResponseReader): Nationality {
                return Nationality(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Nationality> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Every field except __typename, isYakeenVerified and yakeenTriesLeft is nullable, matching
     * optional = true in RESPONSE_FIELDS. Dates and image fields stay as raw strings here and are
     * not parsed.
     */
    data class CustomerProfile(
            val __typename: String = "CustomerProfile",
            val companyName: String?,
            val city: City?,
            val nationalIdVersion: String?,
            val nationalIdExpireAt: String?,
            val status: String?,
            val customerClass: String?,
            val customerClassLocalized: String?,
            val dob: String?,
            val driverLicense: String?,
            val driverLicenseExpireAt: String?,
            val driverLicenseStatus: String?,
            val email: String?,
            val passportNumber: String?,
            val passportExpireAt: String?,
            val nid: String?,
            val nationality: Nationality?,
            val passportFrontImage: String?,
            val name: String?,
            val licenseSelfieImage: String?,
            val licenseFrontImage: String?,
            val lastName: String?,
            val gender: String?,
            val firstName: String?,
            val genderLocalized: String?,
            val isYakeenVerified: Boolean,
            val yakeenTriesLeft: Int
    ) {
        /**
         * Writes all 27 fields in array order. City and nationality go through their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], companyName)
                // When city is null, null is passed to writeObject instead of a nested marshaller.
                writer.writeObject(RESPONSE_FIELDS[2], city?.marshaller())
                writer.writeString(RESPONSE_FIELDS[3], nationalIdVersion)
                writer.writeString(RESPONSE_FIELDS[4], nationalIdExpireAt)
                writer.writeString(RESPONSE_FIELDS[5], status)
                writer.writeString(RESPONSE_FIELDS[6], customerClass)
                writer.writeString(RESPONSE_FIELDS[7], customerClassLocalized)
                writer.writeString(RESPONSE_FIELDS[8], dob)
                writer.writeString(RESPONSE_FIELDS[9], driverLicense)
                writer.writeString(RESPONSE_FIELDS[10], driverLicenseExpireAt)
                writer.writeString(RESPONSE_FIELDS[11], driverLicenseStatus)
                writer.writeString(RESPONSE_FIELDS[12], email)
                writer.writeString(RESPONSE_FIELDS[13], passportNumber)
                writer.writeString(RESPONSE_FIELDS[14], passportExpireAt)
                writer.writeString(RESPONSE_FIELDS[15], nid)
                // Same null handling as city: a missing nationality becomes a null marshaller.
                writer.writeObject(RESPONSE_FIELDS[16], nationality?.marshaller())
                writer.writeString(RESPONSE_FIELDS[17], passportFrontImage)
                writer.writeString(RESPONSE_FIELDS[18], name)
                writer.writeString(RESPONSE_FIELDS[19], licenseSelfieImage)
                writer.writeString(RESPONSE_FIELDS[20], licenseFrontImage)
                writer.writeString(RESPONSE_FIELDS[21], lastName)
                writer.writeString(RESPONSE_FIELDS[22], gender)
                writer.writeString(RESPONSE_FIELDS[23], firstName)
                writer.writeString(RESPONSE_FIELDS[24], genderLocalized)
                // isYakeenVerified and yakeenTriesLeft are non-null Kotlin types, so a value is
                // always written for both.
                writer.writeBoolean(RESPONSE_FIELDS[25], isYakeenVerified)
                writer.writeInt(RESPONSE_FIELDS[26], yakeenTriesLeft)
            }
        }

        companion object {
            /**
             * Indices 0 to 26 map one to one onto constructor parameters. Inserting a field shifts
             * every later index in both marshaller and invoke, for example nationality moving from
             * 16 to 17.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("companyName", "companyName", null, true, null),
                    ResponseField.forObject("city", "city", null, true, null),
                    ResponseField.forString("nationalIdVersion", "nationalIdVersion", null, true, null),
                    ResponseField.forString("nationalIdExpireAt", "nationalIdExpireAt", null, true, null),
                    ResponseField.forString("status", "status", null, true, null),
                    ResponseField.forString("customerClass", "customerClass", null, true, null),
                    ResponseField.forString("customerClassLocalized", "customerClassLocalized", null, true, null),
                    ResponseField.forString("dob", "dob", null, true, null),
                    ResponseField.forString("driverLicense", "driverLicense", null, true, null),
                    ResponseField.forString("driverLicenseExpireAt", "driverLicenseExpireAt", null, true, null),
                    ResponseField.forString("driverLicenseStatus", "driverLicenseStatus", null, true, null),
                    ResponseField.forString("email", "email", null, true, null),
                    ResponseField.forString("passportNumber", "passportNumber", null, true, null),
                    ResponseField.forString("passportExpireAt", "passportExpireAt", null, true, null),
                    ResponseField.forString("nid", "nid", null, true, null),
                    ResponseField.forObject("nationality", "nationality", null, true, null),
                    ResponseField.forString("passportFrontImage", "passportFrontImage", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("licenseSelfieImage", "licenseSelfieImage", null, true, null),
                    ResponseField.forString("licenseFrontImage", "licenseFrontImage", null, true, null),
                    ResponseField.forString("lastName", "lastName", null, true, null),
                    ResponseField.forString("gender", "gender", null, true, null),
                    ResponseField.forString("firstName", "firstName", null, true, null),
                    ResponseField.forString("genderLocalized", "genderLocalized", null, true, null),
                    ResponseField.forBoolean("isYakeenVerified", "isYakeenVerified", null, false, null),
                    ResponseField.forInt("yakeenTriesLeft", "yakeenTriesLeft", null, false, null))

            /**
             * Positional construction: the reads must keep the property order. Only __typename,
             * isYakeenVerified and yakeenTriesLeft use !!, so those three are the only fields that
             * can make this throw.
             */
            fun invoke(reader: ResponseReader): CustomerProfile {
                // readObject runs City.invoke or Nationality.invoke on the nested JSON object and
                // yields null when that object is null, so a profile without a city is still
                // built.
                return CustomerProfile(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1]),
                        reader.readObject<City>(RESPONSE_FIELDS[2]) { reader -> City.invoke(reader) },
                        reader.readString(RESPONSE_FIELDS[3]),
                        reader.readString(RESPONSE_FIELDS[4]),
                        reader.readString(RESPONSE_FIELDS[5]),
                        reader.readString(RESPONSE_FIELDS[6]),
                        reader.readString(RESPONSE_FIELDS[7]),
                        reader.readString(RESPONSE_FIELDS[8]),
                        reader.readString(RESPONSE_FIELDS[9]),
                        reader.readString(RESPONSE_FIELDS[10]),
                        reader.readString(RESPONSE_FIELDS[11]),
                        reader.readString(RESPONSE_FIELDS[12]),
                        reader.readString(RESPONSE_FIELDS[13]),
                        reader.readString(RESPONSE_FIELDS[14]),
                        reader.readString(RESPONSE_FIELDS[15]),
                        reader.readObject<Nationality>(RESPONSE_FIELDS[16]) { reader -> Nationality.invoke(reader) },
                        reader.readString(RESPONSE_FIELDS[17]),
                        reader.readString(RESPONSE_FIELDS[18]),
                        reader.readString(RESPONSE_FIELDS[19]),
                        reader.readString(RESPONSE_FIELDS[20]),
                        reader.readString(RESPONSE_FIELDS[21]),
                        reader.readString(RESPONSE_FIELDS[22]),
                        reader.readString(RESPONSE_FIELDS[23]),
                        reader.readString(RESPONSE_FIELDS[24]),
                        reader.readBoolean(RESPONSE_FIELDS[25])!!,
                        reader.readInt(RESPONSE_FIELDS[26])!!)
            }

            fun Mapper(): ResponseFieldMapper<CustomerProfile> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * The default __typename is "Profile". Like the other defaults, it matters only when a User is
     * constructed in code, because invoke passes the response value.
     */
    data class User(
            val __typename: String = "Profile",
            val customerProfile: CustomerProfile?,
            val id: String,
            val profileImage: String?,
            val mobile: String
    ) {
        /**
         * Order matches RESPONSE_FIELDS: typename, profile, id, image, mobile.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A user without a profile passes null to writeObject.
                writer.writeObject(RESPONSE_FIELDS[1], customerProfile?.marshaller())
                // The cast depends on index 2 being the forCustomType entry.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[3], profileImage)
                writer.writeString(RESPONSE_FIELDS[4], mobile)
            }
        }

        companion object {
            /**
             * id and mobile are declared not optional; customerProfile and profileImage may be
             * null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("customerProfile", "customerProfile", null, true, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("profileImage", "profileImage", null, true, null),
                    ResponseField.forString("mobile", "mobile", null, false, null))

            /**
             * A response with a null id or mobile throws NullPointerException here, even when the
             * profile itself is complete.
             */
            fun invoke(reader: ResponseReader): User {
                return User(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<CustomerProfile>(RESPONSE_FIELDS[1]) { reader -> CustomerProfile.invoke(reader) },
                        reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[3]),
                        reader.readString(RESPONSE_FIELDS[4])!!)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<User> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Root of the result. user is non-null, so a response whose user is null cannot be represented
     * and makes invoke throw.
     */
    data class Data(
            val user: User
    ) : Operation.Data {
        /**
         * Writes the single user field through User's marshaller, which recurses into the profile.
         */
        override fun marshaller() = ResponseFieldMarshaller {
            writer -> writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
        }

        companion object {
            /**
             * The arguments map states that user's id argument is the operation variable named
             * "id", not an inline literal, so the reader resolves it against the values from
             * variables().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                        "user",
                        "user",
                        mapOf(
                            "id" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "id"
                            )
                        ),
                        false, null
                    )
            )

            /**
             * The !! turns a null user into a NullPointerException instead of a Data with no user.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject<User>(RESPONSE_FIELDS[0]) { reader -> User.invoke(reader) }!!)
            }

            /**
             * Equivalent to responseFieldMapper() on UserQuery; both end in Data.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * Opaque identifier sent for persisted queries; treat it as tied to the exact text of
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "131b3ab04f4a92302375562d81734a2658fbe868aaf2a71ea93974148bae9de1"
        /**
         * \$ escapes Kotlin string templates so the literal $id reaches the server. The minifier
         * strips the layout whitespace. Every field selected here must also appear in the matching
         * RESPONSE_FIELDS array.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query userQuery(\$id: ID!) {\n  user(id: \$id) {\n    __typename\n    customerProfile {\n      __typename\n      companyName\n      city {\n        __typename\n        id\n        name\n      }\n      nationalIdVersion\n      nationalIdExpireAt\n      status\n      customerClass\n      customerClassLocalized\n      dob\n      driverLicense\n      driverLicenseExpireAt\n      driverLicenseStatus\n      email\n      passportNumber\n      passportExpireAt\n      nid\n      nationality {\n        __typename\n        name\n      }\n      passportFrontImage\n      name\n      licenseSelfieImage\n      licenseFrontImage\n      lastName\n      gender\n      firstName\n      genderLocalized\n      isYakeenVerified\n      yakeenTriesLeft\n    }\n    id\n    profileImage\n    mobile\n  }\n}")
        /**
         * The name returned below must equal the name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "userQuery"
        }
    }
}
