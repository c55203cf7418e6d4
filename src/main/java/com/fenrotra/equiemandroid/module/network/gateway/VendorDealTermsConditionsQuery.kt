/*
 * Builds the GraphQL request that fetches one deal's terms-and-conditions text by the deal's UUID,
 * and maps the JSON reply back into typed objects. The constructor's dealId goes into the
 * variables object. That object writes dealId into the request as a UUID custom scalar and also
 * exposes it in a value map, which the field argument in Data names. When bytes come back, every
 * parse overload ends in the library parser, which calls responseFieldMapper. Data then reads the
 * optional deal object, and Deal reads its two string fields in RESPONSE_FIELDS order. The
 * marshallers write the same fields back in that same order.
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

data class VendorDealTermsConditionsQuery(
  val dealId: String
) : Query<VendorDealTermsConditionsQuery.Data, VendorDealTermsConditionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must stay "dealId", because Data's deal field argument refers to this variable by
    // that name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["dealId"] = this@VendorDealTermsConditionsQuery.dealId
    }

    // writeCustom passes dealId through the UUID scalar type, so any adapter for it in the
    // ScalarTypeAdapters given to composeRequestBody decides its JSON form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("dealId", CustomType.UUID, this@VendorDealTermsConditionsQuery.dealId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the returned type, so nothing is wrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse forms end here: ByteString input is first copied into an okio Buffer,
   * and forms without adapters pass ScalarTypeAdapters.DEFAULT.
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
   * Both short composeRequestBody forms put the full query text in the body and request no
   * automatic persisted query; only the three-argument form lets the caller change these flags.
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
   * termsAndConditions may be null because its ResponseField is marked optional. __typename is
   * non-optional and invoke forces it with !!, so a null type name fails with
   * NullPointerException.
   */
  data class Deal(
    val __typename: String = "Deal",
    val termsAndConditions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Deal.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Deal.termsAndConditions)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("termsAndConditions", "termsAndConditions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Deal = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val termsAndConditions = readString(RESPONSE_FIELDS[1])
        Deal(
          __typename = __typename,
          termsAndConditions = termsAndConditions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Deal> = ResponseFieldMapper.invoke {
        Deal(it)
      }
    }
  }

  /**
   * deal is null when the reply has null for that field, which the optional flag (true) in its
   * ResponseField allows.
   */
  data class Data(
    val deal: Deal?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.deal?.marshaller())
    }

    companion object {
      /**
       * The arguments map ties the field's uuid argument to the dealId variable, so a normalized
       * cache can key the field by the deal it asked for.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deal", "deal", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "dealId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val deal = readObject<Deal>(RESPONSE_FIELDS[0]) { reader ->
          Deal(reader)
        }
        Data(
          deal = deal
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
        "7d41b7da3980de270b6a693beff33678371c06a698f9546be8a2b0a8b877ba0d"

    /**
     * trimMargin strips each line's leading | and minify collapses the whitespace. ${'$'} inserts
     * a literal dollar sign, so the text reads $dealId. The field names selected here must match
     * those in RESPONSE_FIELDS for parsing to find them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query VendorDealTermsConditionsQuery(${'$'}dealId: UUID!) {
      |  deal(uuid: ${'$'}dealId) {
      |    __typename
      |    termsAndConditions
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VendorDealTermsConditionsQuery"
    }
  }
}
