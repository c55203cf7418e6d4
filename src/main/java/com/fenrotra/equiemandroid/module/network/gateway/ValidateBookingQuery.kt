/*
 * Builds one GraphQL query that sends a ValidateBookingInput and an optional discount code, and
 * reads back a cart that carries totals and profile-field requests when the server returns a
 * BookingCart. The query instance supplies its variables in two forms: a value map and a
 * marshaller that writes them into the request body, which OperationRequestBodyComposer sends
 * together with the full query text. A JSON response goes through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data. From there each nested class reads its own level:
 * Cart, then AsBookingCart, ProfileFieldRequest, Field and Field1. Each nested class pairs a
 * RESPONSE_FIELDS table with an invoke reader and a marshaller that writes the same fields back by
 * the same indices.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ValidateBookingInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and copy use only input and discountCode. The default Input.absent()
 * leaves the discount code out of the request entirely.
 */
data class ValidateBookingQuery(
  val input: ValidateBookingInput,
  val discountCode: Input<String?> = Input.absent()
) : Query<ValidateBookingQuery.Data, ValidateBookingQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@ValidateBookingQuery.input
      // Only a defined Input is sent. Input.absent() omits the key, while Input.optional(null) is
      // defined and sends "discountCode": null. The server can therefore tell "not given" apart
      // from "cleared".
      if (this@ValidateBookingQuery.discountCode.defined) {
        this["discountCode"] = this@ValidateBookingQuery.discountCode.value
      }
    }

    // This repeats the defined check from valueMap, so the map and the request body always list
    // the same keys. The input object is written through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@ValidateBookingQuery.input.marshaller())
      if (this@ValidateBookingQuery.discountCode.defined) {
        writer.writeString("discountCode", this@ValidateBookingQuery.discountCode.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper on the response's data object. Every nested read starts from the
   * Data reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer. Every parse overload ends up in the BufferedSource
   * version above, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The first two overloads always send the complete query document and never use automatic
   * persisted queries. Only the three-argument overload lets a caller change either flag.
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
   * Cart always has __typename. asBookingCart is filled only when that type name matches
   * BookingCart, so callers must handle null for any other concrete result type.
   */
  data class Cart(
    val __typename: String = "CartResult",
    val asBookingCart: AsBookingCart?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Cart.__typename)
      writer.writeFragment(this@Cart.asBookingCart?.marshaller())
    }

    companion object {
      /**
       * Both entries use the response name __typename. The second one exists only to carry the
       * BookingCart type condition, so reads and writes must use index 1 for the fragment and
       * index 0 for the plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BookingCart"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Cart = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readFragment checks the type condition against __typename. For example, "BookingCart"
        // yields a parsed AsBookingCart, while any other name yields null.
        val asBookingCart = readFragment<AsBookingCart>(RESPONSE_FIELDS[1]) { reader ->
          AsBookingCart(reader)
        }
        Cart(
          __typename = __typename,
          asBookingCart = asBookingCart
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Cart> = ResponseFieldMapper.invoke {
        Cart(it)
      }
    }
  }

  /**
   * Common marshaller contract for the concrete types the cart result can take. AsBookingCart
   * implements it.
   */
  interface CartCartResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsBookingCart(
    val __typename: String = "BookingCart",
    val subTotal: Int,
    val tax: Int,
    val total: Int,
    val discountTotal: Int?,
    val preDiscountTotal: Int?,
    val profileFieldRequests: List<ProfileFieldRequest>
  ) : CartCartResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBookingCart.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@AsBookingCart.subTotal)
      writer.writeInt(RESPONSE_FIELDS[2], this@AsBookingCart.tax)
      writer.writeInt(RESPONSE_FIELDS[3], this@AsBookingCart.total)
      writer.writeInt(RESPONSE_FIELDS[4], this@AsBookingCart.discountTotal)
      writer.writeInt(RESPONSE_FIELDS[5], this@AsBookingCart.preDiscountTotal)
      writer.writeList(RESPONSE_FIELDS[6], this@AsBookingCart.profileFieldRequests) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The nullable flag is true only at indices 4 and 5, matching discountTotal and
       * preDiscountTotal being Int?. The indices used by invoke and marshaller depend on this
       * order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("subTotal", "subTotal", null, false, null),
        ResponseField.forInt("tax", "tax", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("discountTotal", "discountTotal", null, true, null),
        ResponseField.forInt("preDiscountTotal", "preDiscountTotal", null, true, null),
        ResponseField.forList("profileFieldRequests", "profileFieldRequests", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsBookingCart = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null value in a non-null field makes !! throw NullPointerException, which aborts
        // building the whole response.
        val subTotal = readInt(RESPONSE_FIELDS[1])!!
        val tax = readInt(RESPONSE_FIELDS[2])!!
        val total = readInt(RESPONSE_FIELDS[3])!!
        val discountTotal = readInt(RESPONSE_FIELDS[4])
        val preDiscountTotal = readInt(RESPONSE_FIELDS[5])
        // Both the list and each item are forced non-null. An empty array parses to an empty list,
        // but a null list or a null element throws.
        val profileFieldRequests = readList<ProfileFieldRequest>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<ProfileFieldRequest> { reader ->
            ProfileFieldRequest(reader)
          }
        }?.map { it!! }!!
        AsBookingCart(
          __typename = __typename,
          subTotal = subTotal,
          tax = tax,
          total = total,
          discountTotal = discountTotal,
          preDiscountTotal = preDiscountTotal,
          profileFieldRequests = profileFieldRequests
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBookingCart> = ResponseFieldMapper.invoke {
        AsBookingCart(it)
      }
    }
  }

  /**
   * One profile field request: whether it is required, plus the nested field value object.
   */
  data class ProfileFieldRequest(
    val __typename: String = "ProfileFieldRequest",
    val required: Boolean,
    val field_: Field
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProfileFieldRequest.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@ProfileFieldRequest.required)
      writer.writeObject(RESPONSE_FIELDS[2], this@ProfileFieldRequest.field_.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("required", "required", null, false, null),
        ResponseField.forObject("field", "field", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfileFieldRequest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val required = readBoolean(RESPONSE_FIELDS[1])!!
        // The nested object is mandatory, so a missing or null field object fails the parse here.
        val field_ = readObject<Field>(RESPONSE_FIELDS[2]) { reader ->
          Field(reader)
        }!!
        ProfileFieldRequest(
          __typename = __typename,
          required = required,
          field_ = field_
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ProfileFieldRequest> = ResponseFieldMapper.invoke {
        ProfileFieldRequest(it)
      }
    }
  }

  /**
   * Pairs a field description (Field1) with its current value. The value may be null.
   */
  data class Field(
    val __typename: String = "ProfileFieldValue",
    val field_: Field1,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Field.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Field.field_.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], this@Field.value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("field", "field", null, false, null),
        ResponseField.forString("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Field = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val field_ = readObject<Field1>(RESPONSE_FIELDS[1]) { reader ->
          Field1(reader)
        }!!
        val value = readString(RESPONSE_FIELDS[2])
        Field(
          __typename = __typename,
          field_ = field_,
          value = value
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Field> = ResponseFieldMapper.invoke {
        Field(it)
      }
    }
  }

  /**
   * key is declared with the custom ID scalar. It is read through the scalar type adapters and
   * exposed as a String.
   */
  data class Field1(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Field1.__typename)
      // The array is typed as ResponseField, so this cast is needed to reach writeCustom. It holds
      // only while index 1 stays the forCustomType entry.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Field1.key)
      writer.writeString(RESPONSE_FIELDS[2], this@Field1.title)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("key", "key", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        Field1(
          __typename = __typename,
          key = key,
          title = title
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Field1> = ResponseFieldMapper.invoke {
        Field1(it)
      }
    }
  }

  data class Data(
    val cart: Cart
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.cart.marshaller())
    }

    companion object {
      /**
       * The cart field's arguments point at operation variables by name: input comes from $input
       * and discountCode from $discountCode. Their values are resolved from the variables at
       * runtime, not stored here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cart", "cart", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input"), "discountCode" to mapOf<String, Any>("kind" to "Variable", "variableName" to "discountCode")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val cart = readObject<Cart>(RESPONSE_FIELDS[0]) { reader ->
          Cart(reader)
        }!!
        Data(
          cart = cart
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e957e590432c705095ac8bae2a24e77dcc39230020228bd06297b70edcd007f1"

    /**
     * ${'$'} produces a literal dollar sign so Kotlin does not treat $input as a template.
     * trimMargin strips the "|" prefixes, and minify compacts the whitespace. The selection set
     * must stay aligned with the RESPONSE_FIELDS tables above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ValidateBookingQuery(${'$'}input: ValidateBookingInput!, ${'$'}discountCode: String) {
      |  cart(input: ${'$'}input, discountCode: ${'$'}discountCode) {
      |    __typename
      |    ... on BookingCart {
      |      subTotal
      |      tax
      |      total
      |      discountTotal
      |      preDiscountTotal
      |      profileFieldRequests {
      |        __typename
      |        required
      |        field {
      |          __typename
      |          field {
      |            __typename
      |            key
      |            title
      |          }
      |          value
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValidateBookingQuery"
    }
  }
}
