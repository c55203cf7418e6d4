/*
 * Describes a paged GraphQL search for the apartments of one destination. The constructor holds
 * the site id and three optional search and paging inputs, the variables object turns them into
 * request variables, and composeRequestBody sends them with the query text. parse hands the
 * response to Data, whose reader builds the tree Destination → PaginatedApartments → Edge → Node,
 * with PageInfo beside the edges. Each nested class pairs an invoke reader with a marshaller that
 * writes the same fields back, both indexed through that class's RESPONSE_FIELDS array. To page
 * forward, a caller can pass the last PageInfo.endCursor as after while hasNextPage is true.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * siteId is required. Any Input left at Input.absent() is omitted from the request, while an Input
 * that is defined but holds null is sent as an explicit null.
 */
data class DestinationApartmentsQuery(
  val siteId: String,
  val term: Input<String?> = Input.absent(),
  val first: Input<Int?> = Input.absent(),
  val after: Input<String?> = Input.absent()
) : Query<DestinationApartmentsQuery.Data, DestinationApartmentsQuery.Data, Operation.Variables> {
  /**
   * Derived from the constructor values. It is excluded from Java serialisation and, as a body
   * property, from data-class equality.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: DestinationApartmentsQuery(siteId = "s1", first = Input.optional(20)) gives
    // {siteId=s1, first=20}. term and after are absent, so no keys are added for them.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["siteId"] = this@DestinationApartmentsQuery.siteId
      if (this@DestinationApartmentsQuery.term.defined) {
        this["term"] = this@DestinationApartmentsQuery.term.value
      }
      if (this@DestinationApartmentsQuery.first.defined) {
        this["first"] = this@DestinationApartmentsQuery.first.value
      }
      if (this@DestinationApartmentsQuery.after.defined) {
        this["after"] = this@DestinationApartmentsQuery.after.value
      }
    }

    // siteId is written through the UUID custom scalar, so the ScalarTypeAdapters in use must
    // handle CustomType.UUID for a String value. The optional variables use the same defined
    // checks as valueMap, which keeps both views of the variables in agreement.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("siteId", CustomType.UUID, this@DestinationApartmentsQuery.siteId)
      if (this@DestinationApartmentsQuery.term.defined) {
        writer.writeString("term", this@DestinationApartmentsQuery.term.value)
      }
      if (this@DestinationApartmentsQuery.first.defined) {
        writer.writeInt("first", this@DestinationApartmentsQuery.first.value)
      }
      if (this@DestinationApartmentsQuery.after.defined) {
        writer.writeString("after", this@DestinationApartmentsQuery.after.value)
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
   * The other parse overloads all arrive here: the ByteString ones through an Okio Buffer, and the
   * short ones with ScalarTypeAdapters.DEFAULT.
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
   * Sends both the query text and the variables, without automatic persisted queries. Only the
   * three-argument overload can change that.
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
   * Mirrors the destination object in the response. paginatedApartments is nullable and is null
   * whenever the server returns null for it.
   */
  data class Destination(
    val __typename: String = "Destination",
    val paginatedApartments: PaginatedApartments?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Destination.__typename)
      // When there is no connection, the safe call passes a null marshaller, so null is written
      // for that field.
      writer.writeObject(RESPONSE_FIELDS[1], this@Destination.paginatedApartments?.marshaller())
    }

    companion object {
      /**
       * The argument map links paginatedApartments' term, first and after arguments to the
       * operation variables of those names. These are looked up from the variables when the
       * field's cache key is built, so a different term or cursor gives a different key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatedApartments", "paginatedApartments", mapOf<String, Any>("term" to mapOf<String, Any>("kind" to "Variable", "variableName" to "term"), "first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "first"), "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Destination = reader.run {
        // __typename is declared non-null in RESPONSE_FIELDS. A response missing it throws here;
        // the constructor default is not used as a fallback.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paginatedApartments = readObject<PaginatedApartments>(RESPONSE_FIELDS[1]) { reader ->
          PaginatedApartments(reader)
        }
        Destination(
          __typename = __typename,
          paginatedApartments = paginatedApartments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper.invoke {
        Destination(it)
      }
    }
  }

  /**
   * One page of the apartment connection. edges and pageInfo may each be null independently of the
   * other.
   */
  data class PaginatedApartments(
    val __typename: String = "ApartmentConnection",
    val edges: List<Edge>?,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PaginatedApartments.__typename)
      // Each edge is written through its own marshaller, in list order. A null edges list is
      // guarded by the safe call.
      writer.writeList(RESPONSE_FIELDS[1], this@PaginatedApartments.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[2], this@PaginatedApartments.pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PaginatedApartments = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null, but every item in it must be an object, because the map
        // with !! throws NullPointerException on a null edge. Example: if the server returns three
        // edges and the second is null, the whole parse fails.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }?.map { it!! }
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo(reader)
        }
        PaginatedApartments(
          __typename = __typename,
          edges = edges,
          pageInfo = pageInfo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PaginatedApartments> = ResponseFieldMapper.invoke {
        PaginatedApartments(it)
      }
    }
  }

  /**
   * Wraps a single apartment. node is nullable, so an edge without an apartment still parses.
   */
  data class Edge(
    val __typename: String = "ApartmentEdge",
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

  /**
   * Leaf of the search result. uuid and name are both required, and __typename defaults to
   * Apartment only when the object is built directly in code.
   */
  data class Node(
    val __typename: String = "Apartment",
    val uuid: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. It holds
      // because index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readCustomType<String> converts through the adapter for CustomType.UUID and expects a
        // String back. The !! throws if uuid is null.
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Node(
          __typename = __typename,
          uuid = uuid,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  /**
   * Paging state for the connection. hasNextPage is required, and endCursor is nullable.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo.endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!
        // No !! here, so a null endCursor stays null, matching the nullable property.
        val endCursor = readString(RESPONSE_FIELDS[2])
        PageInfo(
          __typename = __typename,
          hasNextPage = hasNextPage,
          endCursor = endCursor
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
        PageInfo(it)
      }
    }
  }

  /**
   * Root of the response. destination is null when the server returns none for siteId, and in that
   * case nothing below it is present.
   */
  data class Data(
    val destination: Destination?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.destination?.marshaller())
    }

    companion object {
      /**
       * The server's uuid argument is filled from the operation variable siteId. Renaming either
       * side means updating both this map and QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("destination", "destination", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "siteId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val destination = readObject<Destination>(RESPONSE_FIELDS[0]) { reader ->
          Destination(reader)
        }
        Data(
          destination = destination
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
        "16748a9b40b4123b11c942a9e58e655015d452db8f6249281f48b22327a80f52"

    /**
     * Every selected object also requests __typename, which is why each nested class carries that
     * field. Changing a selection here requires matching changes to the RESPONSE_FIELDS, readers
     * and marshallers above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query DestinationApartmentsQuery(${'$'}siteId: UUID!, ${'$'}term: String, ${'$'}first: Int, ${'$'}after: String) {
      |  destination(uuid: ${'$'}siteId) {
      |    __typename
      |    paginatedApartments(term: ${'$'}term, first: ${'$'}first, after: ${'$'}after) {
      |      __typename
      |      edges {
      |        __typename
      |        node {
      |          __typename
      |          uuid
      |          name
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        hasNextPage
      |        endCursor
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DestinationApartmentsQuery"
    }
  }
}
