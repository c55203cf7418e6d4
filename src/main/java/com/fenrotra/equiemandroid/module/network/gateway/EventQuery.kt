/*
 * Defines a GraphQL query that fetches one event occurrence by UUID, with its full details taken
 * from the occurenceData fragment. The query object supplies its eventId variable, its query text
 * and its name to the Apollo runtime. On parsing, Data reads eventOccurrence through readObject;
 * EventOccurrence then reads __typename and builds its Fragments from the same reader, because a
 * fragment's fields sit beside __typename in the JSON rather than under a key of their own. The
 * fragment class OccurenceData does the actual field reading and writing. The query text has to
 * carry the occurenceData and personData fragment definitions, since the first one refers to the
 * second.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality comes from eventId alone, so two queries for the same event compare equal.
 */
data class EventQuery(
  val eventId: String
) : Query<EventQuery.Data, EventQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. Each method reads eventId from the enclosing query on every
   * call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $eventId in QUERY_DOCUMENT and the variableName in Data's argument map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["eventId"] = this@EventQuery.eventId
    }

    // Sends the id as the UUID custom scalar, so the ScalarTypeAdapters in use during
    // composeRequestBody decide how it is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("eventId", CustomType.UUID, this@EventQuery.eventId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed Data as it is, null included; no wrapper type is used.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reading starts at Data.invoke, which descends into the occurrence and then into its fragment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The ByteString and no-adapter overloads all delegate to this one, the last two passing
   * ScalarTypeAdapters.DEFAULT.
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
   * Both fixed overloads include the query text and turn off auto-persisting; the three-argument
   * overload below passes the caller's choices straight through.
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
   * Wraps the occurrence with the occurenceData fragment; __typename defaults to the schema name,
   * but invoke always takes it from the response.
   */
  data class EventOccurrence(
    val __typename: String = "Occurrence",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EventOccurrence.__typename)
      // The fragment marshaller writes into this same writer, so its fields land next to
      // __typename instead of inside a nested object.
      this@EventOccurrence.fragments.marshaller().marshal(writer)
    }

    // Holds the one fragment spread on the occurrence; only its invoke and marshaller, not shown
    // here, know its fields.
    data class Fragments(
      val occurenceData: OccurenceData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.occurenceData.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no type conditions, so the fragment is read for every occurrence,
         * and the !! in invoke requires it to be present.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment passes the current reader to OccurenceData, which reads its own fields from
         * the same JSON object; a null result throws at !!.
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
       * __typename is read before the fragment; a null __typename throws at !! before any fragment
       * field is touched.
       */
      operator fun invoke(reader: ResponseReader): EventOccurrence = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader rather than one from readObject, because the fragment's
        // fields are at this object's own level.
        val fragments = Fragments(reader)
        EventOccurrence(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EventOccurrence> = ResponseFieldMapper.invoke {
        EventOccurrence(it)
      }
    }
  }

  /**
   * The root result holds exactly one occurrence, and it is non-nullable.
   */
  data class Data(
    val eventOccurrence: EventOccurrence
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.eventOccurrence.marshaller())
    }

    companion object {
      /**
       * The uuid argument is taken from the variable eventId when Apollo resolves this field, for
       * example for its cache key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("eventOccurrence", "eventOccurrence", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "eventId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // If the server returns null for eventOccurrence, for example for an unknown id, the !!
        // throws rather than building a Data.
        val eventOccurrence = readObject<EventOccurrence>(RESPONSE_FIELDS[0]) { reader ->
          EventOccurrence(reader)
        }!!
        Data(
          eventOccurrence = eventOccurrence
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
        "73c6da369a22271f7acdb6979a9db3c002361e892bf61d3118b1265574d40b7a"

    /**
     * The occurenceData and personData definitions are repeated in full here because the server
     * needs every fragment that the query uses. ${'$'} puts a literal dollar sign into the raw
     * string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query EventQuery(${'$'}eventId: UUID!) {
      |  eventOccurrence(uuid: ${'$'}eventId) {
      |    __typename
      |    ...occurenceData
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
     * Returns the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EventQuery"
    }
  }
}
