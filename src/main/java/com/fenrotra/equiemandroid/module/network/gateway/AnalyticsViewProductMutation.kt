/*
 * Builds the request for the analyticsViewProduct mutation and decodes its reply into a nested
 * result object holding __typename and success. Constructor values become variables, which are
 * exposed as a map and written by a marshaller. composeRequestBody combines them with
 * QUERY_DOCUMENT. On reply, Data.invoke reads the analyticsViewProduct object and hands its nested
 * reader to AnalyticsViewProduct.invoke, so decoding runs from the outer Data inward. The
 * marshallers run the same path outward.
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
 * Input.absent() on homeFeedPosition or homeFeedMetricName drops that key from the request.
 * Input.optional(value) sends the value, even when it is null. uuid and timestamp are plain
 * non-null values and are always sent.
 */
data class AnalyticsViewProductMutation(
  val uuid: String,
  val homeFeedPosition: Input<Int?> = Input.absent(),
  val homeFeedMetricName: Input<String?> = Input.absent(),
  val timestamp: Date
) : Mutation<AnalyticsViewProductMutation.Data, AnalyticsViewProductMutation.Data, Operation.Variables> {
  /**
   * Being a body property, this object is not part of equals or hashCode. Two calls built with the
   * same arguments therefore compare equal.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: uuid "u", homeFeedPosition Input.optional(2), homeFeedMetricName absent. This gives
    // the keys uuid, homeFeedPosition and timestamp, with no homeFeedMetricName entry.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["uuid"] = this@AnalyticsViewProductMutation.uuid
      if (this@AnalyticsViewProductMutation.homeFeedPosition.defined) {
        this["homeFeedPosition"] = this@AnalyticsViewProductMutation.homeFeedPosition.value
      }
      if (this@AnalyticsViewProductMutation.homeFeedMetricName.defined) {
        this["homeFeedMetricName"] = this@AnalyticsViewProductMutation.homeFeedMetricName.value
      }
      this["timestamp"] = this@AnalyticsViewProductMutation.timestamp
    }

    // Skips exactly the same absent inputs as valueMap, so the map and the written JSON agree. The
    // uuid and timestamp values need adapters for CustomType.UUID and CustomType.DATETIME in the
    // ScalarTypeAdapters used.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("uuid", CustomType.UUID, this@AnalyticsViewProductMutation.uuid)
      if (this@AnalyticsViewProductMutation.homeFeedPosition.defined) {
        writer.writeInt("homeFeedPosition", this@AnalyticsViewProductMutation.homeFeedPosition.value)
      }
      if (this@AnalyticsViewProductMutation.homeFeedMetricName.defined) {
        writer.writeString("homeFeedMetricName", this@AnalyticsViewProductMutation.homeFeedMetricName.value)
      }
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsViewProductMutation.timestamp)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns Data unchanged, since the wrapped type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Delegates to SimpleOperationResponseParser, which calls responseFieldMapper on the reply's
   * data object.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so byte input follows the stream path above.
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
   * Includes the query text and turns off persisted queries, as the no-argument form below also
   * does.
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
   * Passes both flags through unchanged for callers that need another request shape.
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
   * The default __typename only applies when code builds this object directly. Parsed instances
   * carry whatever type name the server sent.
   */
  data class AnalyticsViewProduct(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    // Writes __typename and then success, at the same RESPONSE_FIELDS indices that invoke reads.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AnalyticsViewProduct.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AnalyticsViewProduct.success)
    }

    companion object {
      /**
       * Both fields are non-optional and take no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AnalyticsViewProduct = reader.run {
        // Either field being null or missing in the reply stops decoding with an exception.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AnalyticsViewProduct(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AnalyticsViewProduct> = ResponseFieldMapper.invoke {
        AnalyticsViewProduct(it)
      }
    }
  }

  /**
   * Holds the single root field of the mutation reply.
   */
  data class Data(
    val analyticsViewProduct: AnalyticsViewProduct
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.analyticsViewProduct.marshaller())
    }

    companion object {
      /**
       * The arguments map records that the input object's four keys come from the variables with
       * the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("analyticsViewProduct", "analyticsViewProduct", mapOf<String, Any>("input" to mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uuid"), "homeFeedPosition" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedPosition"), "homeFeedMetricName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "homeFeedMetricName"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested reader is scoped to the analyticsViewProduct object. A null object fails at
        // the non-null assertion.
        val analyticsViewProduct = readObject<AnalyticsViewProduct>(RESPONSE_FIELDS[0]) { reader ->
          AnalyticsViewProduct(reader)
        }!!
        Data(
          analyticsViewProduct = analyticsViewProduct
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
        "d2d31b480a1dbd22978cf128885c7467dafd2bd814afe0a982ffef54b43304be"

    /**
     * Asks for __typename and success inside the result. Keep these fields in step with
     * AnalyticsViewProduct.RESPONSE_FIELDS, and keep the declared variables in step with the
     * marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsViewProductMutation(${'$'}uuid: UUID!, ${'$'}homeFeedPosition: Int, ${'$'}homeFeedMetricName: String, ${'$'}timestamp: DateTime!) {
      |  analyticsViewProduct(input: {uuid: ${'$'}uuid, homeFeedPosition: ${'$'}homeFeedPosition, homeFeedMetricName: ${'$'}homeFeedMetricName, timestamp: ${'$'}timestamp}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsViewProductMutation"
    }
  }
}
