/*
 * Builds the request for the analyticsViewNewsPost mutation and decodes its reply into a single
 * success flag. The constructor values feed the variables object. That object exposes them as a
 * map and through a marshaller that writes the JSON variables. composeRequestBody pairs those
 * variables with QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper.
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
 * uuid and timestamp are always sent. The two Input fields default to Input.absent(), which leaves
 * them out of the request altogether. Input.optional(null) sends an explicit null instead, and
 * Input.optional(3) for homeFeedPosition sends 3.
 */
data class AnalyticsViewNewsPostMutation(
  val uuid: String,
  val homeFeedPosition: Input<Int?> = Input.absent(),
  val homeFeedMetricName: Input<String?> = Input.absent(),
  val timestamp: Date
) : Mutation<AnalyticsViewNewsPostMutation.Data, AnalyticsViewNewsPostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A key appears only for a value that will be sent. With both Input fields absent, the map
    // holds just uuid and timestamp.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["uuid"] = this@AnalyticsViewNewsPostMutation.uuid
      if (this@AnalyticsViewNewsPostMutation.homeFeedPosition.defined) {
        this["homeFeedPosition"] = this@AnalyticsViewNewsPostMutation.homeFeedPosition.value
      }
      if (this@AnalyticsViewNewsPostMutation.homeFeedMetricName.defined) {
        this["homeFeedMetricName"] = this@AnalyticsViewNewsPostMutation.homeFeedMetricName.value
      }
      this["timestamp"] = this@AnalyticsViewNewsPostMutation.timestamp
    }

    // Must write the same keys as valueMap and the variables declared in QUERY_DOCUMENT. uuid and
    // timestamp go through writeCustom, so the ScalarTypeAdapters in use need adapters for
    // CustomType.UUID and CustomType.DATETIME.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("uuid", CustomType.UUID, this@AnalyticsViewNewsPostMutation.uuid)
      if (this@AnalyticsViewNewsPostMutation.homeFeedPosition.defined) {
        writer.writeInt("homeFeedPosition", this@AnalyticsViewNewsPostMutation.homeFeedPosition.value)
      }
      if (this@AnalyticsViewNewsPostMutation.homeFeedMetricName.defined) {
        writer.writeString("homeFeedMetricName", this@AnalyticsViewNewsPostMutation.homeFeedMetricName.value)
      }
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsViewNewsPostMutation.timestamp)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so it is passed through as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The reply holds only a Boolean, so decoding it uses no custom scalar adapter.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates, so every parse overload ends in the one
   * above.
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
   * With these defaults the full query text is sent and no persisted query is requested. Use the
   * three-argument overload to change either choice.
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
   * The alias success in QUERY_DOCUMENT puts the mutation's Boolean result directly on this field,
   * with no nested object.
   */
  data class Data(
    val success: Boolean
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.success)
    }

    companion object {
      /**
       * Reads response key success for field analyticsViewNewsPost and marks it non-optional. Each
       * input key is recorded as a reference to the variable of the same name, so the arguments
       * resolve against valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("success", "analyticsViewNewsPost", mapOf<String, Any>("input" to mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uuid"), "homeFeedPosition" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedPosition"), "homeFeedMetricName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedMetricName"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A missing or null success ends in an exception here rather than a Data.
        val success = readBoolean(RESPONSE_FIELDS[0])!!
        Data(
          success = success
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
        "a2b0db6f602c8c765161190de6d34da475a5f45b2e456236c5dafbfd6581d8db"

    /**
     * trimMargin strips the leading bars, and ${'$'} yields a literal dollar sign inside the
     * Kotlin string. minify then compacts the whitespace. UUID! and DateTime! are required, while
     * Int and String may be omitted, which matches the Input wrappers on the constructor.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsViewNewsPostMutation(${'$'}uuid: UUID!, ${'$'}homeFeedPosition: Int, ${'$'}homeFeedMetricName: String, ${'$'}timestamp: DateTime!) {
      |  success: analyticsViewNewsPost(input: {uuid: ${'$'}uuid, homeFeedPosition: ${'$'}homeFeedPosition, homeFeedMetricName: ${'$'}homeFeedMetricName, timestamp: ${'$'}timestamp})
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsViewNewsPostMutation"
    }
  }
}
