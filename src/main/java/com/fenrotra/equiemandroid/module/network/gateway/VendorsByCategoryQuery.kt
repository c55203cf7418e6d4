/*
 * Requests the vendors of one category and maps the reply into typed objects, where each vendor
 * arrives as either a Vendor or a DealVendor. The constructor's four values become GraphQL
 * variables: categoryId as a UUID scalar, two image inputs that are sent only when set, and
 * withProducts. The query passes withProducts to @include, which keeps or drops each vendor's
 * product categories. In the reply, Data reads the vendors list; each Vendor reads its __typename
 * and then hands the same reader to Fragments, which fills vendorData or dealVendorData by type
 * name. The marshallers replay this structure in the same order.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealVendorData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.VendorData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * thumbnail and productImage default to Input.absent(), which leaves their variables out of the
 * request entirely; withProducts has no default and must be given. Example:
 * VendorsByCategoryQuery(id, withProducts = false) sends only categoryId and withProducts.
 */
data class VendorsByCategoryQuery(
  val categoryId: String,
  val thumbnail: Input<ImageInput?> = Input.absent(),
  val productImage: Input<ImageInput?> = Input.absent(),
  val withProducts: Boolean
) : Query<VendorsByCategoryQuery.Data, VendorsByCategoryQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The Kotlin names differ from the GraphQL ones: thumbnail fills vendorImageInput and
    // productImage fills productImageInput. These are the variable names the query's image fields
    // use.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["categoryId"] = this@VendorsByCategoryQuery.categoryId
      // defined is false only for an absent Input; a defined Input holding null still adds the
      // key, with a null value.
      if (this@VendorsByCategoryQuery.thumbnail.defined) {
        this["vendorImageInput"] = this@VendorsByCategoryQuery.thumbnail.value
      }
      if (this@VendorsByCategoryQuery.productImage.defined) {
        this["productImageInput"] = this@VendorsByCategoryQuery.productImage.value
      }
      this["withProducts"] = this@VendorsByCategoryQuery.withProducts
    }

    // Writes the same keys as valueMap, under the same conditions. Each image input goes out as a
    // nested object through ImageInput's marshaller, and a defined null input passes a null
    // marshaller instead.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("categoryId", CustomType.UUID, this@VendorsByCategoryQuery.categoryId)
      if (this@VendorsByCategoryQuery.thumbnail.defined) {
        writer.writeObject("vendorImageInput", this@VendorsByCategoryQuery.thumbnail.value?.marshaller())
      }
      if (this@VendorsByCategoryQuery.productImage.defined) {
        writer.writeObject("productImageInput", this@VendorsByCategoryQuery.productImage.value?.marshaller())
      }
      // Written on every call because the query declares withProducts as Boolean!, which the
      // @include directives depend on.
      writer.writeBoolean("withProducts", this@VendorsByCategoryQuery.withProducts)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the returned type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The ByteString overloads copy into an okio Buffer, and the overloads without adapters use
   * ScalarTypeAdapters.DEFAULT. Every path ends in the library parser, which builds Data through
   * responseFieldMapper.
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
   * Without explicit flags the body carries the full query text, with all its fragments, and
   * requests no persisted query.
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
   * One item of the vendors list. The default __typename applies only when the constructor is
   * called without it, because invoke passes the value read from the reply.
   */
  data class Vendor(
    val __typename: String = "VendorUnion",
    val fragments: Fragments
  ) {
    // Writes __typename first and then lets Fragments write its fields into the same JSON object
    // rather than a nested one, mirroring how invoke reads them.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Vendor.__typename)
      this@Vendor.fragments.marshaller().marshal(writer)
    }

    // Each property is filled only when the item's __typename matches that fragment's type
    // condition. For the type names Vendor and DealVendor exactly one is non-null; an item of any
    // other type gets two nulls.
    data class Fragments(
      val vendorData: VendorData?,
      val dealVendorData: DealVendorData?
    ) {
      /**
       * Each fragment's marshaller writes into the current object; a null fragment contributes a
       * null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.vendorData?.marshaller())
        writer.writeFragment(this@Fragments.dealVendorData?.marshaller())
      }

      companion object {
        /**
         * Both entries check __typename against their type condition. Example: an item with
         * __typename "DealVendor" fails the first condition and passes the second, giving
         * vendorData = null and a parsed dealVendorData.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Vendor"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("DealVendor"))
          ))
        )

        /**
         * The reader is already on the vendor object, so VendorData and DealVendorData take their
         * fields from that same object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val vendorData = readFragment<VendorData>(RESPONSE_FIELDS[0]) { reader ->
            VendorData(reader)
          }
          val dealVendorData = readFragment<DealVendorData>(RESPONSE_FIELDS[1]) { reader ->
            DealVendorData(reader)
          }
          Fragments(
            vendorData = vendorData,
            dealVendorData = dealVendorData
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
       * __typename is forced non-null with !!, so a null type name fails with NullPointerException
       * before any fragment is read.
       */
      operator fun invoke(reader: ResponseReader): Vendor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments receives this same reader, so it sees the vendor object itself rather than a
        // child field.
        val fragments = Fragments(reader)
        Vendor(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper.invoke {
        Vendor(it)
      }
    }
  }

  /**
   * Holds the category's vendors in reply order; an empty JSON array gives an empty list.
   */
  data class Data(
    val vendors: List<Vendor>
  ) : Operation.Data {
    /**
     * Writes each vendor as a nested object through its own marshaller, in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.vendors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The categoryUuid argument refers to the categoryId variable by name, so that key in
       * valueMap must not change; the false flag marks the list as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("vendors", "vendors", mapOf<String, Any>("categoryUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "categoryId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Each list item is read as a Vendor object. map { it!! } removes nullability from the
        // elements, and the final !! covers the list itself, so a null element or a null list
        // throws NullPointerException.
        val vendors = readList<Vendor>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Vendor> { reader ->
            Vendor(reader)
          }
        }?.map { it!! }!!
        Data(
          vendors = vendors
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
        "674cf0ed44e31eba16a6482cde0e9de75ca718e236c50eab6e20a2706ff05570"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query VendorsByCategoryQuery(${'$'}categoryId: UUID!, ${'$'}vendorImageInput: ImageInput, ${'$'}productImageInput: ImageInput, ${'$'}withProducts: Boolean!) {
      |  vendors(categoryUuid: ${'$'}categoryId) {
      |    __typename
      |    ...vendorData
      |    ...dealVendorData
      |  }
      |}
      |fragment vendorData on Vendor {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}vendorImageInput)
      |  turnAroundTime
      |  open
      |  address
      |  phone
      |  website
      |  thirdPartyUrl
      |  location {
      |    __typename
      |    latitude
      |    longitude
      |  }
      |  categories: vendorCategories {
      |    __typename
      |    uuid
      |    name
      |  }
      |  deliveryMethods {
      |    __typename
      |    active
      |    customerInstructions
      |    deliveryMethod {
      |      __typename
      |      uuid
      |      name
      |      type
      |      active
      |    }
      |  }
      |  tradingHoursV2 {
      |    __typename
      |    day
      |    openTime
      |    closeTime
      |    isClosed
      |  }
      |  productCount
      |  productCategories @include(if: ${'$'}withProducts) {
      |    __typename
      |    uuid
      |    name
      |    productList {
      |      __typename
      |      ... plainProductData
      |      ... dealData
      |      ... bookableProductData
      |      ... subscriptionProductData
      |    }
      |  }
      |  promotedDiscounts {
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
      |fragment dealData on Deal {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  body
      |  showTermsAndConditions
      |  affiliateLinkName
      |  affiliateLinkUrl
      |  dealType
      |  showOverlay
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |  }
      |}
      |fragment bookableProductData on BookableProduct {
      |  __typename
      |  uuid
      |  name
      |  description
      |  image(input: ${'$'}productImageInput)
      |  unitPrice
      |  available
      |  showTermsAndConditions
      |  availability {
      |    __typename
      |    ...productAvailabilityData
      |  }
      |  mods {
      |    __typename
      |    ...modData
      |  }
      |  outputFields {
      |    __typename
      |    name
      |  }
      |  vendor {
      |    __typename
      |    uuid
      |    name
      |    open
      |  }
      |}
      |fragment subscriptionProductData on SubscriptionProduct {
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
      |  billingCycle
      |  outputFields {
      |    __typename
      |    name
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
      |}
      |fragment dealVendorData on DealVendor {
      |  __typename
      |  uuid
      |  name
      |  address
      |  thirdPartyUrl
      |  location {
      |    __typename
      |    latitude
      |    longitude
      |  }
      |  image(input: ${'$'}vendorImageInput)
      |  description
      |  website
      |  phone
      |  categories: vendorCategories {
      |    __typename
      |    uuid
      |    name
      |  }
      |  productCount
      |  productCategories @include(if: ${'$'}withProducts) {
      |    __typename
      |    uuid
      |    name
      |    productList {
      |      __typename
      |      ... plainProductData
      |      ... dealData
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VendorsByCategoryQuery"
    }
  }
}
