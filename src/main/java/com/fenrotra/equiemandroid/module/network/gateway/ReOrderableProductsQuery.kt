/*
 * Defines a GraphQL query, built on the Apollo runtime API, that fetches a paginated connection of
 * re-orderable line items, each with its product, vendor, availability and chosen mods. The query
 * object holds three optional variables, the query text and the operation name, and passes
 * response parsing to SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data. Parsing then descends through the nested data classes (ReOrderableProducts, Edge, Node,
 * then Product and Mod, then Vendor, Availability and Choice). Each class has a companion invoke
 * that reads fields by index into its RESPONSE_FIELDS array, and a marshaller that writes the same
 * fields back in the same order. Required fields are forced with !!, so a null where the schema
 * promises a value stops parsing with a NullPointerException.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProductAvailabilityData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.ModType
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each variable defaults to Input.absent(), which leaves it out of the request entirely. An Input
 * wrapping null is still defined, so it is sent as an explicit null. first and after are passed to
 * reOrderableProducts for paging, while productImageInput is only used as the argument of each
 * product's image field.
 */
data class ReOrderableProductsQuery(
  val first: Input<Int?> = Input.absent(), 
  val after: Input<String?> = Input.absent(), 
  val productImageInput: Input<ImageInput?> = Input.absent()
) : Query<ReOrderableProductsQuery.Data, ReOrderableProductsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object. It is built once per
   * query, and because it reads the query's val properties, its contents always match them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become keys. For example, ReOrderableProductsQuery(first =
    // Input.fromNullable(10)) yields {"first": 10}, and after and productImageInput do not appear
    // at all.
    override fun valueMap(): Map<String, Any?> = buildMap<String, Any?> {
          if(first.defined) {
            put("first", first.value)
          }

          if(after.defined) {
            put("after", after.value)
          }

          if(productImageInput.defined) {
            put("productImageInput", productImageInput.value)
          }

        }

    // Writes the same defined variables as valueMap, in the same order, into the request's
    // variables object. productImageInput delegates to ImageInput's own marshaller, and a
    // defined-but-null value reaches writeObject as null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          if(first.defined) {
            writer.writeInt("first", first.value)
          }

          if(after.defined) {
            writer.writeString("after", after.value)
          }

          if(productImageInput.defined) {
            writer.writeObject("productImageInput", productImageInput.value?.marshaller())
          }

        }
  }

  /**
   * Returns the fixed identifier held in OPERATION_ID.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Root mapper that the response parser calls. It starts the nested invoke chain at Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    ReOrderableProductsQuery.Data.invoke(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The scalar adapters decide how custom scalars, such as createdAt, uuid and image, are
   * converted before the readCustomType calls below receive them.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query use and whether the query text is included.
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

  companion object {
    const val OPERATION_ID: String =
        "182d5b952e67906888a1c58814ce669425fd284320083c555a690854221c08ef"

    // Inside a Kotlin raw string, a bare $ would start a template, so ${'$'} produces a literal
    // dollar for each GraphQL variable. trimMargin strips the leading | margins before minify
    // compacts the text. The productAvailabilityData fragment is appended so the document is
    // self-contained. Any field added or removed here must also change the matching
    // RESPONSE_FIELDS array and invoke below, or the indices no longer line up.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ReOrderableProductsQuery(${'$'}first: Int, ${'$'}after: String, ${'$'}productImageInput: ImageInput) {
          |  reOrderableProducts(first: ${'$'}first, after: ${'$'}after) {
          |    __typename
          |    edges {
          |      __typename
          |      node {
          |        __typename
          |        uuid
          |        quantity
          |        subTotal
          |        createdAt
          |        product {
          |          __typename
          |          uuid
          |          name
          |          description
          |          image(input: ${'$'}productImageInput)
          |          available
          |          availability {
          |            __typename
          |            ...productAvailabilityData
          |          }
          |          vendor {
          |            __typename
          |            uuid
          |            name
          |          }
          |        }
          |        mods {
          |          __typename
          |          uuid
          |          name
          |          type
          |          choices {
          |            __typename
          |            uuid
          |            unitPrice
          |            description
          |          }
          |        }
          |      }
          |      inStock
          |      vendorOpen
          |      isProductCurrent
          |    }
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
          """.trimMargin()
        )

    // The name reported by name(). It matches the operation name inside QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReOrderableProductsQuery"
    }
  }

  /**
   * Root of the response. Its single field is the connection returned by reOrderableProducts.
   */
  data class Data(
    val reOrderableProducts: ReOrderableProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], reOrderableProducts.marshaller())
        }

    companion object {
      /**
       * The arguments refer to the first and after operation variables by name instead of fixed
       * values. productImageInput is not listed here because it belongs to the nested image field.
       * The field is marked non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("reOrderableProducts", "reOrderableProducts", mapOf<String,
            Any>(
        "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
        
        "after" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "after"
            )
        ), false, null)
      )

      /**
       * If the response carries null for reOrderableProducts, !! throws, so a Data never holds a
       * null connection.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val reOrderableProducts = reader.readObject<ReOrderableProducts>(RESPONSE_FIELDS[0]) {
          reader -> ReOrderableProducts.invoke(reader)
        }!!
        return Data(reOrderableProducts)
      }

      /**
       * Builds the same Data as invoke, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * The __typename default is only used when the class is constructed by hand; invoke always
   * passes the value read from the response.
   */
  data class ReOrderableProducts(
    val __typename: String = "ReOrderableProductConnection",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null edge inside the list is written as a null object rather than skipped.
          writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReOrderableProducts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Only the list itself is forced non-null. Individual edges may be null, which is why the
        // list type is List<Edge?>.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> {
            return@readObject Edge.invoke(it)
          }
        }!!
        return ReOrderableProducts(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<ReOrderableProducts> = ResponseFieldMapper {
        ReOrderableProducts.invoke(it)
      }
    }
  }

  /**
   * One connection edge. node may be null, but the three stock, vendor and current flags are
   * required booleans.
   */
  data class Edge(
    val __typename: String = "ReOrderableProductEdge",
    val node: Node?,
    val inStock: Boolean,
    val vendorOpen: Boolean,
    val isProductCurrent: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[2], inStock)
          writer.writeBoolean(RESPONSE_FIELDS[3], vendorOpen)
          writer.writeBoolean(RESPONSE_FIELDS[4], isProductCurrent)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null),
        ResponseField.forBoolean("inStock", "inStock", null, false, null),
        ResponseField.forBoolean("vendorOpen", "vendorOpen", null, false, null),
        ResponseField.forBoolean("isProductCurrent", "isProductCurrent", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is declared nullable in RESPONSE_FIELDS, so a missing line item stays null instead
        // of throwing.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }
        // Any of these three flags arriving as null throws a NullPointerException through !!.
        val inStock = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val vendorOpen = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val isProductCurrent = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return Edge(__typename, node, inStock, vendorOpen, isProductCurrent)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper {
        Edge.invoke(it)
      }
    }
  }

  /**
   * A single line item. quantity and subTotal are required Ints, and createdAt is the DATETIME
   * custom scalar already converted to a Date.
   */
  data class Node(
    val __typename: String = "LineItem",
    val uuid: String,
    val quantity: Int,
    val subTotal: Int,
    val createdAt: Date,
    val product: Product?,
    val mods: List<Mod>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], uuid)
          writer.writeInt(RESPONSE_FIELDS[2], quantity)
          writer.writeInt(RESPONSE_FIELDS[3], subTotal)
          // RESPONSE_FIELDS is typed as ResponseField, so the cast is required. It only succeeds
          // because index 4 was built with forCustomType; reordering the array would raise a
          // ClassCastException.
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
          writer.writeObject(RESPONSE_FIELDS[5], product?.marshaller())
          writer.writeList(RESPONSE_FIELDS[6], mods) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("uuid", "uuid", null, false, null),
        ResponseField.forInt("quantity", "quantity", null, false, null),
        ResponseField.forInt("subTotal", "subTotal", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME,
            null),
        ResponseField.forObject("product", "product", null, true, null),
        ResponseField.forList("mods", "mods", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readString(RESPONSE_FIELDS[1])!!
        val quantity = reader.readInt(RESPONSE_FIELDS[2])!!
        val subTotal = reader.readInt(RESPONSE_FIELDS[3])!!
        // The DATETIME adapter in the supplied ScalarTypeAdapters must yield a Date for this typed
        // read to hold.
        val createdAt = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField)!!
        val product = reader.readObject<Product>(RESPONSE_FIELDS[5]) { reader ->
          Product.invoke(reader)
        }
        // The mods list may be null, but each element is forced non-null. For example, [modA,
        // null] throws, while a null list stays null.
        val mods = reader.readList<Mod>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Mod> {
            return@readObject Mod.invoke(it)
          }
        }?.map { it!! }
        return Node(__typename, uuid, quantity, subTotal, createdAt, product, mods)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
        Node.invoke(it)
      }
    }
  }

  /**
   * uuid and image are custom scalars (UUID and URI) kept as Strings. availability and vendor are
   * required nested objects.
   */
  data class Product(
    val __typename: String = "Product",
    val uuid: String,
    val name: String,
    val description: String?,
    val image: String?,
    val available: Boolean,
    val availability: Availability,
    val vendor: Vendor
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The uuid is written through the custom-scalar path to match its forCustomType entry at
          // index 1.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], description)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
          writer.writeBoolean(RESPONSE_FIELDS[5], available)
          writer.writeObject(RESPONSE_FIELDS[6], availability.marshaller())
          writer.writeObject(RESPONSE_FIELDS[7], vendor.marshaller())
        }

    companion object {
      /**
       * image passes the productImageInput variable as its input argument and is nullable. The
       * remaining fields mirror the product selection in QUERY_DOCUMENT, index for index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("image", "image", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "productImageInput"
            )
        ), true, CustomType.URI, null),
        ResponseField.forBoolean("available", "available", null, false, null),
        ResponseField.forObject("availability", "availability", null, false, null),
        ResponseField.forObject("vendor", "vendor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // description and image are nullable in the schema, so they are read without !!.
        val description = reader.readString(RESPONSE_FIELDS[3])
        val image = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val available = reader.readBoolean(RESPONSE_FIELDS[5])!!
        // A null availability or vendor throws, matching their non-nullable field entries.
        val availability = reader.readObject<Availability>(RESPONSE_FIELDS[6]) { reader ->
          Availability.invoke(reader)
        }!!
        val vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[7]) { reader ->
          Vendor.invoke(reader)
        }!!
        return Product(__typename, uuid, name, description, image, available, availability,
            vendor)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        Product.invoke(it)
      }
    }
  }

  /**
   * The product's vendor. All three fields are required, and uuid is a UUID custom scalar held as
   * a String.
   */
  data class Vendor(
    val __typename: String = "Vendor",
    val uuid: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeString(RESPONSE_FIELDS[2], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Vendor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Vendor(__typename, uuid, name)
      }

      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper {
        Vendor.invoke(it)
      }
    }
  }

  /**
   * A modifier applied to the line item. type is an enum, and choices is an optional list of
   * required Choice objects.
   */
  data class Mod(
    val __typename: String = "LineItemMod",
    val uuid: String,
    val name: String,
    val type: ModType,
    val choices: List<Choice>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeString(RESPONSE_FIELDS[2], name)
          // The enum is written back as its raw string, the same form in which it is read.
          writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
          writer.writeList(RESPONSE_FIELDS[4], choices) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forList("choices", "choices", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Mod {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The enum arrives as a plain string. Turning it into a ModType, including any value not
        // listed in that enum, is left to ModType.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[3])!!.let { ModType.safeValueOf(it) }
        // Same nullability rule as mods: a null list is kept, but a null element throws.
        val choices = reader.readList<Choice>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Choice> {
            return@readObject Choice.invoke(it)
          }
        }?.map { it!! }
        return Mod(__typename, uuid, name, type, choices)
      }

      fun Mapper(): ResponseFieldMapper<Mod> = ResponseFieldMapper {
        Mod.invoke(it)
      }
    }
  }

  /**
   * Wraps the product's availability. Its real fields live in the productAvailabilityData
   * fragment, reached through fragments.
   */
  data class Availability(
    val __typename: String = "ProductAvailability",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields are written into the same object as __typename, not nested under
          // a separate key.
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Availability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke reuses the same reader, so the fragment's fields are read from the same
        // availability object.
        val fragments = Fragments.invoke(reader)
        return Availability(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper {
        Availability.invoke(it)
      }
    }

    /**
     * Holds the fragment data spread into Availability. productAvailabilityData is required.
     */
    data class Fragments(
      val productAvailabilityData: ProductAvailabilityData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(productAvailabilityData.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If readFragment returns null, !! throws, so an Availability always carries fragment
         * data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val productAvailabilityData =
              reader.readFragment<ProductAvailabilityData>(RESPONSE_FIELDS[0]) { reader ->
            ProductAvailabilityData.invoke(reader)
          }!!
          return Fragments(productAvailabilityData)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * A chosen option of a mod. Unlike the other UUID fields, uuid is nullable here; unitPrice and
   * description are required.
   */
  data class Choice(
    val __typename: String = "LineItemChoice",
    val uuid: String?,
    val unitPrice: Int,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null uuid is written as null through the custom-scalar path.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeInt(RESPONSE_FIELDS[2], unitPrice)
          writer.writeString(RESPONSE_FIELDS[3], description)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, true, CustomType.UUID, null),
        ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Choice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // uuid is read without !!, matching its nullable field entry at index 1.
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val unitPrice = reader.readInt(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return Choice(__typename, uuid, unitPrice, description)
      }

      fun Mapper(): ResponseFieldMapper<Choice> = ResponseFieldMapper {
        Choice.invoke(it)
      }
    }
  }
}
