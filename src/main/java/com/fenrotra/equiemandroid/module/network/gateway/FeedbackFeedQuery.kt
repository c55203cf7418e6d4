/*
 * Runs a fixed GraphQL query for the feedback feed through the Apollo runtime and maps the reply
 * into nested immutable data classes. The query object provides the document, the name and empty
 * variables, composes request bodies, and passes response bytes to SimpleOperationResponseParser,
 * which builds the tree through Data's mapper. Reading goes down Data, FeedbackFeed, Edge,
 * AsFeedbackEdge, Node and Question. Each companion's invoke reads fields by index from its
 * RESPONSE_FIELDS array, and each marshaller writes them back with the same indexes. The query
 * document, each RESPONSE_FIELDS array and the indexes used in invoke and marshaller must stay in
 * step.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.FeedbackFormat
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Has no state and takes no variables, so every instance sends the same request and parses replies
 * the same way.
 */
class FeedbackFeedQuery : Query<FeedbackFeedQuery.Data, FeedbackFeedQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data(it) resolves to the companion's operator invoke, because the primary constructor takes a
   * FeedbackFeed, not a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The parser walks the JSON with responseFieldMapper() and wraps the result and any GraphQL
   * errors in a Response. It throws IOException when the source cannot be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource on the same
   * path as above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so any custom adapter for CustomType.UUID has to be passed
   * through the two-argument overload instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards both flags as given, for callers that need a different body shape than the defaults
   * above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the result. feedbackFeed is required, so a reply without it cannot produce a Data.
   */
  data class Data(
    val feedbackFeed: FeedbackFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], feedbackFeed.marshaller())
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("feedbackFeed", "feedbackFeed", null, false, null)
      )

      /**
       * readObject yields null for a null field, and the !! turns that into a NullPointerException
       * instead of a half-built Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          feedbackFeed = reader.readObject<FeedbackFeed>(RESPONSE_FIELDS[0]) { reader ->
            FeedbackFeed(reader) }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class FeedbackFeed(
    val __typename: String = "ContentConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The callback's list parameter is nullable, but edges never is, so every Edge is written
      // with its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FeedbackFeed = FeedbackFeed(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Edge> { reader ->
            Edge(reader) } }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<FeedbackFeed> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * One item of the union. asFeedbackEdge holds data only when the item matched the FeedbackEdge
   * fragment.
   */
  data class Edge(
    val __typename: String = "ContentUnion",
    val asFeedbackEdge: AsFeedbackEdge?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null marshaller here means the fragment writes no fields, so only __typename is output
      // for union members that are not FeedbackEdge.
      writer.writeFragment(asFeedbackEdge?.marshaller())
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
        listOf(ResponseField.Condition.typeCondition(arrayOf("FeedbackEdge"))))
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asFeedbackEdge = reader.readFragment<AsFeedbackEdge>(RESPONSE_FIELDS[1]) { reader ->
            AsFeedbackEdge(reader) }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Common writer type for union members. In this file AsFeedbackEdge is its only implementation.
   */
  interface EdgeContentUnion {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsFeedbackEdge(
    val __typename: String = "FeedbackEdge",
    val node: Node?
  ) : EdgeContentUnion {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // node is declared optional (true), so a null node is allowed and is written as null rather
      // than failing.
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsFeedbackEdge = AsFeedbackEdge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
            Node(reader) }
      )

      fun Mapper(): ResponseFieldMapper<AsFeedbackEdge> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Node(
    val __typename: String = "Feedback",
    val uuid: String,
    val question: Question,
    val contrastColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 is built with forCustomType. Reordering RESPONSE_FIELDS
      // would make it throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeObject(RESPONSE_FIELDS[2], question.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], contrastColor)
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false,
        CustomType.UUID as ScalarType, null),
        ResponseField.forObject("question", "question", null, false, null),
        ResponseField.forString("contrastColor", "contrastColor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          question = reader.readObject<Question>(RESPONSE_FIELDS[2]) { reader ->
            Question(reader) }!!,
          contrastColor = reader.readString(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Question(
    val __typename: String = "FeedbackQuestion",
    val title: String,
    val format: FeedbackFormat,
    val satisfiedLabelText: String,
    val unsatisfiedLabelText: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // The enum goes over the wire as its raw string. Question's invoke reads it back with
      // FeedbackFormat.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], format.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], satisfiedLabelText)
      writer.writeString(RESPONSE_FIELDS[4], unsatisfiedLabelText)
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forEnum("format", "format", null, false, null),
        ResponseField.forString("satisfiedLabelText", "satisfiedLabelText", null, false, null),
        ResponseField.forString("unsatisfiedLabelText", "unsatisfiedLabelText", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Question = Question(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1])!!,
          format = FeedbackFormat.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          satisfiedLabelText = reader.readString(RESPONSE_FIELDS[3])!!,
          unsatisfiedLabelText = reader.readString(RESPONSE_FIELDS[4])!!
      )

      fun Mapper(): ResponseFieldMapper<Question> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and kept next to QUERY_DOCUMENT for this one operation.
     */
    const val OPERATION_ID: String =
        "8d6913e1b855ca1c488bd6c21d2ec0f9df30069a5d74ecd44e25a182ad8ea92c"

    /**
     * trimMargin removes the '|' margins and minify shrinks the whitespace before the text is
     * sent. Every field selected here must match a RESPONSE_FIELDS entry. For example, dropping
     * contrastColor would make Node's readString return null and its !! throw.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query FeedbackFeed {
          |  feedbackFeed {
          |    __typename
          |    edges {
          |      __typename
          |      ... on FeedbackEdge {
          |        node {
          |          __typename
          |          uuid
          |          question {
          |            __typename
          |            title
          |            format
          |            satisfiedLabelText
          |            unsatisfiedLabelText
          |          }
          |          contrastColor
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Created once. The name it returns matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FeedbackFeed"
    }
  }
}
