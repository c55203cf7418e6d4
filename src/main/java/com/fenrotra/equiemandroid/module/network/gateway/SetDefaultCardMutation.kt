/*
 * Sends a GraphQL mutation that makes the card identified by creditCardId the primary payment
 * method, and reads back the uuid of the card the server reports. creditCardId goes out through
 * the variables object as a UUID custom scalar. The reply flows through the parse overloads into
 * Data and then ChangePrimaryPaymentMethod. Every response field is required, so a missing value
 * anywhere throws NullPointerException during parsing instead of producing partial data. At each
 * level, the reader and the marshaller share the indices of a private RESPONSE_FIELDS array.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetDefaultCardMutation(
  val creditCardId: String
) : Mutation<SetDefaultCardMutation.Data, SetDefaultCardMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["creditCardId"] = this@SetDefaultCardMutation.creditCardId
    }

    // Written as the UUID custom scalar, so the UUID adapter in the ScalarTypeAdapters given to
    // composeRequestBody controls its encoding. The String itself is not checked here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("creditCardId", CustomType.UUID, this@SetDefaultCardMutation.creditCardId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this for the top-level object, and Data(it) builds ChangePrimaryPaymentMethod
   * from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads end here. ByteString input is copied into an okio Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are given.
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
   * The overloads without flags always include the full document with persisted queries off. Only
   * the three-argument form lets the caller choose.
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

  data class ChangePrimaryPaymentMethod(
    val __typename: String = "Card",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ChangePrimaryPaymentMethod.__typename)
      // The cast is needed because the array is typed ResponseField. Index 1 must remain the
      // forCustomType entry, or both this line and readCustomType throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ChangePrimaryPaymentMethod.uuid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
      )

      operator fun invoke(reader: ResponseReader): ChangePrimaryPaymentMethod = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // uuid is read through the UUID scalar as a String and is required, so a null throws at
        // the !!.
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        ChangePrimaryPaymentMethod(
          __typename = __typename,
          uuid = uuid
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ChangePrimaryPaymentMethod> = ResponseFieldMapper.invoke {
        ChangePrimaryPaymentMethod(it)
      }
    }
  }

  data class Data(
    val changePrimaryPaymentMethod: ChangePrimaryPaymentMethod
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.changePrimaryPaymentMethod.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("changePrimaryPaymentMethod", "changePrimaryPaymentMethod", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "creditCardId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null changePrimaryPaymentMethod throws NullPointerException at the trailing !!, so
        // Data always holds a result.
        val changePrimaryPaymentMethod = readObject<ChangePrimaryPaymentMethod>(RESPONSE_FIELDS[0]) { reader ->
          ChangePrimaryPaymentMethod(reader)
        }!!
        Data(
          changePrimaryPaymentMethod = changePrimaryPaymentMethod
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
     * Literal identifier returned by operationId(). It is not derived from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "80e148e3854f58c667894f6825404c0270829b9e6d5815dbe930c7503c7e2ee7"

    /**
     * ${'$'} yields a literal dollar sign because raw strings have no escapes, and minify compacts
     * the trimmed text. The variable is declared UUID!, matching the UUID scalar used by the
     * variables marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SetDefaultCardMutation(${'$'}creditCardId: UUID!) {
      |  changePrimaryPaymentMethod(uuid: ${'$'}creditCardId) {
      |    __typename
      |    uuid
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetDefaultCardMutation"
    }
  }
}
