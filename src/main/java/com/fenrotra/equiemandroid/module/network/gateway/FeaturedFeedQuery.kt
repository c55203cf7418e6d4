/*
 * Defines a variable-free GraphQL query that fetches the featured feed: a list of edges, each of
 * which is either an event-occurrence edge or a news edge. Data reads featuredFeed, FeaturedFeed
 * reads its edges list, and each Edge reads its __typename and then tries two type-conditioned
 * fragments. The reader builds only the branch whose type condition matches that __typename, so
 * AsEventOccurrenceEdge carries a Node with occurrence fields and AsNewsEdge carries a Node1 with
 * news fields. Each node reads __typename and then builds its Fragments from the same reader,
 * leaving the field work to the fragment classes OccurenceData and NewsData. The marshaller
 * methods write the same tree back out, and the query text carries every fragment definition that
 * the selections use.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A plain class, not a data class, since there are no constructor values to compare.
 */
class FeaturedFeedQuery : Query<FeaturedFeedQuery.Data, FeaturedFeedQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * Uses the shared empty variables object because the query text declares no variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reading starts at Data.invoke and goes down through the feed, each edge and its chosen branch.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every other parse overload ends here, with ScalarTypeAdapters.DEFAULT filled in where none is
   * given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the stream-based overload can read them.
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
   * This overload and the no-argument one always send the full query text and never ask for
   * auto-persisting; only the three-argument overload lets the caller choose.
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
   * The feed holds its edges in server order; nothing here sorts or filters them.
   */
  data class FeaturedFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FeaturedFeed.__typename)
      // Each edge is written through its own marshaller as one list item; the safe call only
      // guards the lambda's parameter type.
      writer.writeList(RESPONSE_FIELDS[1], this@FeaturedFeed.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The edges list is declared non-nullable, which matches the !! that follows the read in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FeaturedFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each item is read as an Edge object. map { it!! } rejects a null item, and the final !!
        // rejects a null list, so any null in either place stops the parse with
        // NullPointerException. An empty list passes and gives an empty feed.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }!!
        FeaturedFeed(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FeaturedFeed> = ResponseFieldMapper.invoke {
        FeaturedFeed(it)
      }
    }
  }

  /**
   * At most one of the two branch fields is filled, chosen by __typename. An edge of any other
   * type keeps both null but still records its __typename.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val asEventOccurrenceEdge: AsEventOccurrenceEdge?,
    val asNewsEdge: AsNewsEdge?
  ) {
    /**
     * Both branches are passed to writeFragment; the absent one arrives as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeFragment(this@Edge.asEventOccurrenceEdge?.marshaller())
      writer.writeFragment(this@Edge.asNewsEdge?.marshaller())
    }

    companion object {
      /**
       * The two fragment entries differ only in their type condition: index 1 applies to
       * EventOccurrenceEdge and index 2 to NewsEdge.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("EventOccurrenceEdge"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NewsEdge"))
        ))
      )

      /**
       * The __typename is read first and must not be null. For example, an edge whose __typename
       * is NewsEdge gives asEventOccurrenceEdge = null and a built asNewsEdge.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readFragment builds AsEventOccurrenceEdge only when the type condition at index 1
        // matches, so there is no !! here.
        val asEventOccurrenceEdge = readFragment<AsEventOccurrenceEdge>(RESPONSE_FIELDS[1]) { reader ->
          AsEventOccurrenceEdge(reader)
        }
        // The same check against the NewsEdge condition at index 2; a non-matching edge leaves
        // this null.
        val asNewsEdge = readFragment<AsNewsEdge>(RESPONSE_FIELDS[2]) { reader ->
          AsNewsEdge(reader)
        }
        Edge(
          __typename = __typename,
          asEventOccurrenceEdge = asEventOccurrenceEdge,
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
   * Gives both edge branches a common marshaller contract, so code can handle either branch
   * through one type.
   */
  interface EdgeContentEdge {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The branch for event-occurrence edges. Its node is nullable, so an edge without a node still
   * parses.
   */
  data class AsEventOccurrenceEdge(
    val __typename: String = "EventOccurrenceEdge",
    val node: Node?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsEventOccurrenceEdge.__typename)
      // A null node yields a null marshaller through the safe call, and the field is written as
      // null.
      writer.writeObject(RESPONSE_FIELDS[1], this@AsEventOccurrenceEdge.node?.marshaller())
    }

    companion object {
      /**
       * The node entry is marked nullable by its true flag, which matches the missing !! in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsEventOccurrenceEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject returns null for a null node and otherwise passes a nested reader to
        // Node.invoke.
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        AsEventOccurrenceEdge(
          __typename = __typename,
          node = node
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsEventOccurrenceEdge> = ResponseFieldMapper.invoke {
        AsEventOccurrenceEdge(it)
      }
    }
  }

  /**
   * The occurrence payload of an event edge, with its detail fields held in the occurenceData
   * fragment.
   */
  data class Node(
    val __typename: String = "Occurrence",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The fragment's fields are written into this node's own writer, next to __typename.
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val occurenceData: OccurenceData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.occurenceData.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no conditions, so occurenceData is read for every node, and
         * invoke requires it with !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * OccurenceData reads its fields from the same reader; a null result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val occurenceData = readFragment<OccurenceData>(RESPONSE_FIELDS[0]) { reader ->
            OccurenceData(reader)
          }!!
          Fragments(
            occurenceData = occurenceData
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
       * __typename is read, and must be present, before the fragment is built from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments shares this reader because fragment fields sit at the node's own level, not
        // under a nested key.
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
   * The branch for news edges, built only when the edge's __typename matches NewsEdge; its node
   * may be null.
   */
  data class AsNewsEdge(
    val __typename: String = "NewsEdge",
    val node: Node1?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsNewsEdge.__typename)
      // The safe call turns a missing node into a null marshaller, which is written as a null
      // field.
      writer.writeObject(RESPONSE_FIELDS[1], this@AsNewsEdge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsNewsEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null node is kept as null; otherwise Node1.invoke reads the news post from a nested
        // reader.
        val node = readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1(reader)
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

  /**
   * The news payload, parallel to Node but carrying the newsData fragment, with NewsPost as its
   * default type name.
   */
  data class Node1(
    val __typename: String = "NewsPost",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node1.__typename)
      // Writes the newsData fields into the same writer, beside __typename.
      this@Node1.fragments.marshaller().marshal(writer)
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

        /**
         * The fragment is read unconditionally from the same reader and must not be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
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

      /**
       * Reads __typename, which must be present, and then passes the same reader on to the news
       * fragment.
       */
      operator fun invoke(reader: ResponseReader): Node1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke {
        Node1(it)
      }
    }
  }

  /**
   * The root result holds exactly one feed, and it must not be null.
   */
  data class Data(
    val featuredFeed: FeaturedFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.featuredFeed.marshaller())
    }

    companion object {
      /**
       * featuredFeed takes no arguments, so its argument map is null, unlike the id-keyed queries.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("featuredFeed", "featuredFeed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null featuredFeed throws at !!, so a successful parse always carries a feed, even one
        // with no edges.
        val featuredFeed = readObject<FeaturedFeed>(RESPONSE_FIELDS[0]) { reader ->
          FeaturedFeed(reader)
        }!!
        Data(
          featuredFeed = featuredFeed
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
        "1611e5cb56adaa838e0b9c227f48abc09c95aaf9c6b563bf59384ca4f2cc17cc"

    /**
     * The text holds the occurenceData, personData and newsData fragment definitions, since the
     * two node selections spread the first and third and both of those spread personData. Minified
     * once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query FeaturedFeedQuery {
      |  featuredFeed {
      |    __typename
      |    edges {
      |      __typename
      |      ... on EventOccurrenceEdge {
      |        node {
      |          __typename
      |          ...occurenceData
      |        }
      |      }
      |      ... on NewsEdge {
      |        node {
      |          __typename
      |          ...newsData
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment occurenceData on Occurrence {
      |  __typename
      |  uuid
      |  title
      |  eventPost {
      |    __typename
      |    author {
      |      __typename
      |      ...personData
      |    }
      |    body
      |    cost
      |    featuredImage {
      |      __typename
      |      url(input: {height: 600})
      |    }
      |    relatedInfo {
      |      __typename
      |      title
      |      url
      |    }
      |    publishDate
      |    images {
      |      __typename
      |      imageKey
      |      url(input: {height: 600})
      |    }
      |  }
      |  startDate
      |  endDate
      |  hasCapacity
      |  hasRsvpTerms
      |  pastEvent
      |  location
      |  likedByMe
      |  isRsvpEnabled
      |  rsvpedByMe
      |  comments {
      |    __typename
      |    totalCount
      |  }
      |}
      |fragment personData on Profile {
      |  __typename
      |  uuid
      |  avatar
      |  displayName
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
      """.trimMargin()
    )

    /**
     * Returns the name that QUERY_DOCUMENT declares for the query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FeaturedFeedQuery"
    }
  }
}
