/*
 * Fetches the list of promoted discounts with one GraphQL query that takes no variables, and
 * converts its JSON response into typed Kotlin objects and back. To build a request,
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which reads
 * operationId, queryDocument, name and the empty variables. To read a response, every parse
 * overload ends in SimpleOperationResponseParser. The parser uses responseFieldMapper to run
 * Data.invoke, which reads each PromotedHomeDiscount, and each of those reads its Promotion. Every
 * nested type keeps a private RESPONSE_FIELDS array that its reader and its marshaller both index
 * by position, so the two must change together and must match the selection in QUERY_DOCUMENT.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged, including null.
 */
class PromotedHomeDiscountQuery : Query<PromotedHomeDiscountQuery.Data, PromotedHomeDiscountQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser passes a ResponseReader to this callback, and Data.invoke does the field-by-field
   * work.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the parsing.
   * The two overloads below that take no adapters pass ScalarTypeAdapters.DEFAULT and end up on
   * the same path.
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
   * Sets autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * minified query text. Only the three-argument overload lets a caller choose both flags.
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
   * One promoted discount as read from the response. The uuid is the UUID custom scalar held as a
   * String, and only userTermsAndConditions may be null. The __typename default is used only when
   * code builds an instance by hand, because invoke always passes the value it read.
   */
  data class PromotedHomeDiscount(
    val __typename: String = "PromotedDiscount",
    val uuid: String,
    val code: String,
    val promotion: Promotion,
    val userTermsAndConditions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PromotedHomeDiscount.__typename)
      // The cast is needed because writeCustom accepts only CustomTypeField. It holds because
      // index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PromotedHomeDiscount.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@PromotedHomeDiscount.code)
      // Promotion is non-null here, so its nested marshaller is always passed and the object is
      // written under the same name it is read from.
      writer.writeObject(RESPONSE_FIELDS[3], this@PromotedHomeDiscount.promotion.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], this@PromotedHomeDiscount.userTermsAndConditions)
    }

    companion object {
      /**
       * invoke and marshaller both address these fields by positions 0 to 4, so inserting a field
       * means shifting both. The fourth argument is the nullable flag, and it is true only for
       * userTermsAndConditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forObject("promotion", "promotion", null, false, null),
        ResponseField.forString("userTermsAndConditions", "userTermsAndConditions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PromotedHomeDiscount = reader.run {
        // Every required field ends in !!. If __typename, uuid, code or promotion is missing, a
        // NullPointerException is thrown and the whole parse stops. userTermsAndConditions is the
        // only field read without !!.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val code = readString(RESPONSE_FIELDS[2])!!
        val promotion = readObject<Promotion>(RESPONSE_FIELDS[3]) { reader ->
          Promotion(reader)
        }!!
        val userTermsAndConditions = readString(RESPONSE_FIELDS[4])
        PromotedHomeDiscount(
          __typename = __typename,
          uuid = uuid,
          code = code,
          promotion = promotion,
          userTermsAndConditions = userTermsAndConditions
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object instead of a
       * function.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PromotedHomeDiscount> = ResponseFieldMapper.invoke {
        PromotedHomeDiscount(it)
      }
    }
  }

  data class Promotion(
    val __typename: String = "Promotion",
    val title: String?,
    val subtitle: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Promotion.title)
      writer.writeString(RESPONSE_FIELDS[2], this@Promotion.subtitle)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null)
      )

      /**
       * Only __typename is asserted. A promotion with neither title nor subtitle still parses,
       * with both text fields null.
       */
      operator fun invoke(reader: ResponseReader): Promotion = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val subtitle = readString(RESPONSE_FIELDS[2])
        Promotion(
          __typename = __typename,
          title = title,
          subtitle = subtitle
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke {
        Promotion(it)
      }
    }
  }

  data class Data(
    val promotedHomeDiscounts: List<PromotedHomeDiscount>
  ) : Operation.Data {
    /**
     * The callback's value parameter is nullable in the writeList signature, so it is guarded with
     * ?. even though promotedHomeDiscounts itself is non-null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.promotedHomeDiscounts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("promotedHomeDiscounts", "promotedHomeDiscounts", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Both the list and each of its items are required. A missing list fails at the trailing
        // !!, and map { it!! } fails on any null entry. For example, [{...}, null] throws, while
        // [] gives a Data with an empty list.
        val promotedHomeDiscounts = readList<PromotedHomeDiscount>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<PromotedHomeDiscount> { reader ->
            PromotedHomeDiscount(reader)
          }
        }?.map { it!! }!!
        Data(
          promotedHomeDiscounts = promotedHomeDiscounts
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
     * Returned by operationId(). The default request bodies above still include QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d79030ce3f23daf09865028bfca4c927a928785c3b0859480ac177120e9b7b48"

    /**
     * trimMargin strips the leading '|' markers, and the result is then minified once when the
     * companion is initialised. The names selected here must stay in step with the RESPONSE_FIELDS
     * arrays, because the readers look up exactly those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query PromotedHomeDiscountQuery {
      |  promotedHomeDiscounts {
      |    __typename
      |    uuid
      |    code
      |    promotion {
      |      __typename
      |      title
      |      subtitle
      |    }
      |    userTermsAndConditions
      |  }
      |}
      """.trimMargin()
    )

    /**
     * name() returns this object, and its text matches the operation name written in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotedHomeDiscountQuery"
    }
  }
}
