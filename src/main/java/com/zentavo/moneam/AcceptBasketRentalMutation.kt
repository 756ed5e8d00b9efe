/*
 * Describes a GraphQL mutation that accepts a basket by its ID and maps the reply into nested data
 * classes. The `id` property becomes the single request variable, written as the custom ID scalar,
 * and the `composeRequestBody` overloads serialize it together with the minified query document.
 * Parsing goes through `SimpleOperationResponseParser`, which calls `responseFieldMapper`; that
 * walks `Data` → `AcceptBasket` → `Basket` → `Rental`, each reading its fields by index from its
 * own `RESPONSE_FIELDS`. Each `marshaller` writes the same fields back in the same order.
 * Non-optional fields are unwrapped with `!!`, so a null value in one of them throws instead of
 * yielding a partial object.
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
 * The `id` value is sent as the `$id` variable, which the query document passes as the `basketId`
 * argument of `acceptBasket`.
 */
data class AcceptBasketRentalMutation(
  val id: String
) : Mutation<AcceptBasketRentalMutation.Data, AcceptBasketRentalMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every response parse ends up here: the reader given to this mapper is handed to `Data.invoke`,
   * which reads the nested objects in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` and defers to the `BufferedSource` overload; both
   * overloads without an adapter argument use `ScalarTypeAdapters.DEFAULT`.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The query text is always included and automatic persisted queries are turned off, so the
   * server needs no prior copy of the operation.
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
   * Leaves both flags to the caller, for example to send only the operation ID when persisted
   * queries are in use.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its argument unchanged, because the wrapped and unwrapped data types are both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a one-entry map, for example `{"id" to "42"}` when `id` is "42".
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["id"] = this@AcceptBasketRentalMutation.id

        return result
      }

      // The value is written through the `CustomType.ID` adapter, not as a plain string, so it
      // matches the `ID!` type declared in the query.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
              writer ->
          writer.writeCustom("id", CustomType.ID, this@AcceptBasketRentalMutation.id)
        }
    }

  data class Data(
    val acceptBasket: AcceptBasket
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.acceptBasket.marshaller())
      }

    companion object {
      /**
       * A single non-optional object field whose `basketId` argument refers to the operation
       * variable named `id`, not to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
              "acceptBasket",
              "acceptBasket",
              mapOf("basketId" to mapOf("kind" to "Variable", "variableName" to "id")),
              false,
              null
            )
          )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
              reader -> invoke(reader)
            }

      operator fun invoke(reader: ResponseReader): Data {
        val r0 = reader.run {
          // The `!!` turns a null or missing `acceptBasket` into an exception, which matches its
          // non-optional field entry.
          this.readObject(RESPONSE_FIELDS[0]) { reader ->
                AcceptBasket(reader)
              }!!
        }

        return Data(acceptBasket = r0)
      }
    }
  }

  /**
   * `status`, `errors` and `basket` are nullable, matching the optional entries at indices 1 to 3
   * of `RESPONSE_FIELDS`.
   */
  data class AcceptBasket(
    val __typename: String = "AcceptBasketPayload",
    val status: String?,
    val errors: List<String>?,
    val basket: Basket?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AcceptBasket.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AcceptBasket.status)
        // When `errors` is null, the `?.forEach` skips the loop, so no items are written.
        writer.writeList(RESPONSE_FIELDS[2],
                this@AcceptBasket.errors) { list, listItemWriter ->
                list?.forEach { listItem ->
                  listItemWriter.writeString(listItem)
                }
              }
        writer.writeObject(RESPONSE_FIELDS[3], this@AcceptBasket.basket?.marshaller())
      }

    companion object {
      /**
       * The index order here is relied on by both `marshaller` and `invoke`; reordering entries
       * without updating those indices would pair fields with the wrong values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("status", "status", null, true, null),
            ResponseField.forList("errors", "errors", null, true, null),
            ResponseField.forObject("basket", "basket", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<AcceptBasket> = ResponseFieldMapper {
              reader -> invoke(reader)
            }

      operator fun invoke(reader: ResponseReader): AcceptBasket {
        val r0 = reader.run {
              this.readString(RESPONSE_FIELDS[0])!!
            }
        val r1 = reader.run {
              this.readString(RESPONSE_FIELDS[1])
            }
        val r2 = reader.run {
              // The list itself may be null, but each element is forced non-null: `["a", null]`
              // throws on the second item, while a null list stays null.
              this.readList<String>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readString()
                  }?.map { it!! }
            }
        val r3 = reader.run {
              this.readObject(RESPONSE_FIELDS[3]) { reader ->
                    Basket(reader)
                  }
            }

        return AcceptBasket(__typename = r0, status = r1, errors = r2, basket = r3)
      }
    }
  }

  data class Basket(
    val __typename: String = "AllyBasket",
    val rental: Rental
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Basket.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Basket.rental.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("rental", "rental", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Basket> = ResponseFieldMapper {
              reader -> invoke(reader)
            }

      operator fun invoke(reader: ResponseReader): Basket {
        val r0 = reader.run {
              this.readString(RESPONSE_FIELDS[0])!!
            }
        val r1 = reader.run {
              this.readObject(RESPONSE_FIELDS[1]) { reader ->
                    Rental(reader)
                  }!!
            }

        return Basket(__typename = r0, rental = r1)
      }
    }
  }

  data class Rental(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Rental.__typename)
        // The cast is needed because `writeCustom` takes a `CustomTypeField`, which is what
        // `forCustomType` created at index 1.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Rental.id)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
          )

      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper {
              reader -> invoke(reader)
            }

      operator fun invoke(reader: ResponseReader): Rental {
        val r0 = reader.run {
              this.readString(RESPONSE_FIELDS[0])!!
            }
        val r1 = reader.run {
              // The ID scalar is read back through its adapter as a `String`; a null ID throws
              // because of the `!!`.
              this.readCustomType<String>(RESPONSE_FIELDS[1] as
                  ResponseField.CustomTypeField)!!
            }

        return Rental(__typename = r0, id = r1)
      }
    }
  }

  companion object {
    /**
     * This value is returned by `operationId()` and is fixed; it does not change with the
     * variables.
     */
    const val OPERATION_ID: String =
        "648b75c7ab267a789213cf4ee478cace1c3b786389d4cfed37a57bc1539068c8"

    /**
     * `${'$'}` puts a literal dollar sign into the raw string so `$id` is not treated as a Kotlin
     * template, and `minify` compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        mutation acceptBasketRental(${'$'}id: ID!) {
          acceptBasket(basketId: ${'$'}id) {
            __typename
            status
            errors
            basket {
              __typename
              rental {
                __typename
                id
              }
            }
          }
        }
        """
        )

    /**
     * The returned name must stay equal to the operation name written in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "acceptBasketRental"
    }
  }
}
