/*
 * Builds the GraphQL request for one product's terms-and-conditions text, keyed by the product's
 * UUID, and maps the JSON reply back to typed objects. productID flows into the variables object,
 * which writes it into the request as a UUID custom scalar. The same object exposes productID in a
 * value map that Data's product field argument names. When bytes come back, the parse overloads
 * reach the library parser, which calls responseFieldMapper. Data then reads the optional product
 * object, Product reads __typename and termsAndConditions, and each marshaller writes those fields
 * back in the order they are read.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

data class VendorProductTermsConditionsQuery(
  val productID: String
) : Query<VendorProductTermsConditionsQuery.Data, VendorProductTermsConditionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key is spelled "productID" with a capital ID, exactly as the argument map in Data and
    // the $productID variable in QUERY_DOCUMENT spell it, and map keys are case-sensitive.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["productID"] = this@VendorProductTermsConditionsQuery.productID
    }

    // The value goes out through the UUID scalar type, letting any adapter registered in the
    // ScalarTypeAdapters given to composeRequestBody choose its JSON form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("productID", CustomType.UUID, this@VendorProductTermsConditionsQuery.productID)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the parsed type and the returned type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse forms end here: a ByteString is copied into an okio Buffer first, and a
   * missing adapters argument becomes ScalarTypeAdapters.DEFAULT.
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
   * The two short forms put the whole query text in the body and request no persisted-query hash.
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
   * Lets the caller set the flags, for example passing autoPersistQueries = true and
   * withQueryDocument = false to leave the query text out.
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
   * termsAndConditions may be null because its ResponseField is marked optional. __typename is
   * non-optional and invoke forces it with !!, so a null type name fails with
   * NullPointerException.
   */
  data class Product(
    val __typename: String = "Product",
    val termsAndConditions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Product.termsAndConditions)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("termsAndConditions", "termsAndConditions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val termsAndConditions = readString(RESPONSE_FIELDS[1])
        Product(
          __typename = __typename,
          termsAndConditions = termsAndConditions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
        Product(it)
      }
    }
  }

  /**
   * product is null when the reply has null for that field, which the optional flag (true) in its
   * ResponseField permits.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.product?.marshaller())
    }

    companion object {
      /**
       * The uuid argument refers to the productID variable by name, so a normalized cache can key
       * the field by the product it asked for.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "productID")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val product = readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product(reader)
        }
        Data(
          product = product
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
     * Returned by operationId(); the request composer uses it as the persisted-query hash when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String =
        "b523362c0fa4efd0309a5feb46c48b512f0b976bda94aa619ae6bd43b67b7020"

    /**
     * trimMargin drops each line's | prefix and minify collapses the whitespace. ${'$'} inserts a
     * literal dollar sign, so the text reads $productID. The selected field names must match
     * RESPONSE_FIELDS for parsing to find them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query VendorProductTermsConditionsQuery(${'$'}productID: UUID!) {
      |  product(uuid: ${'$'}productID) {
      |    __typename
      |    termsAndConditions
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VendorProductTermsConditionsQuery"
    }
  }
}
