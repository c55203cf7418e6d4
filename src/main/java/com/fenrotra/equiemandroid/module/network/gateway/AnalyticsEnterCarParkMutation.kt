/*
 * Builds the GraphQL mutation that sends a lane name and a timestamp to the analyticsEnterCarpark
 * field and reads back a typename and a success flag. The two constructor values feed the
 * variables object. Its valueMap keys are the names that both the query document and the field's
 * argument map refer to. A reply enters through a parse overload and reaches
 * SimpleOperationResponseParser, and responseFieldMapper maps it through Data.invoke into the
 * nested AnalyticsEnterCarpark; the marshaller methods write such a result back out in the same
 * shape.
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
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * equals, hashCode and copy cover only laneName and timestamp, because variables is declared in
 * the body and not in the constructor.
 */
data class AnalyticsEnterCarParkMutation(
  val laneName: String,
  val timestamp: Date
) : Mutation<AnalyticsEnterCarParkMutation.Data, AnalyticsEnterCarParkMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the object reads the enclosing instance's properties at call
   * time rather than storing copies of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Called afresh on every use; for laneName "A" the map holds "laneName" to "A" and "timestamp"
    // to the Date as given, with no scalar conversion.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["laneName"] = this@AnalyticsEnterCarParkMutation.laneName
      this["timestamp"] = this@AnalyticsEnterCarParkMutation.timestamp
    }

    // laneName is a plain GraphQL String and so goes through writeString with no adapter, while
    // timestamp needs the DATETIME adapter from the ScalarTypeAdapters in use.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("laneName", this@AnalyticsEnterCarParkMutation.laneName)
      writer.writeCustom("timestamp", CustomType.DATETIME, this@AnalyticsEnterCarParkMutation.timestamp)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same Data type serves as parsed and returned data, so nothing is converted.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands the reader for the top-level data object to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT in place of adapters supplied by the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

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
   * Only this overload lets the caller turn off the query document or turn on persisted queries.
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
   * The server field is spelled analyticsEnterCarpark, with a lowercase p unlike the class name.
   * The reader looks fields up by the exact names in RESPONSE_FIELDS.
   */
  data class AnalyticsEnterCarpark(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    // Writes the fields in RESPONSE_FIELDS order, mirroring what invoke reads.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AnalyticsEnterCarpark.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AnalyticsEnterCarpark.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AnalyticsEnterCarpark = reader.run {
        // A null or missing __typename or success throws a NullPointerException and aborts the
        // parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AnalyticsEnterCarpark(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AnalyticsEnterCarpark> = ResponseFieldMapper.invoke {
        AnalyticsEnterCarpark(it)
      }
    }
  }

  data class Data(
    val analyticsEnterCarpark: AnalyticsEnterCarpark
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.analyticsEnterCarpark.marshaller())
    }

    companion object {
      /**
       * The argument map copies the input object from QUERY_DOCUMENT, with each value resolved
       * from valueMap under the given variableName, so renaming laneName has to be done in all
       * three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("analyticsEnterCarpark", "analyticsEnterCarpark", mapOf<String, Any>("input" to mapOf<String, Any>("laneName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "laneName"), "timestamp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timestamp"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested reader is scoped to the analyticsEnterCarpark object, and a null value for
        // this non-null field fails the parse at the assertion.
        val analyticsEnterCarpark = readObject<AnalyticsEnterCarpark>(RESPONSE_FIELDS[0]) { reader ->
          AnalyticsEnterCarpark(reader)
        }!!
        Data(
          analyticsEnterCarpark = analyticsEnterCarpark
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
        "7f7a938c7bf7ac23db08d49555e7ad3348b5a89a979614df56bcfd478b6257f6"

    /**
     * ${'$'} keeps each dollar sign literal inside the raw string, so $laneName reaches the server
     * instead of being read as a Kotlin template. The text is minified once, when the companion
     * object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AnalyticsEnterCarParkMutation(${'$'}laneName: String!, ${'$'}timestamp: DateTime!) {
      |  analyticsEnterCarpark(input: {laneName: ${'$'}laneName, timestamp: ${'$'}timestamp}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the name declared in QUERY_DOCUMENT and is what name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnalyticsEnterCarParkMutation"
    }
  }
}
