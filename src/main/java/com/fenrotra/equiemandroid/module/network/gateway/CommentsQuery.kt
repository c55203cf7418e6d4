/*
 * Fetches one page of comments for a content item and maps the JSON result into nested Kotlin
 * objects. contentId is always sent, while first and after are sent only when their Input is
 * defined; the pageInfoData fragment requests hasNextPage and endCursor, the values a caller needs
 * to build the next after. The response travels Data, then CommentsForContent, then PageInfo and a
 * list of Edge holding a Node. PageInfo and Node read their shared fields through the pageInfoData
 * and commentParentData fragment classes from the same reader, and marshallers mirror the readers
 * to write the objects back out in the same field order.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CommentParentData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.PageInfoData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CommentsQuery(
  val contentId: String,
  val first: Input<Int?> = Input.absent(),
  val after: Input<String?> = Input.absent()
) : Query<CommentsQuery.Data, CommentsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: CommentsQuery("c1", first = Input.fromNullable(20)) gives {contentId=c1, first=20};
    // after stays absent, so its key is left out entirely rather than set to null, while a defined
    // null value is put in the map as null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["contentId"] = this@CommentsQuery.contentId
      if (this@CommentsQuery.first.defined) {
        this["first"] = this@CommentsQuery.first.value
      }
      if (this@CommentsQuery.after.defined) {
        this["after"] = this@CommentsQuery.after.value
      }
    }

    // Mirrors valueMap(): contentId goes through the CustomType.UUID adapter to match $contentId:
    // UUID!, and first and after are written only when defined, so an absent Input never reaches
    // the request JSON.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("contentId", CustomType.UUID, this@CommentsQuery.contentId)
      if (this@CommentsQuery.first.defined) {
        writer.writeInt("first", this@CommentsQuery.first.value)
      }
      if (this@CommentsQuery.after.defined) {
        writer.writeString("after", this@CommentsQuery.after.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload funnels into this one, which hands the source to
   * SimpleOperationResponseParser; that parser builds the result through responseFieldMapper() and
   * therefore Data(reader).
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
   * The shorthand composers always include the query document and never request automatic
   * persisted queries; use the three-argument overload below to change either flag.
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
   * totalCount comes from the server and is not computed from edges, so it can differ from
   * edges.size, for instance when only one page has been fetched.
   */
  data class CommentsForContent(
    val __typename: String = "CommentConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge?>,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CommentsForContent.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@CommentsForContent.pageInfo.marshaller())
      // A null edge is written as a null list item, so list positions in the output match those in
      // the object.
      writer.writeList(RESPONSE_FIELDS[2], this@CommentsForContent.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[3], this@CommentsForContent.totalCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )

      /**
       * Every field here is required except the individual edges: the list itself must be present,
       * but its items stay nullable, so a null entry in the JSON becomes a null Edge instead of an
       * exception.
       */
      operator fun invoke(reader: ResponseReader): CommentsForContent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
          PageInfo(reader)
        }!!
        val edges = readList<Edge>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!
        val totalCount = readInt(RESPONSE_FIELDS[3])!!
        CommentsForContent(
          __typename = __typename,
          pageInfo = pageInfo,
          edges = edges,
          totalCount = totalCount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CommentsForContent> = ResponseFieldMapper.invoke {
        CommentsForContent(it)
      }
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      // The fragment's fields are marshalled into this same writer, so pageInfoData lands beside
      // __typename in one JSON object rather than under a nested key.
      this@PageInfo.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pageInfoData: PageInfoData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.pageInfoData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment entry carries no type condition, and the !! treats pageInfoData as
         * required, turning a missing result into NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val pageInfoData = readFragment<PageInfoData>(RESPONSE_FIELDS[0]) { reader ->
            PageInfoData(reader)
          }!!
          Fragments(
            pageInfoData = pageInfoData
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
       * Fragments is built from this same reader, not a nested one, because the fragment's fields
       * sit at the PageInfo level of the JSON.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        PageInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
        PageInfo(it)
      }
    }
  }

  /**
   * node is declared optional (the forObject entry passes true), so an edge whose node is null is
   * kept with node = null rather than failing the whole page.
   */
  data class Edge(
    val __typename: String = "CommentEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        Edge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  data class Node(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // commentParentData's fields are merged into the node's own writer after __typename, again
      // without a nested key.
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentParentData: CommentParentData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.commentParentData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // CommentParentData parses the comment itself plus its direct replies, as the
          // commentParentData fragment in QUERY_DOCUMENT selects; a missing fragment result throws
          // at the !!.
          val commentParentData = readFragment<CommentParentData>(RESPONSE_FIELDS[0]) { reader ->
            CommentParentData(reader)
          }!!
          Fragments(
            commentParentData = commentParentData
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
        // The node's fragment fields share its JSON object, so the reader already positioned on
        // the node is passed straight to Fragments.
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
    val commentsForContent: CommentsForContent
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.commentsForContent.marshaller())
    }

    companion object {
      /**
       * Binds the contentUuid argument to the $contentId variable and first and after to their
       * namesakes; since the argument and variable names differ for the content id, renaming
       * either means editing both this map and QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("commentsForContent", "commentsForContent", mapOf<String, Any>("contentUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "contentId"), "first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "first"), "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val commentsForContent = readObject<CommentsForContent>(RESPONSE_FIELDS[0]) { reader ->
          CommentsForContent(reader)
        }!!
        Data(
          commentsForContent = commentsForContent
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
     * Returned by operationId(); the composer can send it instead of, or along with, the document
     * when a caller asks for automatic persisted queries.
     */
    const val OPERATION_ID: String =
        "8127fb900a37287d00695007a3715528dc8e64a1804cba10e6d662bfdbe89232"

    /**
     * The document carries every fragment it uses, pageInfoData, commentParentData and
     * commentData, so the request is self-contained; commentParentData spreads commentData for the
     * comment and for its comments list, which reaches one level of replies.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CommentsQuery(${'$'}contentId: UUID!, ${'$'}first: Int, ${'$'}after: String) {
      |  commentsForContent(contentUuid: ${'$'}contentId, first: ${'$'}first, after: ${'$'}after) {
      |    __typename
      |    pageInfo {
      |      __typename
      |      ...pageInfoData
      |    }
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...commentParentData
      |      }
      |    }
      |    totalCount
      |  }
      |}
      |fragment pageInfoData on PageInfo {
      |  __typename
      |  hasNextPage
      |  endCursor
      |}
      |fragment commentParentData on Comment {
      |  __typename
      |  ...commentData
      |  comments {
      |    __typename
      |    ...commentData
      |  }
      |}
      |fragment commentData on Comment {
      |  __typename
      |  uuid
      |  body
      |  created
      |  author {
      |    __typename
      |    uuid
      |    displayName
      |    avatar
      |  }
      |  parent {
      |    __typename
      |    uuid
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CommentsQuery"
    }
  }
}
