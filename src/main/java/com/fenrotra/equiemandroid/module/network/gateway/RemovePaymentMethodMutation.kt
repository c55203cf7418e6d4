/*
 * Sends a GraphQL mutation that removes a payment method identified by a UUID, and reads back the
 * removed object's __typename and uuid. The id property is the only input. It becomes the variable
 * id, which QUERY_DOCUMENT declares as UUID! and passes to the server field's uuid argument. The
 * parse overloads funnel into SimpleOperationResponseParser, which calls Data.invoke, which reads
 * RemovePaymentMethod. Each of these two types indexes its own RESPONSE_FIELDS array in the same
 * order for reading and for marshalling.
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

data class RemovePaymentMethodMutation(
  val id: String
) : Mutation<RemovePaymentMethodMutation.Data, RemovePaymentMethodMutation.Data, Operation.Variables> {
  /**
   * Transient, and declared outside the primary constructor, so serialisation skips it and equals,
   * hashCode and copy consider only id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key is the variable name id, not the server argument name uuid. Renaming either one
    // without the matching spot in QUERY_DOCUMENT breaks the binding.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@RemovePaymentMethodMutation.id
    }

    // id is written as the UUID custom scalar, so the ScalarTypeAdapters given to
    // composeRequestBody decide how the String is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.UUID, this@RemovePaymentMethodMutation.id)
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

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer and reuses the BufferedSource overload. The no-adapter variants
   * below pass ScalarTypeAdapters.DEFAULT.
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
   * With withQueryDocument true and autoPersistQueries false, the full mutation text goes in the
   * body. Only the three-argument overload changes these flags.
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
   * The server's answer to the removal. The "Card" default for __typename matters only when an
   * instance is built by hand, because invoke always passes the value read from the response.
   */
  data class RemovePaymentMethod(
    val __typename: String = "Card",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RemovePaymentMethod.__typename)
      // The cast holds because index 1 below is built with forCustomType. writeCustom needs that
      // subtype to find the UUID adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RemovePaymentMethod.uuid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
      )

      /**
       * Both fields are non-nullable in RESPONSE_FIELDS and asserted with !!, so a response
       * missing either one throws instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): RemovePaymentMethod = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        RemovePaymentMethod(
          __typename = __typename,
          uuid = uuid
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RemovePaymentMethod> = ResponseFieldMapper.invoke {
        RemovePaymentMethod(it)
      }
    }
  }

  data class Data(
    val removePaymentMethod: RemovePaymentMethod
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.removePaymentMethod.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removePaymentMethod", "removePaymentMethod", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // If the response carries null for removePaymentMethod, the !! throws, so a built Data
        // always holds a RemovePaymentMethod.
        val removePaymentMethod = readObject<RemovePaymentMethod>(RESPONSE_FIELDS[0]) { reader ->
          RemovePaymentMethod(reader)
        }!!
        Data(
          removePaymentMethod = removePaymentMethod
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
     * Returned by operationId(). The default request bodies still send QUERY_DOCUMENT in full.
     */
    const val OPERATION_ID: String =
        "70693c3eb5593d49fb1059e7d5026ebe548ed164afd3a72326c1c987b535a76f"

    /**
     * trimMargin removes the '|' prefixes before minifying. ${'$'} keeps the GraphQL variable $id
     * from being taken as Kotlin interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation RemovePaymentMethodMutation(${'$'}id: UUID!) {
      |  removePaymentMethod(uuid: ${'$'}id) {
      |    __typename
      |    uuid
      |  }
      |}
      """.trimMargin()
    )

    /**
     * name() returns this object. Its text equals the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemovePaymentMethodMutation"
    }
  }
}
