/*
 * Builds the GraphQL mutation that reports a body, an optional link, a site UUID, a timestamp and
 * a title through the analyticsPushTrack field, and turns the reply into a typed result that holds
 * a success flag. The constructor values become request variables; link alone is sent only when
 * its Input is defined. The variable names are shared by valueMap, the marshaller, QUERY_DOCUMENT
 * and the argument map in Data.RESPONSE_FIELDS. Replies pass from the parse overloads through
 * SimpleOperationResponseParser and responseFieldMapper into Data.invoke and
 * AnalyticsPushTrack.invoke.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * link defaults to Input.absent(), so a caller that passes no link leaves it out of the request
 * entirely; the other four values are required.
 */
data class AnalyticsOpenPushNotificationMutation(
  val body: String,
  val link: Input<String?> = Input.absent(),
  val siteUuid: String,
  val timestamp: Date,
  val title: String
) : Mutation<AnalyticsOpenPushNotificationMutation.Data, AnalyticsOpenPushNotificationMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object, which refers to the enclosing mutation, out of Java
   * serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call; with the default link the map has four keys, and with a
    // defined link it has five.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["body"] = this@AnalyticsOpenPushNotificationMutation.body
      // Tests defined rather than null, so a defined Input holding null still adds "link" with a
      // null value, while an absent one adds no key.
      if (this@AnalyticsOpenPushNotificationMutation.link.defined) {
        this["link"] = this@AnalyticsOpenPushNotificationMutation.link.value
      }
      this["siteUuid"] = this@AnalyticsOpenPushNotificationMutation.siteUuid
      this["timestamp"] = this@AnalyticsOpenPushNotificationMutation.timestamp
      this["title"] = this@AnalyticsOpenPushNotificationMutation.title
    }

    // Writes fields in the same order and under the same condition on link as valueMap, so the two
    // never disagree about whether link is present.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("body", this@AnalyticsOpenPushNotificationMutation.body)
      if (this@AnalyticsOpenPushNotificationMutation.link.defined) {
        // A defined link with a null value writes an explicit null for this nullable String
        // variable.
        writer.writeString("link", this@AnalyticsOpenPushNotificationMutation.link.value)
      }
      // siteUuid is a Kotlin String but goes through the UUID adapter, and timestamp goes through
      // the DATETIME adapter; body and title are plain strings.
      writer.writeCustom("siteUuid", CustomType.UUID, this@AnalyticsOpenPushNotificationMutation.siteUuid)
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsOpenPushNotificationMutation.timestamp)
      writer.writeString("title", this@AnalyticsOpenPushNotificationMutation.title)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Parsed and returned data share one type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All the parse overloads end in this call, which maps the reply's data through
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer for the BufferedSource overload.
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
   * Sends the full query document with persisted queries off, using the caller's scalar adapters.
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

  /**
   * The only overload in which the caller chooses both flags.
   */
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
   * The default typename covers only hand-built instances; a parsed one keeps the typename the
   * server returned.
   */
  data class AnalyticsPushTrack(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AnalyticsPushTrack.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AnalyticsPushTrack.success)
    }

    companion object {
      /**
       * invoke and marshaller index into this array, so 0 must remain __typename and 1 must remain
       * success.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AnalyticsPushTrack = reader.run {
        // Each assertion throws a NullPointerException when its field is null or absent, which
        // fails the whole parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AnalyticsPushTrack(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AnalyticsPushTrack> = ResponseFieldMapper.invoke {
        AnalyticsPushTrack(it)
      }
    }
  }

  data class Data(
    val analyticsPushTrack: AnalyticsPushTrack
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.analyticsPushTrack.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the input object in QUERY_DOCUMENT, including link, and each
       * Variable entry is resolved from valueMap by its variableName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("analyticsPushTrack", "analyticsPushTrack", mapOf<String, Any>("input" to mapOf<String, Any>("body" to mapOf<String, Any>("kind" to "Variable", "variableName" to "body"), "link" to mapOf<String, Any>("kind" to "Variable", "variableName" to "link"), "siteUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "siteUuid"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"), "title" to mapOf<String, Any>("kind" to "Variable", "variableName" to "title"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda gets a reader scoped to the nested object; a null result for this non-null
        // field fails at the assertion.
        val analyticsPushTrack = readObject<AnalyticsPushTrack>(RESPONSE_FIELDS[0]) { reader ->
          AnalyticsPushTrack(reader)
        }!!
        Data(
          analyticsPushTrack = analyticsPushTrack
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
        "d8144f212971b2f126d79b54c1d130639df65cdcd05148d4b134b88644116f6e"

    /**
     * $link is declared as a nullable String and every other variable as non-null, which is what
     * lets the marshaller omit link. ${'$'} keeps each dollar sign literal inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsOpenPushNotificationMutation(${'$'}body: String!, ${'$'}link: String, ${'$'}siteUuid: UUID!, ${'$'}timestamp: DateTime!, ${'$'}title: String!) {
      |  analyticsPushTrack(input: {body: ${'$'}body, link: ${'$'}link, siteUuid: ${'$'}siteUuid, timestamp: ${'$'}timestamp, title: ${'$'}title}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT; name() returns it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsOpenPushNotificationMutation"
    }
  }
}
