/*
 * Describes one GraphQL query for the latest news feed, with an optional first variable that
 * limits the count, and turns the server's JSON into typed objects. Parsing starts at
 * responseFieldMapper and walks down through Data, NewsContentFeed, each Edge, AsNewsEdge when the
 * edge is a NewsEdge, its Node and finally the shared newsData fragment. Each type's marshaller
 * writes the same shape back out. The request body carries QUERY_DOCUMENT and the variables map,
 * and every parse overload funnels into SimpleOperationResponseParser.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Leaving first as Input.absent() omits the variable from the request, so the server picks the
 * feed size. A defined Input is sent even when its value is null.
 */
data class LatestNewsQuery(
  val first: Input<Int?> = Input.absent()
) : Query<LatestNewsQuery.Data, LatestNewsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // This map and the marshaller below both add first only when it is defined, so the two views
    // of the variables always agree.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@LatestNewsQuery.first.defined) {
        this["first"] = this@LatestNewsQuery.first.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@LatestNewsQuery.first.defined) {
        writer.writeInt("first", this@LatestNewsQuery.first.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type, so the result is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point for reading: the parser hands the root reader here, and Data reads the
   * rest of the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the stream parser, so both input forms parse
   * the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalar mappings apply
   * only when they are passed in.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This form and the next always send the full query text and never ask for an automatically
   * persisted query. The three-argument form leaves both choices to the caller.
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

  data class NewsContentFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NewsContentFeed.__typename)
      // A null list writes no items; each edge writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], this@NewsContentFeed.edges) { value, listItemWriter ->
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

      operator fun invoke(reader: ResponseReader): NewsContentFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing edges list, or a null entry in it, fails with NullPointerException. The field
        // is declared non-null and each item is forced with !!.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }!!
        NewsContentFeed(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NewsContentFeed> = ResponseFieldMapper.invoke {
        NewsContentFeed(it)
      }
    }
  }

  /**
   * asNewsEdge is filled only for edges whose type is NewsEdge. For any other edge type it is
   * null, and the edge carries only its type name.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val asNewsEdge: AsNewsEdge?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeFragment(this@Edge.asNewsEdge?.marshaller())
    }

    companion object {
      /**
       * The second entry reads the edge's own fields as a fragment, on the condition that
       * __typename is NewsEdge.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NewsEdge"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asNewsEdge = readFragment<AsNewsEdge>(RESPONSE_FIELDS[1]) { reader ->
          AsNewsEdge(reader)
        }
        Edge(
          __typename = __typename,
          asNewsEdge = asNewsEdge
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  /**
   * This is the common face of the typed edge variants, letting callers marshal one without
   * knowing its concrete type.
   */
  interface EdgeContentEdge {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsNewsEdge(
    val __typename: String = "NewsEdge",
    val node: Node?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsNewsEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsNewsEdge.node?.marshaller())
    }

    companion object {
      /**
       * node is marked optional, so a NewsEdge without a node parses with node set to null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsNewsEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        AsNewsEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsNewsEdge> = ResponseFieldMapper.invoke {
        AsNewsEdge(it)
      }
    }
  }

  data class Node(
    val __typename: String = "NewsPost",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The fragments write into the same writer as the node, so their fields sit beside
      // __typename instead of in a nested object.
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val newsData: NewsData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.newsData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment has no type condition, so it is always read. A null result still throws
          // because of the !!.
          val newsData = readFragment<NewsData>(RESPONSE_FIELDS[0]) { reader ->
            NewsData(reader)
          }!!
          Fragments(
            newsData = newsData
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

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the node's own reader, so newsData reads its fields from the node object itself.
        val fragments = Fragments(reader)
        Node(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  data class Data(
    val newsContentFeed: NewsContentFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.newsContentFeed.marshaller())
    }

    companion object {
      /**
       * Records that newsContentFeed takes the first variable, so its argument is resolved from
       * this query's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("newsContentFeed", "newsContentFeed", mapOf<String, Any>("first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "first")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The feed is required: a response without it throws instead of giving an empty Data.
        val newsContentFeed = readObject<NewsContentFeed>(RESPONSE_FIELDS[0]) { reader ->
          NewsContentFeed(reader)
        }!!
        Data(
          newsContentFeed = newsContentFeed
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
     * operationId() returns this value. With autoPersistQueries false, the request still carries
     * the full query text.
     */
    const val OPERATION_ID: String =
        "825bcb0a210364e8794a0780fada0e0bcd59378f759ec3f115e565cdc4ff517d"

    /**
     * The text is minified once, when the class loads. It carries both fragments the query
     * spreads, newsData and personData, and asks for featured and list image URLs at a height of
     * 600.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query LatestNewsQuery(${'$'}first: Int) {
      |  newsContentFeed(first: ${'$'}first) {
      |    __typename
      |    edges {
      |      __typename
      |      ... on NewsEdge {
      |        node {
      |          __typename
      |          ...newsData
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment newsData on NewsPost {
      |  __typename
      |  uuid
      |  title
      |  body
      |  excerpt
      |  publishDate
      |  likedByMe
      |  featured
      |  relatedInfo {
      |    __typename
      |    title
      |    url
      |  }
      |  downloads {
      |    __typename
      |    url
      |    description
      |    displayCaption
      |  }
      |  author {
      |    __typename
      |    ...personData
      |  }
      |  comments {
      |    __typename
      |    totalCount
      |  }
      |  featuredImage {
      |    __typename
      |    url(input: {height: 600})
      |  }
      |  images {
      |    __typename
      |    imageKey
      |    url(input: {height: 600})
      |  }
      |}
      |fragment personData on Profile {
      |  __typename
      |  uuid
      |  avatar
      |  displayName
      |}
      """.trimMargin()
    )

    /**
     * name() returns this, matching the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LatestNewsQuery"
    }
  }
}
