/*
 * Describes a GraphQL query that fetches building information posts, optionally limited by a count
 * and a category UUID. An instance carries the two optional inputs, and its variables object emits
 * only those that are defined, writing categoryId as the UUID custom scalar. The response decodes
 * from Data to a required ContentFeed, then to its required list of Edge objects. For each edge
 * whose __typename is BuildingInfoEdge, an AsBuildingInfoEdge holds an optional Node, and the
 * Node's fields come from the buildingInfoPostData fragment. Each type's marshaller and invoke
 * share its RESPONSE_FIELDS array by index.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoPostData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to absent. An absent input is left out of the request, while a defined null
 * is sent as an explicit null; for example, BuildingInfoPostFeedQuery(first = Input.optional(10))
 * sends only first.
 */
data class BuildingInfoPostFeedQuery(
  val first: Input<Int?> = Input.absent(),
  val categoryId: Input<String?> = Input.absent()
) : Query<BuildingInfoPostFeedQuery.Data, BuildingInfoPostFeedQuery.Data, Operation.Variables> {
  /**
   * Transient and declared outside the constructor, so Java serialization skips it and it plays no
   * part in equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // With both inputs left at their defaults, the map is empty.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@BuildingInfoPostFeedQuery.first.defined) {
        this["first"] = this@BuildingInfoPostFeedQuery.first.value
      }
      if (this@BuildingInfoPostFeedQuery.categoryId.defined) {
        this["categoryId"] = this@BuildingInfoPostFeedQuery.categoryId.value
      }
    }

    // categoryId goes through writeCustom with CustomType.UUID, so the scalar adapters passed to
    // composeRequestBody decide how the string is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@BuildingInfoPostFeedQuery.first.defined) {
        writer.writeInt("first", this@BuildingInfoPostFeedQuery.first.value)
      }
      if (this@BuildingInfoPostFeedQuery.categoryId.defined) {
        writer.writeCustom("categoryId", CustomType.UUID, this@BuildingInfoPostFeedQuery.categoryId.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parsed Data is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at Data, which requires contentFeed to be present.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Delegates to SimpleOperationResponseParser, which uses responseFieldMapper for the data part
   * and the given adapters for the UUID scalar.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload; the next two
   * overloads fill in ScalarTypeAdapters.DEFAULT.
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
   * This form and the no-argument form send the full document with automatic persisted queries
   * off; only the three-argument form lets the caller change those settings.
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
   * edges and each of its elements are non-null, and invoke enforces both with !!, so a single
   * null edge fails the whole parse.
   */
  data class ContentFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContentFeed.__typename)
      // Each edge writes itself as one object item, in list order.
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

      operator fun invoke(reader: ResponseReader): ContentFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList yields nullable items: map { it!! } throws on the first null element, and the
        // trailing !! throws when the list itself is missing.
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
   * Only BuildingInfoEdge has a branch here, so an edge with any other __typename parses with
   * asBuildingInfoEdge null and offers nothing to read.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val asBuildingInfoEdge: AsBuildingInfoEdge?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeFragment(this@Edge.asBuildingInfoEdge?.marshaller())
    }

    companion object {
      /**
       * Entry 1 is a fragment marker whose type condition limits readFragment to objects whose
       * __typename is BuildingInfoEdge.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BuildingInfoEdge"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asBuildingInfoEdge = readFragment<AsBuildingInfoEdge>(RESPONSE_FIELDS[1]) { reader ->
          AsBuildingInfoEdge(reader)
        }
        Edge(
          __typename = __typename,
          asBuildingInfoEdge = asBuildingInfoEdge
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  interface EdgeContentEdge {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * node is nullable, so even a matching edge may carry no post.
   */
  data class AsBuildingInfoEdge(
    val __typename: String = "BuildingInfoEdge",
    val node: Node?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBuildingInfoEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsBuildingInfoEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsBuildingInfoEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        AsBuildingInfoEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBuildingInfoEdge> = ResponseFieldMapper.invoke {
        AsBuildingInfoEdge(it)
      }
    }
  }

  /**
   * All post fields live in the buildingInfoPostData fragment, which is read from the same JSON
   * object as __typename.
   */
  data class Node(
    val __typename: String = "BuildingInfoPost",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val buildingInfoPostData: BuildingInfoPostData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.buildingInfoPostData.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no type condition, so it applies to every Node; the !! below
         * throws if it yields null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val buildingInfoPostData = readFragment<BuildingInfoPostData>(RESPONSE_FIELDS[0]) { reader ->
            BuildingInfoPostData(reader)
          }!!
          Fragments(
            buildingInfoPostData = buildingInfoPostData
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
        // Fragments gets the same reader, not a child reader, so the fragment parses the Node
        // object's own fields.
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

  /**
   * contentFeed is non-null; if the response holds null for it, invoke throws rather than building
   * a Data.
   */
  data class Data(
    val contentFeed: ContentFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.contentFeed.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the document's contentFeed arguments: first maps to the variable
       * first, and filter.buildingInfoCategoryUuid maps to the variable categoryId, so the client
       * resolves both from this request's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contentFeed", "contentFeed", mapOf<String, Any>("first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "first"), "filter" to mapOf<String, Any>("buildingInfoCategoryUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "categoryId"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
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
    const val OPERATION_ID: String =
        "e02a94c1e89588bc8b2fd48b32c71c11844d833ad8f73c6d27faa7a769745d60"

    /**
     * A raw string with its | margins stripped by trimMargin and then minified; ${'$'} yields a
     * literal $. The featured image URL is requested with a fixed height of 600 written into the
     * document, not passed as a variable, and the buildingInfoPostData fragment travels with the
     * query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query BuildingInfoPostFeedQuery(${'$'}first: Int, ${'$'}categoryId: UUID) {
      |  contentFeed(first: ${'$'}first, filter: {buildingInfoCategoryUuid: ${'$'}categoryId}) {
      |    __typename
      |    edges {
      |      __typename
      |      ... on BuildingInfoEdge {
      |        node {
      |          __typename
      |          ...buildingInfoPostData
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment buildingInfoPostData on BuildingInfoPost {
      |  __typename
      |  uuid
      |  title
      |  body
      |  excerpt
      |  publishDate
      |  featuredImage {
      |    __typename
      |    url(input: {height: 600})
      |  }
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
      |}
      """.trimMargin()
    )

    /**
     * Carries the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BuildingInfoPostFeedQuery"
    }
  }
}
