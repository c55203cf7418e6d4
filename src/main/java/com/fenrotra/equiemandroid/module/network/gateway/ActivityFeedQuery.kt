/*
 * Describes a GraphQL query that fetches a list of feed items, each of which is one of four
 * concrete types: event, order, session or subscription history. The Kotlin properties become the
 * variables limit, newOnly, imageInput and unreadOnly, and composeRequestBody sends them with a
 * document that carries every fragment definition. On the way back, Data reads the list, and each
 * ActivityFeedV2 reads its __typename. Fragments then fills the fragment whose type condition
 * matches that type name and leaves the other three null. The fragment classes read the detailed
 * fields for their own types.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.EventHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OrderHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SessionHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * limit and featuredImage default to Input.absent(), while newOnly and unreadOnly are required
 * Booleans sent every time.
 */
data class ActivityFeedQuery(
  val limit: Input<Int?> = Input.absent(),
  val newOnly: Boolean,
  val featuredImage: Input<ImageInput?> = Input.absent(),
  val unreadOnly: Boolean
) : Query<ActivityFeedQuery.Data, ActivityFeedQuery.Data, Operation.Variables> {
  /**
   * Skipped by Java serialization and bound to this instance, so it always reflects the current
   * property values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the raw values, including the ImageInput object itself. The required Booleans are
    // always present and the optional keys appear only when defined. Example: with limit and
    // featuredImage both Input.absent(), the map holds just newOnly and unreadOnly.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@ActivityFeedQuery.limit.defined) {
        this["limit"] = this@ActivityFeedQuery.limit.value
      }
      this["newOnly"] = this@ActivityFeedQuery.newOnly
      if (this@ActivityFeedQuery.featuredImage.defined) {
        // The Kotlin property featuredImage goes out under the variable name imageInput, the name
        // QUERY_DOCUMENT declares, and the two names must match.
        this["imageInput"] = this@ActivityFeedQuery.featuredImage.value
      }
      this["unreadOnly"] = this@ActivityFeedQuery.unreadOnly
    }

    // An absent limit or featuredImage writes nothing, and a defined one holding null is written
    // as null. A present image input writes its own nested object through its marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@ActivityFeedQuery.limit.defined) {
        writer.writeInt("limit", this@ActivityFeedQuery.limit.value)
      }
      writer.writeBoolean("newOnly", this@ActivityFeedQuery.newOnly)
      if (this@ActivityFeedQuery.featuredImage.defined) {
        writer.writeObject("imageInput", this@ActivityFeedQuery.featuredImage.value?.marshaller())
      }
      writer.writeBoolean("unreadOnly", this@ActivityFeedQuery.unreadOnly)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data passes through unchanged because the data and wrapped types coincide.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this on the top-level data object to build Data, which starts the chain down
   * to each item's fragments.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other parse overloads delegate here, through a Buffer for ByteString input and with
   * ScalarTypeAdapters.DEFAULT when no adapters are passed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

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
   * Sends the full document with no persisted queries, using whichever adapters the caller passes.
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
   * The only overload where the caller decides on persisted queries and on leaving the document
   * out.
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
   * One feed item: its concrete GraphQL type name plus whichever fragment data matches that name.
   */
  data class ActivityFeedV2(
    val __typename: String = "ActivityV2",
    val fragments: Fragments
  ) {
    // Writes __typename first and then the fields of the matching fragment.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActivityFeedV2.__typename)
      // The fragments write their fields into the same writer as __typename, so the item comes out
      // flat rather than nested per fragment.
      this@ActivityFeedV2.fragments.marshaller().marshal(writer)
    }

    // Each property is non-null only when the item's __typename meets that fragment's type
    // condition. For example, an item typed OrderHistoryV2 yields orderHistoryData and three
    // nulls, and a type matching none of the four yields four nulls.
    data class Fragments(
      val eventHistoryData: EventHistoryData?,
      val orderHistoryData: OrderHistoryData?,
      val sessionHistoryData: SessionHistoryData?,
      val subscriptionHistoryData: SubscriptionHistoryData?
    ) {
      /**
       * Writes the fragments in the order event, order, session, subscription, and the null ones
       * are passed as null marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.eventHistoryData?.marshaller())
        writer.writeFragment(this@Fragments.orderHistoryData?.marshaller())
        writer.writeFragment(this@Fragments.sessionHistoryData?.marshaller())
        writer.writeFragment(this@Fragments.subscriptionHistoryData?.marshaller())
      }

      companion object {
        /**
         * All four entries read the same __typename key and differ only in their type condition,
         * which readFragment compares with the item's type name.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("EventHistoryV2"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("OrderHistoryV2"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("SessionHistoryV2"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("SubscriptionHistoryV2"))
          ))
        )

        /**
         * Every fragment is tried on its own, in index order, against the same reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val eventHistoryData = readFragment<EventHistoryData>(RESPONSE_FIELDS[0]) { reader ->
            EventHistoryData(reader)
          }
          val orderHistoryData = readFragment<OrderHistoryData>(RESPONSE_FIELDS[1]) { reader ->
            OrderHistoryData(reader)
          }
          val sessionHistoryData = readFragment<SessionHistoryData>(RESPONSE_FIELDS[2]) { reader ->
            SessionHistoryData(reader)
          }
          val subscriptionHistoryData = readFragment<SubscriptionHistoryData>(RESPONSE_FIELDS[3]) { reader ->
            SubscriptionHistoryData(reader)
          }
          Fragments(
            eventHistoryData = eventHistoryData,
            orderHistoryData = orderHistoryData,
            sessionHistoryData = sessionHistoryData,
            subscriptionHistoryData = subscriptionHistoryData
          )
        }

        /**
         * Lets other code read Fragments through a ResponseFieldMapper.
         */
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

      /**
       * __typename is read first and must be present. Fragments then reads from the same reader,
       * so the fragment fields come from the item's own object.
       */
      operator fun invoke(reader: ResponseReader): ActivityFeedV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        ActivityFeedV2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActivityFeedV2> = ResponseFieldMapper.invoke {
        ActivityFeedV2(it)
      }
    }
  }

  /**
   * Top level of the response: the feed items, in the order the response lists them.
   */
  data class Data(
    val activityFeedV2: List<ActivityFeedV2>
  ) : Operation.Data {
    /**
     * A null list writes no entries. Otherwise each item writes its __typename and fragment fields
     * as one object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.activityFeedV2) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Only limit, newOnly and unreadOnly are arguments of activityFeedV2 itself. imageInput and
       * withImage are used by the image fields inside the fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("activityFeedV2", "activityFeedV2", mapOf<String, Any>("limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"), "newOnly" to mapOf<String, Any>("kind" to "Variable", "variableName" to "newOnly"), "unreadOnly" to mapOf<String, Any>("kind" to "Variable", "variableName" to "unreadOnly")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The list and every element are required: a null list or a null item throws at the !!,
        // while an empty list gives Data with an empty feed.
        val activityFeedV2 = readList<ActivityFeedV2>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<ActivityFeedV2> { reader ->
            ActivityFeedV2(reader)
          }
        }?.map { it!! }!!
        Data(
          activityFeedV2 = activityFeedV2
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * The fixed identifier that operationId() returns for this query.
     */
    const val OPERATION_ID: String =
        "7a8b1b356c77c8f9815467af8cf71729b194be846a7487baae9bb8ce2da2d489"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ActivityFeedQuery(${'$'}limit: Int, ${'$'}newOnly: Boolean!, ${'$'}imageInput: ImageInput, ${'$'}unreadOnly: Boolean!, ${'$'}withImage: Boolean = true) {
      |  activityFeedV2(limit: ${'$'}limit, newOnly: ${'$'}newOnly, unreadOnly: ${'$'}unreadOnly) {
      |    __typename
      |    ...eventHistoryData
      |    ...orderHistoryData
      |    ...sessionHistoryData
      |    ...subscriptionHistoryData
      |  }
      |}
      |fragment eventHistoryData on EventHistoryV2 {
      |  __typename
      |  pastOccurrence
      |  occurrence {
      |    __typename
      |    uuid
      |    startDate
      |    endDate
      |    hasCapacity
      |    title
      |    type
      |    location
      |    isRsvpEnabled
      |    hasRsvpTerms
      |    eventPost {
      |      __typename
      |      author {
      |        __typename
      |        uuid
      |      }
      |      body
      |      cost
      |      featuredImage {
      |        __typename
      |        url
      |      }
      |      publishDate
      |    }
      |  }
      |}
      |fragment orderHistoryData on OrderHistoryV2 {
      |  __typename
      |  order {
      |    __typename
      |    ...storeOrderData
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
      |fragment sessionHistoryData on SessionHistoryV2 {
      |  __typename
      |  sessionUuid
      |  pastSession
      |  session {
      |    __typename
      |    uuid
      |    displayName
      |    startDate
      |    endDate
      |    isCancelable
      |    bookableProduct {
      |      __typename
      |      uuid
      |      name
      |      image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
      |      vendor {
      |        __typename
      |        uuid
      |      }
      |    }
      |  }
      |}
      |fragment subscriptionHistoryData on SubscriptionHistoryV2 {
      |  __typename
      |  subscription {
      |    __typename
      |    uuid
      |    statusV2
      |    paymentStatus
      |    charges {
      |      __typename
      |      edges {
      |        __typename
      |        node {
      |          __typename
      |          uuid
      |          updated
      |          incTaxTotal
      |          currencyCode
      |          successfulCharge
      |        }
      |      }
      |    }
      |    order {
      |      __typename
      |      referenceId
      |      status
      |      incTaxTotal
      |      currencyCode
      |      profileFields {
      |        __typename
      |        field {
      |          __typename
      |          key
      |          title
      |        }
      |        value
      |      }
      |      outputFields {
      |        __typename
      |        name
      |        value
      |      }
      |    }
      |    product {
      |      __typename
      |      uuid
      |      name
      |      description
      |      image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
      |      billingCycle
      |      vendor {
      |        __typename
      |        uuid
      |        name
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Equals the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivityFeedQuery"
    }
  }
}
