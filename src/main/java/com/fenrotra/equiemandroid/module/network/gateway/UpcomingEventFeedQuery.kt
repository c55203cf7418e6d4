/*
 * Builds and decodes a GraphQL query for the upcoming-events content feed, optionally limited by a
 * first variable. A caller constructs it with first, the variables object serializes that input,
 * and composeRequestBody packages it with QUERY_DOCUMENT. parse routes the response through Data,
 * UpcomingEventsContentFeed, Edge, AsEventOccurrenceEdge and Node in that order, each reading its
 * fields by index from RESPONSE_FIELDS. Only event-occurrence edges carry content; an edge of any
 * other type is kept with a null variant. The marshallers write the same tree back out in the same
 * field order.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * first defaults to Input.absent(), in which case no first variable is sent. An Input defined as
 * null is sent as an explicit null instead.
 */
data class UpcomingEventFeedQuery(
  val first: Input<Int?> = Input.absent()
) : Query<UpcomingEventFeedQuery.Data, UpcomingEventFeedQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization; it reads first from the enclosing query on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Guarded by defined, so this map and the marshaller below agree: both include first or both
      // omit it.
      if (this@UpcomingEventFeedQuery.first.defined) {
        this["first"] = this@UpcomingEventFeedQuery.first.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@UpcomingEventFeedQuery.first.defined) {
        // With Input.optional(10) this writes "first": 10 into the variables object.
        writer.writeInt("first", this@UpcomingEventFeedQuery.first.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The result data needs no conversion, so it is returned as given.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this root mapper, and Data(it) drives reading of the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload converges here, where SimpleOperationResponseParser reads the JSON and
   * applies the scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * An okio Buffer turns the ByteString into a readable source for the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The shorter overloads always include the document text and never request automatic persisted
   * queries; use the three-argument form to change either.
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
   * Feed root; edges must be present, though the list can be empty.
   */
  data class UpcomingEventsContentFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpcomingEventsContentFeed.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@UpcomingEventsContentFeed.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indexed by position in invoke and marshaller: 0 is __typename, 1 is edges.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpcomingEventsContentFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Items become Edge objects. The !! on each item and on the list mean a null entry or a
        // missing list aborts parsing with a NullPointerException.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }!!
        UpcomingEventsContentFeed(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpcomingEventsContentFeed> = ResponseFieldMapper.invoke {
        UpcomingEventsContentFeed(it)
      }
    }
  }

  /**
   * Feed entry whose only recognised variant is the event occurrence; asEventOccurrenceEdge is
   * null for every other __typename.
   */
  data class Edge(
    val __typename: String = "ContentEdge",
    val asEventOccurrenceEdge: AsEventOccurrenceEdge?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // The null-safe call passes null when this edge holds no event variant.
      writer.writeFragment(this@Edge.asEventOccurrenceEdge?.marshaller())
    }

    companion object {
      /**
       * Index 1 applies only when __typename is "EventOccurrenceEdge". For an edge typed, for
       * example, "NewsEdge", readFragment returns null and the Edge keeps only its __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("EventOccurrenceEdge"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        // A missing __typename throws on !! before the variant is attempted.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asEventOccurrenceEdge = readFragment<AsEventOccurrenceEdge>(RESPONSE_FIELDS[1]) { reader ->
          AsEventOccurrenceEdge(reader)
        }
        Edge(
          __typename = __typename,
          asEventOccurrenceEdge = asEventOccurrenceEdge
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  /**
   * Shared shape for edge variants; in this query only AsEventOccurrenceEdge implements it.
   */
  interface EdgeContentEdge {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsEventOccurrenceEdge(
    val __typename: String = "EventOccurrenceEdge",
    val node: Node?
  ) : EdgeContentEdge {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsEventOccurrenceEdge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsEventOccurrenceEdge.node?.marshaller())
    }

    companion object {
      /**
       * node is declared optional, so a null node in the JSON gives node = null instead of an
       * error.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsEventOccurrenceEdge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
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
   * Occurrence node whose content is held by Fragments as OccurenceData.
   */
  data class Node(
    val __typename: String = "Occurrence",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // Fragment fields are written into this node's own writer, flat beside __typename.
      this@Node.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val occurenceData: OccurenceData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.occurenceData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads OccurenceData from the same reader as the node; !! throws if none is produced.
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

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments shares the node's reader because the fragment's fields are in the same JSON
        // object as __typename.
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
   * Top-level result; the feed is required, so Data never holds a missing feed.
   */
  data class Data(
    val upcomingEventsContentFeed: UpcomingEventsContentFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.upcomingEventsContentFeed.marshaller())
    }

    companion object {
      /**
       * Binds the field's first argument to the operation variable named first, which is resolved
       * from this query's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("upcomingEventsContentFeed", "upcomingEventsContentFeed", mapOf<String, Any>("first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "first")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // !! turns a null or missing feed into a NullPointerException.
        val upcomingEventsContentFeed = readObject<UpcomingEventsContentFeed>(RESPONSE_FIELDS[0]) { reader ->
          UpcomingEventsContentFeed(reader)
        }!!
        Data(
          upcomingEventsContentFeed = upcomingEventsContentFeed
        )
      }

      /**
       * Capitalised factory, hence the suppressed naming warning; it wraps invoke as a
       * ResponseFieldMapper.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Fixed value returned by operationId(), independent of first.
     */
    const val OPERATION_ID: String =
        "113f5ab74477ed282565e44132046a412ad75c291c8680a1571840a09f816656"

    /**
     * trimMargin removes the | margins, and ${'$'} emits a literal $ for $first. The minifier then
     * compresses whitespace. occurenceData spreads personData for the event author, so both
     * fragment definitions must stay in this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query UpcomingEventFeedQuery(${'$'}first: Int) {
      |  upcomingEventsContentFeed(first: ${'$'}first) {
      |    __typename
      |    edges {
      |      __typename
      |      ... on EventOccurrenceEdge {
      |        node {
      |          __typename
      |          ...occurenceData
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
      """.trimMargin()
    )

    /**
     * Name reported by name(); it matches the query name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpcomingEventFeedQuery"
    }
  }
}
