/*
 * Builds one GraphQL query that sends a CartInput, a list of order line items and an optional
 * discount code, and reads back a priced cart with delivery options and profile-field requests.
 * The query instance exposes its variables as a value map and as a marshaller.
 * OperationRequestBodyComposer uses these, together with the full query text, to build the request
 * body. Parsing goes through SimpleOperationResponseParser into responseFieldMapper, then down
 * Data, Cart and its nested types: SelectedDeliveryMethod, AvailableDeliveryMethod,
 * ProfileFieldRequest, Field and Field1. Each nested type reads and writes its fields through a
 * private RESPONSE_FIELDS array by fixed index, so the array order, the readers and the
 * marshallers must change together.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CartInput
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DeliveryType
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderLineItemInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and copy cover cart, items and discountCode only. An absent discountCode sends no
 * discount key at all.
 */
data class ValidateCartQuery(
  val cart: CartInput,
  val items: List<OrderLineItemInput>,
  val discountCode: Input<String?> = Input.absent()
) : Query<ValidateCartQuery.Data, ValidateCartQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // cart and items are always present, while discountCode depends on whether the Input is
    // defined. For example, with two items and Input.absent(), the map holds exactly two keys,
    // "cart" and "items".
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["cart"] = this@ValidateCartQuery.cart
      this["items"] = this@ValidateCartQuery.items
      if (this@ValidateCartQuery.discountCode.defined) {
        this["discountCode"] = this@ValidateCartQuery.discountCode.value
      }
    }

    // The variable named cart is written as an object through CartInput's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("cart", this@ValidateCartQuery.cart.marshaller())
      // Each line item is written as an object in list order. An empty list still writes "items"
      // as an empty array, which the non-null list type in the query accepts.
      writer.writeList("items") { listItemWriter ->
        this@ValidateCartQuery.items.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // This follows the same defined check as valueMap, so both views of the variables agree. A
      // defined null writes an explicit null.
      if (this@ValidateCartQuery.discountCode.defined) {
        writer.writeString("discountCode", this@ValidateCartQuery.discountCode.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * This overload does the real parsing, and the other three delegate to it. Default scalar
   * adapters are used when none are passed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer, which is then read as a BufferedSource.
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
   * With no explicit flags, the request always carries the full query text and never relies on a
   * persisted query id.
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
   * Only this overload lets a caller choose automatic persisted queries, or drop the query
   * document from the body.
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
   * Full cart result. The three totals are mandatory, while discountTotal, preDiscountTotal and
   * turnAroundTime may be null. Delivery methods and profile-field requests are required, though
   * the lists may be empty.
   */
  data class Cart(
    val __typename: String = "Cart",
    val subTotal: Int,
    val tax: Int,
    val total: Int,
    val discountTotal: Int?,
    val preDiscountTotal: Int?,
    val turnAroundTime: Int?,
    val selectedDeliveryMethod: SelectedDeliveryMethod,
    val availableDeliveryMethods: List<AvailableDeliveryMethod>,
    val profileFieldRequests: List<ProfileFieldRequest>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Cart.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Cart.subTotal)
      writer.writeInt(RESPONSE_FIELDS[2], this@Cart.tax)
      writer.writeInt(RESPONSE_FIELDS[3], this@Cart.total)
      writer.writeInt(RESPONSE_FIELDS[4], this@Cart.discountTotal)
      writer.writeInt(RESPONSE_FIELDS[5], this@Cart.preDiscountTotal)
      writer.writeInt(RESPONSE_FIELDS[6], this@Cart.turnAroundTime)
      writer.writeObject(RESPONSE_FIELDS[7], this@Cart.selectedDeliveryMethod.marshaller())
      // Only non-null values are iterated, so a null list writes nothing for its items. Each
      // element is written through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[8], this@Cart.availableDeliveryMethods) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[9], this@Cart.profileFieldRequests) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indices 0 through 9 follow the query's selection order. The nullable flag is true only for
       * discountTotal, preDiscountTotal and turnAroundTime, matching the Int? properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("subTotal", "subTotal", null, false, null),
        ResponseField.forInt("tax", "tax", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("discountTotal", "discountTotal", null, true, null),
        ResponseField.forInt("preDiscountTotal", "preDiscountTotal", null, true, null),
        ResponseField.forInt("turnAroundTime", "turnAroundTime", null, true, null),
        ResponseField.forObject("selectedDeliveryMethod", "selectedDeliveryMethod", null, false, null),
        ResponseField.forList("availableDeliveryMethods", "availableDeliveryMethods", null, false, null),
        ResponseField.forList("profileFieldRequests", "profileFieldRequests", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Cart = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // !! turns a null in a mandatory field into a NullPointerException that aborts the parse.
        val subTotal = readInt(RESPONSE_FIELDS[1])!!
        val tax = readInt(RESPONSE_FIELDS[2])!!
        val total = readInt(RESPONSE_FIELDS[3])!!
        val discountTotal = readInt(RESPONSE_FIELDS[4])
        val preDiscountTotal = readInt(RESPONSE_FIELDS[5])
        val turnAroundTime = readInt(RESPONSE_FIELDS[6])
        // A null selectedDeliveryMethod object fails here, because the property is non-null.
        val selectedDeliveryMethod = readObject<SelectedDeliveryMethod>(RESPONSE_FIELDS[7]) { reader ->
          SelectedDeliveryMethod(reader)
        }!!
        // The list itself and every element are forced non-null. A response with a null entry
        // among the delivery methods throws instead of skipping that entry.
        val availableDeliveryMethods = readList<AvailableDeliveryMethod>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<AvailableDeliveryMethod> { reader ->
            AvailableDeliveryMethod(reader)
          }
        }?.map { it!! }!!
        // Read the same way as the delivery methods: the list and each ProfileFieldRequest must be
        // present.
        val profileFieldRequests = readList<ProfileFieldRequest>(RESPONSE_FIELDS[9]) { listItemReader ->
          listItemReader.readObject<ProfileFieldRequest> { reader ->
            ProfileFieldRequest(reader)
          }
        }?.map { it!! }!!
        Cart(
          __typename = __typename,
          subTotal = subTotal,
          tax = tax,
          total = total,
          discountTotal = discountTotal,
          preDiscountTotal = preDiscountTotal,
          turnAroundTime = turnAroundTime,
          selectedDeliveryMethod = selectedDeliveryMethod,
          availableDeliveryMethods = availableDeliveryMethods,
          profileFieldRequests = profileFieldRequests
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Cart> = ResponseFieldMapper.invoke {
        Cart(it)
      }
    }
  }

  /**
   * Only the uuid of the chosen method is selected. Callers can match it against
   * AvailableDeliveryMethod.uuid to find the name and type.
   */
  data class SelectedDeliveryMethod(
    val __typename: String = "DeliveryMethod",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SelectedDeliveryMethod.__typename)
      // The cast reaches writeCustom, so the UUID custom scalar is serialized through the scalar
      // type adapters rather than as a plain string.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SelectedDeliveryMethod.uuid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
      )

      operator fun invoke(reader: ResponseReader): SelectedDeliveryMethod = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        SelectedDeliveryMethod(
          __typename = __typename,
          uuid = uuid
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SelectedDeliveryMethod> = ResponseFieldMapper.invoke {
        SelectedDeliveryMethod(it)
      }
    }
  }

  /**
   * One delivery option: its uuid, display name, DeliveryType, and two optional instruction texts.
   */
  data class AvailableDeliveryMethod(
    val __typename: String = "DeliveryMethod",
    val uuid: String,
    val name: String,
    val type: DeliveryType,
    val portalCustomerInstructions: String?,
    val vendorCustomerInstructions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AvailableDeliveryMethod.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AvailableDeliveryMethod.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@AvailableDeliveryMethod.name)
      // The enum is written as its rawValue string, which is the same string the reader passes to
      // DeliveryType.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[3], this@AvailableDeliveryMethod.type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], this@AvailableDeliveryMethod.portalCustomerInstructions)
      writer.writeString(RESPONSE_FIELDS[5], this@AvailableDeliveryMethod.vendorCustomerInstructions)
    }

    companion object {
      /**
       * type is declared with forEnum but read as a string and then converted. The instruction
       * fields at indices 4 and 5 are the only nullable entries.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("portalCustomerInstructions", "portalCustomerInstructions", null, true, null),
        ResponseField.forString("vendorCustomerInstructions", "vendorCustomerInstructions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AvailableDeliveryMethod = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // The raw string must be present, or !! throws before the conversion runs. The conversion
        // itself is left to DeliveryType.safeValueOf.
        val type = readString(RESPONSE_FIELDS[3])!!.let { DeliveryType.safeValueOf(it) }
        // Missing instruction texts are kept as null, not replaced with empty strings.
        val portalCustomerInstructions = readString(RESPONSE_FIELDS[4])
        val vendorCustomerInstructions = readString(RESPONSE_FIELDS[5])
        AvailableDeliveryMethod(
          __typename = __typename,
          uuid = uuid,
          name = name,
          type = type,
          portalCustomerInstructions = portalCustomerInstructions,
          vendorCustomerInstructions = vendorCustomerInstructions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AvailableDeliveryMethod> = ResponseFieldMapper.invoke {
        AvailableDeliveryMethod(it)
      }
    }
  }

  /**
   * Mirrors the profile-field request shape used in the booking query. It requires both the
   * required flag and a field object.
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
        // The field object is mandatory, so a null here throws NullPointerException.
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
   * Value wrapper: field_ describes the profile field, and value holds its current content, which
   * may be null.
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

      /**
       * Reads the nested Field1 before the value. The reader resolves each entry through its
       * RESPONSE_FIELDS index.
       */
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
   * Describes a profile field by a key and a title. The key uses the custom ID scalar.
   */
  data class Field1(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Field1.__typename)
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
        // The ID scalar is converted through the scalar adapters and typed as String. A null key
        // throws.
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

  /**
   * Root of the response, which holds exactly one non-null cart.
   */
  data class Data(
    val cart: Cart
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.cart.marshaller())
    }

    companion object {
      /**
       * Argument names and variable names differ here: the field argument input is bound to the
       * variable $cart, items to $items, and discountCode to $discountCode. Renaming a variable
       * must update both this map and QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cart", "cart", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "cart"), "items" to mapOf<String, Any>("kind" to "Variable", "variableName" to "items"), "discountCode" to mapOf<String, Any>("kind" to "Variable", "variableName" to "discountCode")), false, null)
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
        "20454c8d6dfea82cb86c5d95cc959d296b7ac0b7b87d378f7e1ea07cc3978fd5"

    /**
     * ${'$'} keeps the dollar signs literal inside the Kotlin raw string. trimMargin and minify
     * then strip the margins and compact the whitespace. Any field added or removed here needs
     * matching changes in RESPONSE_FIELDS, invoke and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ValidateCartQuery(${'$'}cart: CartInput!, ${'$'}items: [OrderLineItemInput!]!, ${'$'}discountCode: String) {
      |  cart(input: ${'$'}cart, items: ${'$'}items, discountCode: ${'$'}discountCode) {
      |    __typename
      |    subTotal
      |    tax
      |    total
      |    discountTotal
      |    preDiscountTotal
      |    turnAroundTime
      |    selectedDeliveryMethod {
      |      __typename
      |      uuid
      |    }
      |    availableDeliveryMethods {
      |      __typename
      |      uuid
      |      name
      |      type
      |      portalCustomerInstructions
      |      vendorCustomerInstructions
      |    }
      |    profileFieldRequests {
      |      __typename
      |      required
      |      field {
      |        __typename
      |        field {
      |          __typename
      |          key
      |          title
      |        }
      |        value
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name reported by name(), matching the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValidateCartQuery"
    }
  }
}
