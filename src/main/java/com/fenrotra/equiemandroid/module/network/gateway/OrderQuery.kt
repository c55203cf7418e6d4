/*
 * Fetches a single order by id through Apollo's GraphQL runtime, optionally with its image. The
 * constructor arguments become the request variables, and the request body composer sends them
 * with the query document. On the way back, the response parser calls responseFieldMapper, which
 * reads Data, then Order, then Fragments, and finally StoreOrderData from the same reader. Each
 * level also has a marshaller that writes the same fields back out in the same order, so a parsed
 * result can be serialized again.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.StoreOrderData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderIdInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * imageInput defaults to absent, which leaves the variable out of the request. withImage is
 * required because the image field is requested only when it is true.
 */
data class OrderQuery(
  val input: OrderIdInput,
  val imageInput: Input<ImageInput?> = Input.absent(),
  val withImage: Boolean
) : Query<OrderQuery.Data, OrderQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here. ByteString input is first copied into a Buffer, and overloads
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the full query document goes in the body, and automatic persisted queries are
   * turned off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Transient keeps this anonymous object out of Java serialization of the query. It reads the
   * constructor properties whenever its methods are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
      // An absent Input leaves the key out entirely, while a defined Input whose value is null
      // still sends "imageInput" with a null value. For example, Input.absent() yields the keys
      // input and withImage only, but Input.optional(null) yields all three keys.
      if (imageInput.defined) {
          put("imageInput", imageInput.value)
      }
      put("withImage", withImage)
    }

    // The same variables are written in the same order as valueMap, with the object inputs
    // serialized through their own marshallers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
      if (imageInput.defined) {
          writer.writeObject("imageInput", imageInput.value?.marshaller())
      }
      writer.writeBoolean("withImage", withImage)
    }
  }

  data class Data(
    val order: Order?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], order?.marshaller())
    }

    companion object {
      /**
       * The order field takes its input argument from the query variable named input. The true
       * flag marks the field as nullable, so order may be null.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("order", "order", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * readObject returns null when the response has no order, which leaves Data.order null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        order = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Order(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * The fragment fields are written onto the same writer right after __typename, so they end up
     * at the order's own level rather than nested.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storeOrderData: StoreOrderData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(storeOrderData.marshaller())
      }

      companion object {
        /**
         * With no type conditions listed, the fragment is read for every order, whatever its
         * typename.
         */
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The double-bang throws a NullPointerException if the reader yields no fragment, so a
         * response without the fragment data fails to parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          storeOrderData = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            StoreOrderData(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename must be present, and the double-bang throws otherwise. Fragments is read from
       * this same reader, so its fields come from the same response object as the order.
       */
      operator fun invoke(reader: ResponseReader): Order = Order(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { reader ->
        Order(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0d9da3fb8ed9283eaae989207a3b0112641a273c154d67ef0b2cc6f4f00220f5"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query OrderQuery(${'$'}input: OrderIdInput!, ${'$'}imageInput: ImageInput, ${'$'}withImage: Boolean!) {
      |  order(input: ${'$'}input) {
      |    __typename
      |    ... storeOrderData
      |  }
      |}
      |fragment storeOrderData on Order {
      |  __typename
      |  uuid
      |  referenceId
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |    address
      |  }
      |  status
      |  tax
      |  discountTotal
      |  preDiscountTotal
      |  exTaxTotal
      |  incTaxTotal
      |  currencyCode
      |  steps {
      |    __typename
      |    status
      |    name
      |    description
      |  }
      |  turnAroundTime
      |  delay
      |  eta
      |  created
      |  updated
      |  deliveryMethod {
      |    __typename
      |    uuid
      |    type
      |    name
      |  }
      |  discount {
      |    __typename
      |    code
      |  }
      |  fulfilmentLocation
      |  image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
      |  lineItems {
      |    __typename
      |    ...lineItemData
      |  }
      |  profileFields {
      |    __typename
      |    field {
      |      __typename
      |      key
      |      title
      |    }
      |    value
      |  }
      |  outputFields {
      |    __typename
      |    name
      |    value
      |  }
      |}
      |fragment lineItemData on LineItem {
      |  __typename
      |  product {
      |    __typename
      |    uuid
      |    name
      |    available
      |    outOfStock
      |  }
      |  description
      |  quantity
      |  subTotal
      |  subTotalIncludingMods
      |  mods {
      |    __typename
      |    uuid
      |    name
      |    type
      |    choices {
      |      __typename
      |      uuid
      |      unitPrice
      |      description
      |    }
      |  }
      |  userRsvp {
      |    __typename
      |    occurrence {
      |      __typename
      |      startDate
      |      endDate
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OrderQuery"
    }
  }
}
