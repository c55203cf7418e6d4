/*
 * Describes one GraphQL mutation that reports a tab view, carrying a TabName and a Date timestamp,
 * and turns the server's reply into a typed result. A caller builds the data class and a client
 * sends it. variables() supplies the values, and composeRequestBody writes them next to
 * QUERY_DOCUMENT. The parse overloads read the reply through responseFieldMapper into Data, which
 * holds one AnalyticsTabView with its __typename and success flag. The names in each
 * RESPONSE_FIELDS array have to match what QUERY_DOCUMENT selects, because the reader finds each
 * value by response name.
 */
package com.fenrotra.equiemandroid.module.network.gateway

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
import com.fenrotra.equiemandroid.module.network.gateway.type.TabName
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AnalyticsTabViewMutation(
  val tabName: TabName,
  val timestamp: Date
) : Mutation<AnalyticsTabViewMutation.Data, AnalyticsTabViewMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Map view of the two variables. Both entries are always present, since neither property is
    // optional, and the Date goes in as the object itself rather than as text.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["tabName"] = this@AnalyticsTabViewMutation.tabName
      this["timestamp"] = this@AnalyticsTabViewMutation.timestamp
    }

    // Writes the variables JSON. The enum goes out as its rawValue string, and the Date is encoded
    // by the CustomType.DATETIME adapter of the ScalarTypeAdapters in use.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("tabName", this@AnalyticsTabViewMutation.tabName.rawValue)
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsTabViewMutation.timestamp)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the returned type, so the argument comes back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts here: the root reader is handed to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, so both byte forms end in the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; callers with their own scalar adapters should use
   * the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never marks the request as a persisted query. Only the
   * three-argument form below lets a caller change either choice.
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
   * Result object of analyticsTabView. The "AnalyticsResult" default applies only to instances
   * built by hand, because parsing always takes __typename from the reply.
   */
  data class AnalyticsTabView(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    // Reverse of invoke: writes both fields back in RESPONSE_FIELDS order.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AnalyticsTabView.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AnalyticsTabView.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Reads the fields by array index, so the reads and the RESPONSE_FIELDS order must agree. A
       * null or missing value throws NullPointerException at the !!, since both fields are
       * declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): AnalyticsTabView = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AnalyticsTabView(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AnalyticsTabView> = ResponseFieldMapper.invoke {
        AnalyticsTabView(it)
      }
    }
  }

  data class Data(
    val analyticsTabView: AnalyticsTabView
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.analyticsTabView.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the input object in the query. Each value refers to an operation
       * variable by name, so the field's arguments can be resolved from variables().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("analyticsTabView", "analyticsTabView", mapOf<String, Any>("input" to mapOf<String, Any>("tabName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "tabName"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject hands a nested reader to AnalyticsTabView.invoke. The !! means a reply with a
        // null analyticsTabView cannot produce a Data.
        val analyticsTabView = readObject<AnalyticsTabView>(RESPONSE_FIELDS[0]) { reader ->
          AnalyticsTabView(reader)
        }!!
        Data(
          analyticsTabView = analyticsTabView
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). As a const, it is fixed for this operation and not computed at
     * run time.
     */
    const val OPERATION_ID: String =
        "1bec11afe2e8492ab123fca8298c3a8d895904b16c94a8100fc93dfa7e97be52"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the leading bars,
     * and minify collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsTabViewMutation(${'$'}tabName: TabName!, ${'$'}timestamp: DateTime!) {
      |  analyticsTabView(input: {tabName: ${'$'}tabName, timestamp: ${'$'}timestamp}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsTabViewMutation"
    }
  }
}
