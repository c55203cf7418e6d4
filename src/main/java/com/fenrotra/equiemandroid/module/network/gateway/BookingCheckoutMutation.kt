/*
 * Describes one GraphQL mutation that books a session order and decodes the checkout outcome. An
 * instance carries the order input, an optional image input and a flag. Its variables object turns
 * these into the map and JSON writer output that the Apollo client sends with QUERY_DOCUMENT. The
 * response is read top-down: Data holds BookingMutations, which holds Book, which resolves by
 * __typename into either AsCheckoutSuccessV2 (an Order plus an optional PaymentIntent) or
 * AsCheckoutFailureV2 (a message). Each nested type's invoke reads its fields by index from its
 * RESPONSE_FIELDS array, and its marshaller writes them back in that same order, so the array, the
 * reader and the writer must stay in step.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.StoreOrderData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.PaymentIntentStatus
import com.fenrotra.equiemandroid.module.network.gateway.type.SessionOrderInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BookingCheckoutMutation(
  val input: SessionOrderInput,
  val imageInput: Input<ImageInput?> = Input.absent(),
  val withImage: Boolean
) : Mutation<BookingCheckoutMutation.Data, BookingCheckoutMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. Because it is a body property rather than a
   * constructor parameter, it also plays no part in the data class's equals, hashCode or copy. It
   * reads the constructor fields live each time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Built fresh on each call. Only defined inputs get a key, so with the default imageInput the
    // map has exactly two entries: input and withImage.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@BookingCheckoutMutation.input
      if (this@BookingCheckoutMutation.imageInput.defined) {
        this["imageInput"] = this@BookingCheckoutMutation.imageInput.value
      }
      this["withImage"] = this@BookingCheckoutMutation.withImage
    }

    // Writes the same variables as valueMap, but in JSON form. input and imageInput delegate to
    // their own marshallers, and a defined imageInput holding null is written as a null object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@BookingCheckoutMutation.input.marshaller())
      if (this@BookingCheckoutMutation.imageInput.defined) {
        writer.writeObject("imageInput", this@BookingCheckoutMutation.imageInput.value?.marshaller())
      }
      writer.writeBoolean("withImage", this@BookingCheckoutMutation.withImage)
    }
  }

  /**
   * Constant identifier paired with QUERY_DOCUMENT; the request composer decides whether to send
   * it, the document, or both.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parsed Data needs no wrapping, so it is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for parsing: the root reader is handed to Data.invoke, which walks down through
   * the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Reads the response body with SimpleOperationResponseParser, using this operation's
   * responseFieldMapper for the data part and the given adapters for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These two overloads use ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This form and the no-argument form both send the full document without asking for automatic
   * persisted queries; only the three-argument form lets the caller change either setting.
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
   * Namespace object returned by bookingMutations. book is nullable, so null here means the
   * response carried no checkout outcome at all.
   */
  data class BookingMutations(
    val __typename: String = "BookingMutations",
    val book: Book?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BookingMutations.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BookingMutations.book?.marshaller())
    }

    companion object {
      /**
       * The index order here is the read and write order used by invoke and marshaller. book's
       * argument map tells the client that its input argument comes from the operation variable
       * named input.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("book", "book", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null)
      )

      operator fun invoke(reader: ResponseReader): BookingMutations = reader.run {
        // The !! makes a missing __typename throw a NullPointerException, which ends the parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val book = readObject<Book>(RESPONSE_FIELDS[1]) { reader ->
          Book(reader)
        }
        BookingMutations(
          __typename = __typename,
          book = book
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BookingMutations> = ResponseFieldMapper.invoke {
        BookingMutations(it)
      }
    }
  }

  /**
   * Union-like result: both branch fields are read from the same object and chosen by __typename.
   * For a CheckoutFailureV2 response, asCheckoutSuccessV2 is null and asCheckoutFailureV2 holds
   * the message; a __typename that matches neither leaves both null.
   */
  data class Book(
    val __typename: String = "CheckoutOutputV2",
    val asCheckoutSuccessV2: AsCheckoutSuccessV2?,
    val asCheckoutFailureV2: AsCheckoutFailureV2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Book.__typename)
      // Fragment branches write their fields into this object rather than a nested one, and a null
      // branch writes nothing.
      writer.writeFragment(this@Book.asCheckoutSuccessV2?.marshaller())
      writer.writeFragment(this@Book.asCheckoutFailureV2?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 reuse the __typename key as fragment markers; their type conditions, not
       * the key, decide which branch readFragment fills.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CheckoutSuccessV2"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CheckoutFailureV2"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Book = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asCheckoutSuccessV2 = readFragment<AsCheckoutSuccessV2>(RESPONSE_FIELDS[1]) { reader ->
          AsCheckoutSuccessV2(reader)
        }
        val asCheckoutFailureV2 = readFragment<AsCheckoutFailureV2>(RESPONSE_FIELDS[2]) { reader ->
          AsCheckoutFailureV2(reader)
        }
        Book(
          __typename = __typename,
          asCheckoutSuccessV2 = asCheckoutSuccessV2,
          asCheckoutFailureV2 = asCheckoutFailureV2
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Book> = ResponseFieldMapper.invoke {
        Book(it)
      }
    }
  }

  interface BookCheckoutOutputV2 {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Success branch. order is non-null while paymentIntent may be null, so callers must handle a
   * success that has no payment intent.
   */
  data class AsCheckoutSuccessV2(
    val __typename: String = "CheckoutSuccessV2",
    val order: Order,
    val paymentIntent: PaymentIntent?
  ) : BookCheckoutOutputV2 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsCheckoutSuccessV2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsCheckoutSuccessV2.order.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@AsCheckoutSuccessV2.paymentIntent?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("order", "order", null, false, null),
        ResponseField.forObject("paymentIntent", "paymentIntent", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsCheckoutSuccessV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! turns a null order into a NullPointerException, matching the non-optional
        // declaration of order in RESPONSE_FIELDS.
        val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
          Order(reader)
        }!!
        val paymentIntent = readObject<PaymentIntent>(RESPONSE_FIELDS[2]) { reader ->
          PaymentIntent(reader)
        }
        AsCheckoutSuccessV2(
          __typename = __typename,
          order = order,
          paymentIntent = paymentIntent
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsCheckoutSuccessV2> = ResponseFieldMapper.invoke {
        AsCheckoutSuccessV2(it)
      }
    }
  }

  /**
   * All of Order's own data comes from the storeOrderData fragment; this type holds only
   * __typename and delegates everything else to Fragments.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Order.__typename)
      // The fragment marshaller writes into the same writer, so its fields land beside __typename
      // in one object.
      this@Order.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storeOrderData: StoreOrderData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.storeOrderData.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no type condition, so it is read for every Order; the !! below
         * throws if it yields null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val storeOrderData = readFragment<StoreOrderData>(RESPONSE_FIELDS[0]) { reader ->
            StoreOrderData(reader)
          }!!
          Fragments(
            storeOrderData = storeOrderData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so storeOrderData parses the Order object's own
        // fields rather than a nested object.
        val fragments = Fragments(reader)
        Order(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper.invoke {
        Order(it)
      }
    }
  }

  /**
   * Every field is required, so a null in any of them throws during invoke.
   */
  data class PaymentIntent(
    val __typename: String = "PaymentIntent",
    val status: PaymentIntentStatus,
    val clientSecret: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PaymentIntent.__typename)
      // status is written back as its raw string value, mirroring how invoke reads it as a string.
      writer.writeString(RESPONSE_FIELDS[1], this@PaymentIntent.status.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], this@PaymentIntent.clientSecret)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("clientSecret", "clientSecret", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentIntent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // status arrives as a string and is turned into a PaymentIntentStatus through safeValueOf.
        val status = readString(RESPONSE_FIELDS[1])!!.let { PaymentIntentStatus.safeValueOf(it) }
        val clientSecret = readString(RESPONSE_FIELDS[2])!!
        PaymentIntent(
          __typename = __typename,
          status = status,
          clientSecret = clientSecret
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PaymentIntent> = ResponseFieldMapper.invoke {
        PaymentIntent(it)
      }
    }
  }

  /**
   * Failure branch. message is nullable, so a failed checkout may carry no text.
   */
  data class AsCheckoutFailureV2(
    val __typename: String = "CheckoutFailureV2",
    val message: String?
  ) : BookCheckoutOutputV2 {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsCheckoutFailureV2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsCheckoutFailureV2.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsCheckoutFailureV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // There is no !! here: a missing message becomes null instead of failing the parse.
        val message = readString(RESPONSE_FIELDS[1])
        AsCheckoutFailureV2(
          __typename = __typename,
          message = message
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsCheckoutFailureV2> = ResponseFieldMapper.invoke {
        AsCheckoutFailureV2(it)
      }
    }
  }

  /**
   * Root of the result. bookingMutations is nullable, so a response whose data lacks it yields
   * Data(null) rather than an error.
   */
  data class Data(
    val bookingMutations: BookingMutations?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.bookingMutations?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("bookingMutations", "bookingMutations", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val bookingMutations = readObject<BookingMutations>(RESPONSE_FIELDS[0]) { reader ->
          BookingMutations(reader)
        }
        Data(
          bookingMutations = bookingMutations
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
        "e540d0ccb356530399f823cf8c7863f8d7670db71ca40e63ce3f5ccd2b7db452"

    /**
     * A raw string whose | margins are removed by trimMargin and whose whitespace is then
     * compacted by the minifier. ${'$'} produces a literal $ because a bare $ in a Kotlin string
     * starts a template. The storeOrderData and lineItemData fragments travel with the mutation,
     * and image under Order depends on both $imageInput and $withImage.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation BookingCheckoutMutation(${'$'}input: SessionOrderInput!, ${'$'}imageInput: ImageInput, ${'$'}withImage: Boolean!) {
      |  bookingMutations {
      |    __typename
      |    book(input: ${'$'}input) {
      |      __typename
      |      ... on CheckoutSuccessV2 {
      |        order {
      |          __typename
      |          ...storeOrderData
      |        }
      |        paymentIntent {
      |          __typename
      |          status
      |          clientSecret
      |        }
      |      }
      |      ... on CheckoutFailureV2 {
      |        message
      |      }
      |    }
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
     * Carries the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BookingCheckoutMutation"
    }
  }
}
