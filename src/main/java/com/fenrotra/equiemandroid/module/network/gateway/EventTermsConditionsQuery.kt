/*
 * Defines a GraphQL query that fetches the terms and conditions text of one event occurrence,
 * given its UUID. The query object supplies its eventId variable, query text and name to the
 * Apollo runtime, and parse funnels every overload through SimpleOperationResponseParser into
 * Data. Data requires an occurrence to be present. Below that level both eventPost and
 * termsAndConditions are nullable, so a result can end with either one missing without failing the
 * parse. The marshaller methods write the same tree back out, passing nulls through where the
 * reader allowed them.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from eventId alone.
 */
data class EventTermsConditionsQuery(
  val eventId: String
) : Query<EventTermsConditionsQuery.Data, EventTermsConditionsQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. Both methods read eventId through the enclosing query on
   * each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key must equal the $eventId variable in QUERY_DOCUMENT and the variableName in
    // Data's argument map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["eventId"] = this@EventTermsConditionsQuery.eventId
    }

    // Writes the id as the UUID custom scalar, using whichever ScalarTypeAdapters the request body
    // is composed with.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("eventId", CustomType.UUID, this@EventTermsConditionsQuery.eventId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No wrapper type is used, so Data is returned as it is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands the reader to Data.invoke, the root of the read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The ByteString overloads go through this one via a Buffer, and the one-argument overloads fill
   * in ScalarTypeAdapters.DEFAULT.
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
   * This overload and the no-argument one always include the query text and never ask for
   * auto-persisting.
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
   * The occurrence is kept only as a holder for its optional event post.
   */
  data class EventOccurrence(
    val __typename: String = "Occurrence",
    val eventPost: EventPost?
  ) {
    // A null eventPost turns the safe call into a null marshaller, so the field is written as null
    // instead of throwing.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EventOccurrence.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@EventOccurrence.eventPost?.marshaller())
    }

    companion object {
      /**
       * The true in the eventPost entry marks it as nullable, which matches the missing !! in
       * invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("eventPost", "eventPost", null, true, null)
      )

      /**
       * __typename is mandatory and throws at !! if null, while eventPost may be null. For
       * example, {"__typename":"Occurrence","eventPost":null} yields EventOccurrence("Occurrence",
       * null).
       */
      operator fun invoke(reader: ResponseReader): EventOccurrence = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val eventPost = readObject<EventPost>(RESPONSE_FIELDS[1]) { reader ->
          EventPost(reader)
        }
        EventOccurrence(
          __typename = __typename,
          eventPost = eventPost
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EventOccurrence> = ResponseFieldMapper.invoke {
        EventOccurrence(it)
      }
    }
  }

  /**
   * termsAndConditions is nullable, so a post without terms is a valid value, not a parse failure.
   */
  data class EventPost(
    val __typename: String = "EventPost",
    val termsAndConditions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EventPost.__typename)
      // writeString accepts the nullable value, so a null is written back out as null.
      writer.writeString(RESPONSE_FIELDS[1], this@EventPost.termsAndConditions)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("termsAndConditions", "termsAndConditions", null, true, null)
      )

      /**
       * Only __typename is forced with !!. The terms text is kept as the reader returns it, null
       * included.
       */
      operator fun invoke(reader: ResponseReader): EventPost = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val termsAndConditions = readString(RESPONSE_FIELDS[1])
        EventPost(
          __typename = __typename,
          termsAndConditions = termsAndConditions
        )
      }

      /**
       * Offers the reading logic as a ResponseFieldMapper object for callers that need one.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EventPost> = ResponseFieldMapper.invoke {
        EventPost(it)
      }
    }
  }

  /**
   * Unlike the fields below it, the occurrence at the root is non-nullable.
   */
  data class Data(
    val eventOccurrence: EventOccurrence
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.eventOccurrence.marshaller())
    }

    companion object {
      /**
       * The uuid argument is resolved from the eventId variable, for example when Apollo builds
       * the cache key for this field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("eventOccurrence", "eventOccurrence", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "eventId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null eventOccurrence throws at !!, so only the post and its terms may be missing from
        // a successful parse.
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
        "33148db1392578ac81a27c38b838c0f7004005e9bd6c82d2a457a775710bca95"

    /**
     * Minified once, when the companion object is initialized. ${'$'} inserts a literal dollar
     * sign into the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query EventTermsConditionsQuery(${'$'}eventId: UUID!) {
      |  eventOccurrence(uuid: ${'$'}eventId) {
      |    __typename
      |    eventPost {
      |      __typename
      |      termsAndConditions
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EventTermsConditionsQuery"
    }
  }
}
