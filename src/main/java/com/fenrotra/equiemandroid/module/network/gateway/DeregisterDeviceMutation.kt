/*
 * Builds and parses the GraphQL mutation that deregisters a device. The constructor's
 * OwnDeviceInput becomes the single `input` variable, composeRequestBody serialises the query text
 * with that variable, and parse reads the server's JSON back into Data through
 * responseFieldMapper. Data holds only the Boolean result of deregisterDevice, and the companion
 * holds the constants the Apollo runtime uses to identify the operation.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnDeviceInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeregisterDeviceMutation(
  val input: OwnDeviceInput
) : Mutation<DeregisterDeviceMutation.Data, DeregisterDeviceMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialisation. Because it is a body member and not a constructor property, it
   * is also left out of the data class's equals, hashCode and copy, so two mutations with equal
   * input compare equal.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@DeregisterDeviceMutation.input
    }

    // Delegates to OwnDeviceInput's own marshaller, so the JSON shape of the variable is set by
    // that type and not here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@DeregisterDeviceMutation.input.marshaller())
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
   * Every parse overload ends here. The ByteString forms wrap the bytes in an Okio Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT, so only this overload does the actual
   * parsing.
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
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * and variables and does not use a persisted-query lookup. Only the three-argument overload lets
   * a caller change either flag.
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

  data class Data(
    val deregisterDevice: Boolean
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.deregisterDevice)
    }

    companion object {
      /**
       * The arguments map binds the field's `input` argument to the operation variable of the same
       * name, so it is resolved from the variables at run time. The false marks the result as
       * non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("deregisterDevice", "deregisterDevice", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! enforces the non-null Boolean. If deregisterDevice is missing or null in the
        // response, this throws NullPointerException instead of producing Data.
        val deregisterDevice = readBoolean(RESPONSE_FIELDS[0])!!
        Data(
          deregisterDevice = deregisterDevice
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
        "4d4a0e03d5da6cf18ec4a703c033d71de4d037e6fc9bd26eae965c8920b690f0"

    /**
     * Minified once when the companion initialises; this is the text sent when withQueryDocument
     * is true. `${'$'}` is a Kotlin escape that yields the literal dollar sign GraphQL variables
     * need.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation DeregisterDeviceMutation(${'$'}input: OwnDeviceInput!) {
      |  deregisterDevice(input: ${'$'}input)
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeregisterDeviceMutation"
    }
  }
}
