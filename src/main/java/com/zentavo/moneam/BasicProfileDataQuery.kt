/*
 * Sends one fixed GraphQL query with no variables and turns the JSON reply into nested Kotlin
 * objects: Data holds a Profile, which may hold an AllyProfile, which may hold a list of
 * JurisdictionArea. Every parse overload ends in SimpleOperationResponseParser, which builds the
 * result through responseFieldMapper and then Data.invoke. Each companion's invoke reads fields in
 * the order of its RESPONSE_FIELDS array and hands nested readers to the next type down. Each
 * marshaller writes the same fields back by the same indexes, so reader, writer and array must
 * stay in step.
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
import com.zentavo.moneam.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three type arguments give the raw data type, the wrapped data type and the variables type;
 * wrapData links the first two and variables supplies the third.
 */
class BasicProfileDataQuery : Query<BasicProfileDataQuery.Data, BasicProfileDataQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so the shared empty variables object is always returned and
     * the request body carries no variable values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Convenience overload that uses the default scalar adapters; the call leads to the
     * two-argument version below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Real parsing point: the parser reads the response and calls responseFieldMapper to build
     * Data, using the given adapters for custom scalars such as ID.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString overloads reuse the
     * BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Positionally, like the three-argument overload, this asks for no persisted-query mode and
     * includes the full query text.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                    this,
                    autoPersistQueries,
                    withQueryDocument,
                    scalarTypeAdapters
            )

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Data and the wrapped type are the same class, so the value, null included, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point used by the parser; it simply forwards each reader to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    data class Data(
        val profile: Profile
    ) : Operation.Data {
        /**
         * The single profile field is written with Profile's own marshaller, which writes its
         * nested fields in turn.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(Data.RESPONSE_FIELDS[0], profile.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("profile", "profile", null, false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The profile field is declared non-null, so a null profile in the reply makes !!
                // throw NullPointerException instead of yielding Data.
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[0]) { reader1 -> Profile.invoke(reader1) }!!
                return Data(
                profile = profile)
            }

            /**
             * Gives the same mapping as responseFieldMapper, for callers that only need the
             * mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Profile(
        val __typename: String = "Profile",
        val id: String,
        val mobile: String,
        val profileImage: String?,
        val allyProfile: AllyProfile?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Profile.RESPONSE_FIELDS[0], __typename)
            // The id field is declared with CustomType.ID, so it is written through the
            // custom-scalar path; the cast only holds while index 1 is built with forCustomType.
            writer.writeCustom(Profile.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(Profile.RESPONSE_FIELDS[2], mobile)
            writer.writeString(Profile.RESPONSE_FIELDS[3], profileImage)
            // A null allyProfile yields a null marshaller, so the field is written as null rather
            // than skipped.
            writer.writeObject(Profile.RESPONSE_FIELDS[4], allyProfile?.marshaller())
        }

        companion object {
            /**
             * Indexes into this array are hard-coded in invoke and marshaller; reordering,
             * inserting or removing an entry silently shifts which field each index reads or
             * writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("mobile", "mobile", null, false, null),
            ResponseField.forString("profileImage", "profileImage", null, true, null),
            ResponseField.forObject("allyProfile", "allyProfile", null, true, null))

            /**
             * Fields declared non-null (__typename, id, mobile) are forced with !!, so a missing
             * one throws; profileImage and allyProfile may stay null.
             */
            operator fun invoke(reader: ResponseReader): Profile {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val mobile = reader.readString(RESPONSE_FIELDS[2])!!
                val profileImage = reader.readString(RESPONSE_FIELDS[3])
                // The nested reader is passed on to AllyProfile.invoke only when the object is
                // present, so a null allyProfile stays null.
                val allyProfile = reader.readObject<AllyProfile>(RESPONSE_FIELDS[4]) { reader1 -> AllyProfile.invoke(reader1) }
                return Profile(
                __typename = __typename,
                id = id,
                mobile = mobile,
                profileImage = profileImage,
                allyProfile = allyProfile)
            }

            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Apart from __typename, every field is nullable here, matching the forString and forList
     * entries built with true.
     */
    data class AllyProfile(
        val __typename: String = "AllyProfile",
        val allyId: String?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val dob: String?,
        val jurisdictionAreas: List<JurisdictionArea>?,
        val companyName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(AllyProfile.RESPONSE_FIELDS[0], __typename)
            writer.writeString(AllyProfile.RESPONSE_FIELDS[1], allyId)
            writer.writeString(AllyProfile.RESPONSE_FIELDS[2], firstName)
            writer.writeString(AllyProfile.RESPONSE_FIELDS[3], lastName)
            writer.writeString(AllyProfile.RESPONSE_FIELDS[4], email)
            writer.writeString(AllyProfile.RESPONSE_FIELDS[5], dob)
            // The list writer is handed the possibly null list; value?. skips the loop, so a null
            // list writes no items.
            writer.writeList(AllyProfile.RESPONSE_FIELDS[6], jurisdictionAreas) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeString(AllyProfile.RESPONSE_FIELDS[7], companyName)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("allyId", "allyId", null, true, null),
            ResponseField.forString("firstName", "firstName", null, true, null),
            ResponseField.forString("lastName", "lastName", null, true, null),
            ResponseField.forString("email", "email", null, true, null),
            ResponseField.forString("dob", "dob", null, true, null),
            ResponseField.forList("jurisdictionAreas", "jurisdictionAreas", null, true, null),
            ResponseField.forString("companyName", "companyName", null, true, null))

            /**
             * Only __typename is required; every other field is read as nullable and passed
             * straight to the constructor.
             */
            operator fun invoke(reader: ResponseReader): AllyProfile {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val allyId = reader.readString(RESPONSE_FIELDS[1])
                val firstName = reader.readString(RESPONSE_FIELDS[2])
                val lastName = reader.readString(RESPONSE_FIELDS[3])
                val email = reader.readString(RESPONSE_FIELDS[4])
                val dob = reader.readString(RESPONSE_FIELDS[5])
                // readList yields a list of nullable items. The whole list may be null and stays
                // null, but map with !! throws if any single item is null. For example, [area,
                // null] fails, while null passes through.
                val jurisdictionAreas = reader.readList<JurisdictionArea>(BasicProfileDataQuery.AllyProfile.RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readObject<BasicProfileDataQuery.JurisdictionArea> { reader1 -> BasicProfileDataQuery.JurisdictionArea.invoke(reader1) }
                }?.map { it!! }
                val companyName = reader.readString(RESPONSE_FIELDS[7])
                return AllyProfile(
                __typename = __typename,
                allyId = allyId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                dob = dob,
                jurisdictionAreas = jurisdictionAreas,
                companyName = companyName)
            }

            fun Mapper(): ResponseFieldMapper<AllyProfile> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Both id and name are declared non-null, so every area in a parsed list has both filled.
     */
    data class JurisdictionArea(
        val __typename: String = "JurisdictionArea",
        val id: String,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Same custom-scalar rule as Profile.id: index 1 must remain the CustomType.ID field
            // for this cast to succeed.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null))

            /**
             * Called once per list item from AllyProfile.invoke, with that item's own reader.
             */
            operator fun invoke(reader: ResponseReader): JurisdictionArea {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                return JurisdictionArea(
                __typename = __typename,
                id = id,
                name = name)
            }

            fun Mapper(): ResponseFieldMapper<JurisdictionArea> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned from operationId().
         */
        const val OPERATION_ID = "2b5debf59526d522b8a2a1f53fc0ba3c4c1cdce6cfe951746fe2cda95422a23f"

        /**
         * The field names selected here must match the names in each RESPONSE_FIELDS array,
         * because the readers look up response keys by those names. Minifying happens once, when
         * the companion object is first used.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query basicProfileData {
          profile {
            __typename
            id
            mobile
            profileImage
            allyProfile {
              __typename
              allyId
              firstName
              lastName
              email
              dob
              jurisdictionAreas {
                __typename
                id
                name
              }
              companyName
            }
          }
        }
        """.trimIndent()
        )

        /**
         * The name returned here matches the operation name written in the query text above.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "basicProfileData"
        }
    }
}
