/*
 * Builds the request for the analyticsViewVendor mutation and decodes its reply into a success
 * result. It takes the same four variables as the product variant: uuid and timestamp always,
 * homeFeedPosition and homeFeedMetricName only when defined. The variables object supplies both a
 * map view and the JSON marshaller used by composeRequestBody. Replies pass through
 * SimpleOperationResponseParser into Data.invoke, which reads the analyticsViewVendor object with
 * AnalyticsViewVendor.invoke.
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
 * Leaving homeFeedPosition and homeFeedMetricName at Input.absent() omits them from the request.
 * Input.optional(null) sends a null value for that key instead.
 */
data class AnalyticsViewVendorMutation(
  val uuid: String,
  val homeFeedPosition: Input<Int?> = Input.absent(),
  val homeFeedMetricName: Input<String?> = Input.absent(),
  val timestamp: Date
) : Mutation<AnalyticsViewVendorMutation.Data, AnalyticsViewVendorMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: both Input fields absent gives a two-key map (uuid, timestamp). Defining both gives
    // four keys.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["uuid"] = this@AnalyticsViewVendorMutation.uuid
      if (this@AnalyticsViewVendorMutation.homeFeedPosition.defined) {
        this["homeFeedPosition"] = this@AnalyticsViewVendorMutation.homeFeedPosition.value
      }
      if (this@AnalyticsViewVendorMutation.homeFeedMetricName.defined) {
        this["homeFeedMetricName"] = this@AnalyticsViewVendorMutation.homeFeedMetricName.value
      }
      this["timestamp"] = this@AnalyticsViewVendorMutation.timestamp
    }

    // Mirrors valueMap key for key. uuid and timestamp rely on CustomType.UUID and
    // CustomType.DATETIME adapters being present in the ScalarTypeAdapters used.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("uuid", CustomType.UUID, this@AnalyticsViewVendorMutation.uuid)
      if (this@AnalyticsViewVendorMutation.homeFeedPosition.defined) {
        writer.writeInt("homeFeedPosition", this@AnalyticsViewVendorMutation.homeFeedPosition.value)
      }
      if (this@AnalyticsViewVendorMutation.homeFeedMetricName.defined) {
        writer.writeString("homeFeedMetricName", this@AnalyticsViewVendorMutation.homeFeedMetricName.value)
      }
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsViewVendorMutation.timestamp)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed Data unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The reply carries only String and Boolean values, so custom scalar adapters play no part in
   * decoding.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so byte and stream input share one parse path.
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
   * Sends the full query text with persisted queries off.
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
   * Lets the caller choose whether to send the query text and whether to use persisted queries.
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
   * The default __typename is only for direct construction. invoke always takes the server's
   * value.
   */
  data class AnalyticsViewVendor(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AnalyticsViewVendor.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AnalyticsViewVendor.success)
    }

    companion object {
      /**
       * The order here is shared by invoke and marshaller, so reordering the array shifts which
       * field each index reads and writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Reads both required fields. A null for either throws before an object is built.
       */
      operator fun invoke(reader: ResponseReader): AnalyticsViewVendor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AnalyticsViewVendor(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AnalyticsViewVendor> = ResponseFieldMapper.invoke {
        AnalyticsViewVendor(it)
      }
    }
  }

  /**
   * Wraps the single analyticsViewVendor result returned by the mutation.
   */
  data class Data(
    val analyticsViewVendor: AnalyticsViewVendor
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.analyticsViewVendor.marshaller())
    }

    companion object {
      /**
       * Ties the input object's uuid, homeFeedPosition, homeFeedMetricName and timestamp keys to
       * the variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("analyticsViewVendor", "analyticsViewVendor", mapOf<String, Any>("input" to mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uuid"), "homeFeedPosition" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedPosition"), "homeFeedMetricName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedMetricName"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Decodes the nested object with a reader scoped to it. A null result object fails the
        // assertion.
        val analyticsViewVendor = readObject<AnalyticsViewVendor>(RESPONSE_FIELDS[0]) { reader ->
          AnalyticsViewVendor(reader)
        }!!
        Data(
          analyticsViewVendor = analyticsViewVendor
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
        "e4f354dda45ee7f6b75a37e1ad743d537295a741cfd20f98f98dbfc6481b827c"

    /**
     * The selection lists __typename and success, matching AnalyticsViewVendor.RESPONSE_FIELDS.
     * The declared variables match the marshaller's keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsViewVendorMutation(${'$'}uuid: UUID!, ${'$'}homeFeedPosition: Int, ${'$'}homeFeedMetricName: String, ${'$'}timestamp: DateTime!) {
      |  analyticsViewVendor(input: {uuid: ${'$'}uuid, homeFeedPosition: ${'$'}homeFeedPosition, homeFeedMetricName: ${'$'}homeFeedMetricName, timestamp: ${'$'}timestamp}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsViewVendorMutation"
    }
  }
}
