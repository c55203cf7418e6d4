/*
 * Sends a GraphQL mutation that adds a card as a payment method and maps the reply into typed
 * objects. The single OwnCardInput is stored as-is in the value map and written through its own
 * marshaller as the nested input object in the request body. composeRequestBody pairs that body
 * with QUERY_DOCUMENT. Parsing runs through SimpleOperationResponseParser into Data, whose
 * non-null addPaymentMethod keeps the card fields in a cardData fragment read from the same object
 * as __typename.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CardData
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnCardInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All card fields travel inside this one input object; this class adds no checks of its own.
 */
data class AddCreditCardMutation(
  val input: OwnCardInput
) : Mutation<AddCreditCardMutation.Data, AddCreditCardMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Stores the OwnCardInput object itself, not its individual fields, so the map has exactly
      // one key.
      this["input"] = this@AddCreditCardMutation.input
    }

    // writeObject nests the input's own marshaller under the key input, matching the single
    // OwnCardInput! variable in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@AddCreditCardMutation.input.marshaller())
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
   * All four parse overloads end here. The two without adapters supply ScalarTypeAdapters.DEFAULT,
   * and the two ByteString overloads first copy into a Buffer.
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

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Uses the same fixed choices as the one-argument overload: full query text, no automatic
   * persisted queries, plus default adapters.
   */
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
   * The card returned by addPaymentMethod. __typename defaults to Card, but invoke overwrites it
   * with whatever the response states.
   */
  data class AddPaymentMethod(
    val __typename: String = "Card",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddPaymentMethod.__typename)
      // Writes the cardData fields at this same level, mirroring how invoke reads them through the
      // shared reader.
      this@AddPaymentMethod.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val cardData: CardData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.cardData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a null CardData into a NullPointerException, so every parsed
          // AddPaymentMethod carries card data.
          val cardData = readFragment<CardData>(RESPONSE_FIELDS[0]) { reader ->
            CardData(reader)
          }!!
          Fragments(
            cardData = cardData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments, which builds CardData from
       * this same object.
       */
      operator fun invoke(reader: ResponseReader): AddPaymentMethod = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AddPaymentMethod(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AddPaymentMethod> = ResponseFieldMapper.invoke {
        AddPaymentMethod(it)
      }
    }
  }

  data class Data(
    val addPaymentMethod: AddPaymentMethod
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.addPaymentMethod.marshaller())
    }

    companion object {
      /**
       * Maps the addPaymentMethod argument input to the variable input. Renaming the variable in
       * QUERY_DOCUMENT requires changing this map and both variable builders.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addPaymentMethod", "addPaymentMethod", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes a null addPaymentMethod fail parsing with NullPointerException rather than
        // return Data without a card.
        val addPaymentMethod = readObject<AddPaymentMethod>(RESPONSE_FIELDS[0]) { reader ->
          AddPaymentMethod(reader)
        }!!
        Data(
          addPaymentMethod = addPaymentMethod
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
     * Fixed identifier returned by operationId. Editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "203f420c7829685411327603a9ed1c9b0e9a1b0736468f4f570385523b14c3fd"

    /**
     * The cardData fragment definition is included because the selection spreads it. trimMargin
     * drops the | margins, and ${'$'} yields a literal dollar sign.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AddCreditCardMutation(${'$'}input: OwnCardInput!) {
      |  addPaymentMethod(input: ${'$'}input) {
      |    __typename
      |    ...cardData
      |  }
      |}
      |fragment cardData on Card {
      |  __typename
      |  uuid
      |  brand
      |  last4
      |  description
      |  paymentGatewayCardId
      |}
      """.trimMargin()
    )

    /**
     * The name reported by name() matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddCreditCardMutation"
    }
  }
}
