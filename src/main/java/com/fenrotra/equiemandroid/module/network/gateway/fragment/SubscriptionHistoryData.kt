/*
 * Maps one subscription-history GraphQL fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. Reading starts at the outer companion's invoke, which reads the
 * subscription object. It hands each nested object to the matching nested class's invoke, down
 * through charges, order and product to their leaves. Writing runs the other way: each marshaller
 * writes its own scalars and then calls its children's marshallers. Each class keeps a private
 * RESPONSE_FIELDS array, and both its reader and its writer address fields by index into it, so
 * the array order, the constructor reads, the writes and FRAGMENT_DEFINITION must all stay in
 * step.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderStatus
import com.fenrotra.equiemandroid.module.network.gateway.type.ProductSubscriptionStatusV2
import com.fenrotra.equiemandroid.module.network.gateway.type.SubscriptionBillingCycle
import com.fenrotra.equiemandroid.module.network.gateway.type.SubscriptionPaymentStatus
import java.util.Date

/**
 * Root of the fragment; only subscription may be null at this level, and a null subscription is
 * written back as a null object.
 */
data class SubscriptionHistoryData(
  val __typename: String = "SubscriptionHistoryV2",
  val subscription: Subscription?
) : GraphqlFragment {
  /**
   * Writes __typename and then subscription in RESPONSE_FIELDS order; when subscription is null,
   * the safe call passes a null marshaller to writeObject.
   */
  override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], subscription?.marshaller())
    }
  }

  /**
   * Every property except the defaulted __typename is required, and invoke applies !! to each
   * read, so a missing or null value in the response throws a NullPointerException instead of
   * building a partial object.
   */
  data class Subscription(
    val __typename: String = "ProductSubscription",
    val uuid: String,
    val statusV2: ProductSubscriptionStatusV2,
    val paymentStatus: SubscriptionPaymentStatus,
    val charges: Charges,
    val order: Order,
    val product: Product
  ) {
    /**
     * Enums are written as their rawValue strings and nested objects through their own
     * marshallers, so a round trip through invoke and marshal keeps the same field layout.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Index 1 is declared with forCustomType, so the cast to CustomTypeField holds; changing
        // that entry to another factory would make this cast fail at runtime.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], statusV2.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], paymentStatus.rawValue)
        writer.writeObject(RESPONSE_FIELDS[4], charges.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], order.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], product.marshaller())
      }
    }

    companion object {
      /**
       * This index order is the contract for both invoke and marshal; for example, index 4 is
       * charges, so moving an entry without updating both users would read or write the wrong
       * field.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forEnum("statusV2", "statusV2", null, false, null),
        ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
        ResponseField.forObject("charges", "charges", null, false, null),
        ResponseField.forObject("order", "order", null, false, null),
        ResponseField.forObject("product", "product", null, false, null)
      )

      /**
       * Reads the fields in array order; enum strings go through each enum's safeValueOf, and the
       * three child objects are built by passing a nested reader to Charges, Order and Product.
       */
      operator fun invoke(reader: ResponseReader): Subscription {
        return Subscription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          statusV2 = ProductSubscriptionStatusV2.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          paymentStatus = SubscriptionPaymentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
          charges = reader.readObject<Charges>(RESPONSE_FIELDS[4]) { objectReader -> Charges(objectReader) }!!,
          order = reader.readObject<Order>(RESPONSE_FIELDS[5]) { objectReader -> Order(objectReader) }!!,
          product = reader.readObject<Product>(RESPONSE_FIELDS[6]) { objectReader -> Product(objectReader) }!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the library can call it with a reader; each call
       * builds a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Subscription> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * edges is a non-null list that may still hold null entries, matching List<Edge?>; the reader
   * below keeps those nulls.
   */
  data class Charges(
    val __typename: String = "SubscriptionChargeConnection",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The lambda receives the list again as value; each edge becomes one object item, and a
        // null edge passes a null marshaller. For edges [Edge(node = null), null], the writer gets
        // two items: an object whose node is null, then a null item.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The list itself is declared non-null (false); nothing here constrains its elements.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * The list reader wraps each element in Edge; only the list is forced non-null with !!, not
       * its elements, so null entries survive into edges.
       */
      operator fun invoke(reader: ResponseReader): Charges {
        return Charges(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listReader ->
            listReader.readObject<Edge> { objectReader -> Edge(objectReader) }
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Charges> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps one charge; node is the only nullable property of this class, and its RESPONSE_FIELDS
   * entry is declared nullable (true) to match.
   */
  data class Edge(
    val __typename: String = "SubscriptionChargeEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null node writes a null object through the safe call rather than skipping the field.
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        // node is read without !!, so an absent charge becomes null instead of throwing.
        return Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { objectReader -> Node(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One charge record; all six fields are required, so a null in any of them makes invoke throw.
   */
  data class Node(
    val __typename: String = "SubscriptionCharge",
    val uuid: String,
    val updated: Date,
    val incTaxTotal: Int,
    val currencyCode: String,
    val successfulCharge: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        // updated goes out through the DATETIME custom-type field, carrying the Date held in this
        // object.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, updated)
        writer.writeInt(RESPONSE_FIELDS[3], incTaxTotal)
        writer.writeString(RESPONSE_FIELDS[4], currencyCode)
        writer.writeBoolean(RESPONSE_FIELDS[5], successfulCharge)
      }
    }

    companion object {
      /**
       * Three different scalar factories appear here (custom type, int, boolean), and marshal must
       * call the writer method that matches each entry's kind.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forCustomType("updated", "updated", null, false, CustomType.DATETIME, null),
        ResponseField.forInt("incTaxTotal", "incTaxTotal", null, false, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null),
        ResponseField.forBoolean("successfulCharge", "successfulCharge", null, false, null)
      )

      /**
       * updated is read as a Date from the DATETIME custom type and incTaxTotal as an Int; both
       * are forced non-null with !!.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          updated = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          incTaxTotal = reader.readInt(RESPONSE_FIELDS[3])!!,
          currencyCode = reader.readString(RESPONSE_FIELDS[4])!!,
          successfulCharge = reader.readBoolean(RESPONSE_FIELDS[5])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds two non-null lists whose elements are also non-null, unlike Charges.edges.
   */
  data class Order(
    val __typename: String = "Order",
    val referenceId: String,
    val status: OrderStatus,
    val incTaxTotal: Int,
    val currencyCode: String,
    val profileFields: List<ProfileField>,
    val outputFields: List<OutputField>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], referenceId)
        writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        writer.writeInt(RESPONSE_FIELDS[3], incTaxTotal)
        writer.writeString(RESPONSE_FIELDS[4], currencyCode)
        // Elements are non-null, so each is marshalled directly without a safe call; the same
        // holds for outputFields below.
        writer.writeList(RESPONSE_FIELDS[5], profileFields) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeList(RESPONSE_FIELDS[6], outputFields) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * profileFields and outputFields sit at indices 5 and 6; both marshal and invoke depend on
       * that order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("referenceId", "referenceId", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forInt("incTaxTotal", "incTaxTotal", null, false, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null),
        ResponseField.forList("profileFields", "profileFields", null, false, null),
        ResponseField.forList("outputFields", "outputFields", null, false, null)
      )

      /**
       * Each list is read like Charges.edges and then passed through map { it!! }, so a single
       * null element, as in [profileField, null], throws instead of producing a list with a hole.
       */
      operator fun invoke(reader: ResponseReader): Order {
        return Order(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          referenceId = reader.readString(RESPONSE_FIELDS[1])!!,
          status = OrderStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          incTaxTotal = reader.readInt(RESPONSE_FIELDS[3])!!,
          currencyCode = reader.readString(RESPONSE_FIELDS[4])!!,
          profileFields = reader.readList<ProfileField>(RESPONSE_FIELDS[5]) { listReader ->
            listReader.readObject<ProfileField> { objectReader -> ProfileField(objectReader) }
          }!!.map { it!! },
          outputFields = reader.readList<OutputField>(RESPONSE_FIELDS[6]) { listReader ->
            listReader.readObject<OutputField> { objectReader -> OutputField(objectReader) }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The Kotlin property is field_ while its response name is field; marshal and invoke reach it by
   * index 1, not by name.
   */
  data class ProfileField(
    val __typename: String = "ProfileFieldValue",
    val field_: Field_,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // field_ is required and is written through its own marshaller under the response name
        // field.
        writer.writeObject(RESPONSE_FIELDS[1], field_.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("field", "field", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfileField {
        return ProfileField(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          field_ = reader.readObject<Field_>(RESPONSE_FIELDS[1]) { objectReader -> Field_(objectReader) }!!,
          value = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfileField> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * key uses the ID custom type but is stored as a String; marshal and invoke both pass it through
   * the custom-type field at index 1.
   */
  data class Field_(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, key)
        writer.writeString(RESPONSE_FIELDS[2], title)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("key", "key", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field_ {
        return Field_(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          key = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          title = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Field_> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A plain name-value pair of three required strings with no nested objects.
   */
  data class OutputField(
    val __typename: String = "ProductOutputFieldValue",
    val name: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      /**
       * All three entries are non-null strings, so invoke forces each read with !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OutputField {
        return OutputField(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          value = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OutputField> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * description and image are the only nullable properties; image also depends on the imageInput
   * argument and the withImage condition declared in RESPONSE_FIELDS.
   */
  data class Product(
    val __typename: String = "SubscriptionProduct",
    val uuid: String,
    val name: String,
    val description: String?,
    val image: String?,
    val billingCycle: SubscriptionBillingCycle,
    val vendor: Vendor
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // description may be null and is written as is; image on the next line likewise goes
        // through writeCustom with a value that may be null.
        writer.writeString(RESPONSE_FIELDS[3], description)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
        writer.writeString(RESPONSE_FIELDS[5], billingCycle.rawValue)
        writer.writeObject(RESPONSE_FIELDS[6], vendor.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("image", "image", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "imageInput")
        ), true, CustomType.URI,
        listOf(ResponseField.Condition.booleanCondition("withImage", false))),
        ResponseField.forEnum("billingCycle", "billingCycle", null, false, null),
        ResponseField.forObject("vendor", "vendor", null, false, null)
      )

      /**
       * description and image are read without !!, so null survives; when withImage is false, the
       * reader skips the image field under its condition and image stays null.
       */
      operator fun invoke(reader: ResponseReader): Product {
        return Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          description = reader.readString(RESPONSE_FIELDS[3]),
          image = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
          billingCycle = SubscriptionBillingCycle.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
          vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[6]) { objectReader -> Vendor(objectReader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Leaf of the product branch; uuid and name are both required.
   */
  data class Vendor(
    val __typename: String = "Vendor",
    val uuid: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      /**
       * Same three-entry layout as Field_, but the custom type at index 1 is UUID rather than ID.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Vendor {
        return Vendor(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Companion for the root: holds the fragment text together with the top-level field array,
   * reader and mapper.
   */
  companion object {
    /**
     * Raw string whose leading pipes are removed by trimMargin; ${'$'} inserts a literal dollar
     * sign, so the text contains $imageInput and $withImage rather than Kotlin templates. Its
     * selection set lists the same fields, in the same nesting, that the RESPONSE_FIELDS arrays
     * read.
     */
    val FRAGMENT_DEFINITION: String = """fragment subscriptionHistoryData on SubscriptionHistoryV2 {
  |  __typename
  |  subscription {
  |    __typename
  |    uuid
  |    statusV2
  |    paymentStatus
  |    charges {
  |      __typename
  |      edges {
  |        __typename
  |        node {
  |          __typename
  |          uuid
  |          updated
  |          incTaxTotal
  |          currencyCode
  |          successfulCharge
  |        }
  |      }
  |    }
  |    order {
  |      __typename
  |      referenceId
  |      status
  |      incTaxTotal
  |      currencyCode
  |      profileFields {
  |        __typename
  |        field {
  |          __typename
  |          key
  |          title
  |        }
  |        value
  |      }
  |      outputFields {
  |        __typename
  |        name
  |        value
  |      }
  |    }
  |    product {
  |      __typename
  |      uuid
  |      name
  |      description
  |      image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
  |      billingCycle
  |      vendor {
  |        __typename
  |        uuid
  |        name
  |      }
  |    }
  |  }
  |}""".trimMargin()

    /**
     * subscription is declared nullable here (true), which is why invoke reads it without !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("subscription", "subscription", null, true, null)
    )

    /**
     * Entry point for parsing: reads __typename and forces it non-null, then builds the whole
     * subscription tree through Subscription's invoke, or leaves subscription null when the
     * response has none.
     */
    operator fun invoke(reader: ResponseReader): SubscriptionHistoryData {
      return SubscriptionHistoryData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        subscription = reader.readObject<Subscription>(RESPONSE_FIELDS[1]) { objectReader -> Subscription(objectReader) }
      )
    }

    /**
     * Same wrapper pattern as the nested Mapper functions, exposing the root invoke as a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<SubscriptionHistoryData> = ResponseFieldMapper { invoke(it) }
  }
}
