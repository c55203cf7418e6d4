/*
 * Builds a GraphQL query for a list of popular products and parses each product through the shared
 * plainProductData fragment class. The one variable, productImageInput, is optional: it is sent
 * only when the caller defines it. Parsing starts at Data, which reads the list. Each element
 * becomes a PopularProduct, whose Fragments reads the fragment fields from the same reader as the
 * product's own __typename. Request and parse plumbing follows the same path as the other
 * operations: the body composer and SimpleOperationResponseParser call back into the overrides
 * here.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.PlainProductData
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With the default Input.absent(), the variable is left out of the request entirely. Data-class
 * equality covers only this Input value.
 */
data class PopularProductsQuery(
  val productImageInput: Input<ImageInput?> = Input.absent()
) : Query<PopularProductsQuery.Data, PopularProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The defined check keeps "not sent" apart from "sent as null". An absent input adds no key.
      // A defined input whose value is null still adds the key with a null value.
      if (this@PopularProductsQuery.productImageInput.defined) {
        this["productImageInput"] = this@PopularProductsQuery.productImageInput.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@PopularProductsQuery.productImageInput.defined) {
        // A defined input with a null value reaches writeObject with a null marshaller. This
        // mirrors valueMap, which stores null under the key in the same case.
        writer.writeObject("productImageInput", this@PopularProductsQuery.productImageInput.value?.marshaller())
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The name returned here matches the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads end here. The ByteString variants wrap their bytes in an okio Buffer, and
   * the no-adapter variants pass ScalarTypeAdapters.DEFAULT.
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
   * This overload and the no-argument one always send the full document without persisted-query
   * mode. Only the three-argument overload lets the caller choose.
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
   * Each list element holds its own __typename plus a Fragments wrapper. The fragment's fields sit
   * at the same level as __typename, not under a nested key.
   */
  data class PopularProduct(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PopularProduct.__typename)
      // The fragment marshaller writes into this same writer, not into a nested object, which
      // matches how invoke reads the fragment from the same reader.
      this@PopularProduct.fragments.marshaller().marshal(writer)
    }

    // plainProductData is nullable and is never forced. The fragment marker carries a PlainProduct
    // type condition, so an element of another type can parse with a null plainProductData.
    data class Fragments(
      val plainProductData: PlainProductData?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.plainProductData?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PlainProduct"))
          ))
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val plainProductData = readFragment<PlainProductData>(RESPONSE_FIELDS[0]) { reader ->
            PlainProductData(reader)
          }
          Fragments(
            plainProductData = plainProductData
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

      operator fun invoke(reader: ResponseReader): PopularProduct = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments is built from the product's own reader, not through readObject, because the
        // fragment fields share the product's level in the reply.
        val fragments = Fragments(reader)
        PopularProduct(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PopularProduct> = ResponseFieldMapper.invoke {
        PopularProduct(it)
      }
    }
  }

  data class Data(
    val popularProducts: List<PopularProduct>
  ) : Operation.Data {
    /**
     * popularProducts is non-null, but writeList's callback receives a nullable value, hence
     * value?.forEach. Each element is written through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.popularProducts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("popularProducts", "popularProducts", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null list fails the final !!, and any null element fails map { it!! }. For example, a
        // reply of [p1, null] throws NullPointerException, while an empty list gives Data with an
        // empty list.
        val popularProducts = readList<PopularProduct>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<PopularProduct> { reader ->
            PopularProduct(reader)
          }
        }?.map { it!! }!!
        Data(
          popularProducts = popularProducts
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
        "480797767c5d0818d99851c4f9db393921276af8492104f20a960a3b999f0b54"

    /**
     * popularProducts takes no arguments. $productImageInput is declared here because the
     * plainProductData fragment passes it to image(input:). The nested productAvailabilityData and
     * modData fragments must stay in this string for the spreads inside plainProductData to
     * resolve.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query PopularProductsQuery(${'$'}productImageInput: ImageInput) {
      |  popularProducts {
      |    __typename
      |    ...plainProductData
      |  }
      |}
      |fragment plainProductData on PlainProduct {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  unitPrice
      |  available
      |  turnAroundTime
      |  outOfStock
      |  stock
      |  showTermsAndConditions
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |  }
      |  mods {
      |    __typename
      |    ...modData
      |  }
      |  outputFields {
      |    __typename
      |    name
      |  }
      |}
      |fragment productAvailabilityData on ProductAvailability {
      |  __typename
      |  limitedAvailability
      |  nextAvailable
      |  dateRange {
      |    __typename
      |    startDateTimestamp
      |    endDateTimestamp
      |  }
      |  groupedTimes {
      |    __typename
      |    days
      |    open
      |    close
      |  }
      |}
      |fragment modData on Mod {
      |  __typename
      |  uuid
      |  name
      |  type
      |  mandatory
      |  modChoices {
      |    __typename
      |    uuid
      |    unitPrice
      |    weight
      |    choice {
      |      __typename
      |      uuid
      |      available
      |      name
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PopularProductsQuery"
    }
  }
}
