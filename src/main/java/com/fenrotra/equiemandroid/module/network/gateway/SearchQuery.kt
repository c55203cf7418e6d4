/*
 * Runs a GraphQL search over the content feed for a text term and turns each matching edge into
 * one of nine typed fragment results. term goes out through the variables object into the request
 * body. The reply flows through the parse overloads into Data, then ContentFeed, then one Edge per
 * list item. Each Edge reads its __typename and then lets Fragments read from the same reader,
 * where a fragment is kept only when the edge's type name matches its type condition. At every
 * level, the reader and the marshaller share the indices of a private RESPONSE_FIELDS array, so
 * both must keep the same order.
 */
package com.fenrotra.equiemandroid.module.network.gateway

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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BookableProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealVendorSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.EventSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.VendorSearchResultData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SearchQuery(
  val term: String
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["term"] = this@SearchQuery.term
    }

    // term is written as a plain String with no custom scalar adapter, matching its String!
    // declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("term", this@SearchQuery.term)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Parsed and exposed types are both Data, so the input is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this for the top-level object, and Data(it) walks down through ContentFeed,
   * Edge and Fragments from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload funnels here. A ByteString is copied into an okio Buffer first, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
   * The overloads without flags always include the full query document and keep persisted queries
   * off. Only the three-argument form passes the caller's choices through.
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
   * Holds the edges returned for the search term. Once built by invoke, edges is non-null and
   * contains no null items.
   */
  data class ContentFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContentFeed.__typename)
      // The lambda tolerates a null value even though edges itself is non-null. Each item is
      // written as a nested object through its own Edge marshaller.
      writer.writeList(RESPONSE_FIELDS[1], this@ContentFeed.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * __typename is required here, as at every level; a missing value throws
       * NullPointerException at the !!.
       */
      operator fun invoke(reader: ResponseReader): ContentFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null item fails at it!! and a null list fails at the trailing !!, both with
        // NullPointerException. So one missing edge aborts the whole parse instead of being
        // skipped. An empty list passes and gives an empty edges.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }!!
        ContentFeed(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ContentFeed> = ResponseFieldMapper.invoke {
        ContentFeed(it)
      }
    }
  }

  /**
   * One search hit: its GraphQL type name plus the fragment that matches that type.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // Fragments are written into the same object as __typename rather than as a nested object,
      // mirroring how invoke reads them from the same reader.
      this@Edge.fragments.marshaller().marshal(writer)
    }

    /**
     * Has one slot for each fragment spread in QUERY_DOCUMENT. The nine type conditions in
     * RESPONSE_FIELDS name nine different types, so for any one edge at most one slot is non-null.
     * All slots are null when the type name matches none of them.
     */
    data class Fragments(
      val bookableProductSearchResultData: BookableProductSearchResultData?,
      val buildingInfoSearchResultData: BuildingInfoSearchResultData?,
      val dealSearchResultData: DealSearchResultData?,
      val dealVendorSearchResultData: DealVendorSearchResultData?,
      val eventSearchResultData: EventSearchResultData?,
      val newsSearchResultData: NewsSearchResultData?,
      val productSearchResultData: ProductSearchResultData?,
      val subscriptionProductSearchResultData: SubscriptionProductSearchResultData?,
      val vendorSearchResultData: VendorSearchResultData?
    ) {
      /**
       * Write order follows RESPONSE_FIELDS order. An absent fragment passes a null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bookableProductSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.buildingInfoSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.dealSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.dealVendorSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.eventSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.newsSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.productSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.subscriptionProductSearchResultData?.marshaller())
        writer.writeFragment(this@Fragments.vendorSearchResultData?.marshaller())
      }

      companion object {
        /**
         * Entry i must line up with the i-th readFragment call in invoke. Each entry pairs
         * __typename with one type condition, and that type name is what the edge's __typename is
         * checked against.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("BookableProductContentEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("BuildingInfoEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("DealContentEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("DealVendorContentEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("EventOccurrenceEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("NewsEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PlainProductContentEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("SubscriptionProductContentEdge"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("VendorContentEdge"))
          ))
        )

        /**
         * For example, an edge whose __typename is NewsEdge yields only newsSearchResultData
         * (index 5). The other eight readFragment calls find no matching condition and return
         * null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val bookableProductSearchResultData = readFragment<BookableProductSearchResultData>(RESPONSE_FIELDS[0]) { reader ->
            BookableProductSearchResultData(reader)
          }
          val buildingInfoSearchResultData = readFragment<BuildingInfoSearchResultData>(RESPONSE_FIELDS[1]) { reader ->
            BuildingInfoSearchResultData(reader)
          }
          val dealSearchResultData = readFragment<DealSearchResultData>(RESPONSE_FIELDS[2]) { reader ->
            DealSearchResultData(reader)
          }
          val dealVendorSearchResultData = readFragment<DealVendorSearchResultData>(RESPONSE_FIELDS[3]) { reader ->
            DealVendorSearchResultData(reader)
          }
          val eventSearchResultData = readFragment<EventSearchResultData>(RESPONSE_FIELDS[4]) { reader ->
            EventSearchResultData(reader)
          }
          val newsSearchResultData = readFragment<NewsSearchResultData>(RESPONSE_FIELDS[5]) { reader ->
            NewsSearchResultData(reader)
          }
          val productSearchResultData = readFragment<ProductSearchResultData>(RESPONSE_FIELDS[6]) { reader ->
            ProductSearchResultData(reader)
          }
          val subscriptionProductSearchResultData = readFragment<SubscriptionProductSearchResultData>(RESPONSE_FIELDS[7]) { reader ->
            SubscriptionProductSearchResultData(reader)
          }
          val vendorSearchResultData = readFragment<VendorSearchResultData>(RESPONSE_FIELDS[8]) { reader ->
            VendorSearchResultData(reader)
          }
          Fragments(
            bookableProductSearchResultData = bookableProductSearchResultData,
            buildingInfoSearchResultData = buildingInfoSearchResultData,
            dealSearchResultData = dealSearchResultData,
            dealVendorSearchResultData = dealVendorSearchResultData,
            eventSearchResultData = eventSearchResultData,
            newsSearchResultData = newsSearchResultData,
            productSearchResultData = productSearchResultData,
            subscriptionProductSearchResultData = subscriptionProductSearchResultData,
            vendorSearchResultData = vendorSearchResultData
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

      /**
       * __typename is read first and must be present, or the !! throws. Fragments then reads from
       * this same reader because the fragment fields sit at the edge's own level, not under a
       * nested key.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Edge(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  data class Data(
    val contentFeed: ContentFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.contentFeed.marshaller())
    }

    companion object {
      /**
       * The argument map marks filter.term as a reference to the term variable, to be resolved
       * from variables() instead of storing the value. The field is non-optional, and invoke
       * enforces that with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contentFeed", "contentFeed", mapOf<String, Any>("filter" to mapOf<String, Any>("term" to mapOf<String, Any>("kind" to "Variable", "variableName" to "term"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null contentFeed throws NullPointerException at the trailing !!, so Data never holds a
        // missing feed.
        val contentFeed = readObject<ContentFeed>(RESPONSE_FIELDS[0]) { reader ->
          ContentFeed(reader)
        }!!
        Data(
          contentFeed = contentFeed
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
     * Literal identifier returned by operationId(). It is not computed, so changing QUERY_DOCUMENT
     * leaves it as is.
     */
    const val OPERATION_ID: String =
        "81a91e77f444c688a915683b0f546e01e88a1e6dbbff6d2a46b17fb0f12f0bb3"

    /**
     * ${'$'} yields a literal dollar sign because raw strings have no escapes. trimMargin cuts up
     * to each '|', and minify compacts whitespace. Each spread under edges needs a matching
     * fragment definition below and a matching slot and type condition in Fragments. The image
     * height of 600 passed to url is fixed in the document, so every request uses it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query SearchQuery(${'$'}term: String!) {
      |  contentFeed(filter: {term: ${'$'}term}) {
      |    __typename
      |    edges {
      |      __typename
      |      ...bookableProductSearchResultData
      |      ...buildingInfoSearchResultData
      |      ...dealSearchResultData
      |      ...dealVendorSearchResultData
      |      ...eventSearchResultData
      |      ...newsSearchResultData
      |      ...productSearchResultData
      |      ...subscriptionProductSearchResultData
      |      ...vendorSearchResultData
      |    }
      |  }
      |}
      |fragment bookableProductSearchResultData on BookableProductContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    name
      |    image
      |    unitPrice
      |    excerpt
      |    vendor {
      |      __typename
      |      uuid
      |      name
      |    }
      |  }
      |}
      |fragment buildingInfoSearchResultData on BuildingInfoEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    title
      |    excerpt
      |    featuredImage {
      |      __typename
      |      url(input: {height: 600})
      |    }
      |  }
      |}
      |fragment dealSearchResultData on DealContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    image
      |    name
      |    excerpt
      |    showOverlay
      |    vendor {
      |      __typename
      |      uuid
      |      name
      |    }
      |  }
      |}
      |fragment dealVendorSearchResultData on DealVendorContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    image
      |    name
      |    excerpt
      |    productCount
      |    thirdPartyUrl
      |  }
      |}
      |fragment eventSearchResultData on EventOccurrenceEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    title
      |    startDate
      |    endDate
      |    eventPost {
      |      __typename
      |      excerpt
      |      body
      |      featuredImage {
      |        __typename
      |        url(input: {height: 600})
      |      }
      |    }
      |  }
      |}
      |fragment newsSearchResultData on NewsEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    title
      |    excerpt
      |    featuredImage {
      |      __typename
      |      url(input: {height: 600})
      |    }
      |  }
      |}
      |fragment productSearchResultData on PlainProductContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    name
      |    image
      |    unitPrice
      |    excerpt
      |    vendor {
      |      __typename
      |      uuid
      |      name
      |    }
      |  }
      |}
      |fragment subscriptionProductSearchResultData on SubscriptionProductContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    name
      |    image
      |    unitPrice
      |    excerpt
      |    billingCycle
      |    vendor {
      |      __typename
      |      uuid
      |      name
      |    }
      |  }
      |}
      |fragment vendorSearchResultData on VendorContentEdge {
      |  __typename
      |  node {
      |    __typename
      |    uuid
      |    image
      |    name
      |    excerpt
      |    productCount
      |    thirdPartyUrl
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(). It equals the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchQuery"
    }
  }
}
