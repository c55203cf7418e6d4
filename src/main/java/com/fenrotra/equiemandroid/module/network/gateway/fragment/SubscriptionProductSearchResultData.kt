/*
 * Reads and writes a subscription product search edge: an edge with an optional Node, whose Node
 * carries a billing cycle and a required Vendor. The companion invoke reads the edge and passes
 * the nested objects to Node.invoke and then to Vendor.invoke, while marshaller walks the same
 * tree to write them out. Each type owns its own RESPONSE_FIELDS, and within a type marshaller and
 * invoke must use the same index for a field. The billing cycle crosses the wire as a plain string
 * and becomes a SubscriptionBillingCycle only when it is read.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.SubscriptionBillingCycle

data class SubscriptionProductSearchResultData(
  val __typename: String = "SubscriptionProductContentEdge",
  val node: Node?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SubscriptionProductSearchResultData.__typename)
    // node?.marshaller() gives null for a missing node, which writeObject takes as a null field
    // value.
    writer.writeObject(RESPONSE_FIELDS[1], this@SubscriptionProductSearchResultData.node?.marshaller())
  }

  data class Node(
    val __typename: String = "SubscriptionProduct",
    val uuid: String,
    val name: String,
    val image: String?,
    val unitPrice: Int,
    val excerpt: String,
    val billingCycle: SubscriptionBillingCycle,
    val vendor: Vendor
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The cast to CustomTypeField holds because index 1 was built with forCustomType; the same
      // is true of index 3 below.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Node.image)
      writer.writeInt(RESPONSE_FIELDS[4], this@Node.unitPrice)
      writer.writeString(RESPONSE_FIELDS[5], this@Node.excerpt)
      // The enum is written as its rawValue string, the same form that invoke reads back.
      writer.writeString(RESPONSE_FIELDS[6], this@Node.billingCycle.rawValue)
      writer.writeObject(RESPONSE_FIELDS[7], this@Node.vendor.marshaller())
    }

    companion object {
      /**
       * billingCycle is declared with forEnum at index 6; indices 1 and 3 are the UUID and URI
       * custom scalars, and image is the only optional field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
        ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
        ResponseField.forString("excerpt", "excerpt", null, false, null),
        ResponseField.forEnum("billingCycle", "billingCycle", null, false, null),
        ResponseField.forObject("vendor", "vendor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val image = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val unitPrice = readInt(RESPONSE_FIELDS[4])!!
        val excerpt = readString(RESPONSE_FIELDS[5])!!
        // The raw string is required (!!) and then passed to SubscriptionBillingCycle.safeValueOf,
        // which decides what an unrecognised string becomes.
        val billingCycle = readString(RESPONSE_FIELDS[6])!!.let { SubscriptionBillingCycle.safeValueOf(it) }
        // Vendor.invoke gets a reader scoped to the vendor object; a null vendor throws on the !!.
        val vendor = readObject<Vendor>(RESPONSE_FIELDS[7]) { reader ->
          Vendor(reader)
        }!!
        // Example: a server unitPrice of 990 lands unchanged in the Node, and the billing cycle
        // goes through the enum lookup; __typename comes from the response, not from the
        // SubscriptionProduct default.
        Node(
          __typename = __typename,
          uuid = uuid,
          name = name,
          image = image,
          unitPrice = unitPrice,
          excerpt = excerpt,
          billingCycle = billingCycle,
          vendor = vendor
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  data class Vendor(
    val __typename: String = "Vendor",
    val uuid: String,
    val name: String
  ) {
    /**
     * Vendor writes the same three fields, in the same index order, that its invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Vendor.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Vendor.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Vendor.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Vendor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Vendor(
          __typename = __typename,
          uuid = uuid,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper.invoke {
        Vendor(it)
      }
    }
  }

  companion object {
    /**
     * Only node is optional here, so a null node is kept rather than rejected.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("node", "node", null, true, null)
    )

    /**
     * The fragment requests the same fields the three RESPONSE_FIELDS tables read, including
     * billingCycle, so the two must change together.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment subscriptionProductSearchResultData on SubscriptionProductContentEdge {
    |  __typename
    |  node {
    |    __typename
    |    uuid
    |    name
    |    image
    |    unitPrice
    |    excerpt
    |    billingCycle
    |    vendor {
    |      __typename
    |      uuid
    |      name
    |    }
    |  }
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): SubscriptionProductSearchResultData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Without !! a null node is allowed, and the edge is built with node set to null.
      val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
        Node(reader)
      }
      SubscriptionProductSearchResultData(
        __typename = __typename,
        node = node
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<SubscriptionProductSearchResultData> = ResponseFieldMapper.invoke {
      SubscriptionProductSearchResultData(it)
    }
  }
}
