/*
 * Models the vendorSearchResultData GraphQL fragment for the Apollo client: a vendor content edge
 * that holds an optional vendor node. Parsing starts at the companion Mapper or invoke, which
 * reads the edge's own fields and hands the nested object to Node's reader. The marshaller methods
 * walk the same path in reverse to write the data back out. Each class reads and writes through
 * its private RESPONSE_FIELDS array by index, so the reader, the marshaller and the array must
 * list the fields in the same order.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

data class VendorSearchResultData(
  val __typename: String = "VendorContentEdge",
  val node: Node?
) : GraphqlFragment {
  /**
   * Writes the fields in RESPONSE_FIELDS order; a null node passes a null marshaller, so the node
   * field is written as null.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
  }

  data class Node(
    val __typename: String = "Vendor",
    val uuid: String,
    val image: String?,
    val name: String,
    val excerpt: String,
    val productCount: Int,
    val thirdPartyUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // uuid, image and thirdPartyUrl are custom scalars, so the shared descriptor must be cast to
      // CustomTypeField to reach the custom-type write path.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, image)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], excerpt)
      writer.writeInt(RESPONSE_FIELDS[5], productCount)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, thirdPartyUrl)
    }

    companion object {
      /**
       * Each descriptor's nullable flag matches the Kotlin type: only image and thirdPartyUrl are
       * nullable, and each custom field names the UUID or URI scalar from CustomType.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null,
          false, CustomType.UUID as ScalarType, null), ResponseField.forCustomType("image", "image",
          null, true, CustomType.URI as ScalarType, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("excerpt", "excerpt", null, false, null),
          ResponseField.forInt("productCount", "productCount", null, false, null),
          ResponseField.forCustomType("thirdPartyUrl", "thirdPartyUrl", null, true,
          CustomType.URI as ScalarType, null))

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every non-null field is forced with !!, so a response that lacks one throws instead of
        // building a partial Node.
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val image = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val excerpt = reader.readString(RESPONSE_FIELDS[4])!!
        val productCount = reader.readInt(RESPONSE_FIELDS[5])!!
        val thirdPartyUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return Node(
          __typename = __typename,
          uuid = uuid,
          image = image,
          name = name,
          excerpt = excerpt,
          productCount = productCount,
          thirdPartyUrl = thirdPartyUrl
        )
      }

      /**
       * Wraps invoke so that a Node can be supplied to Apollo as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("node", "node", null, true,
        null))

    /**
     * Query text of the fragment; its selections list the same fields, in the same order, as the
     * two RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment vendorSearchResultData on VendorContentEdge {\n" +
        "  __typename\n" +
        "  node {\n" +
        "    __typename\n" +
        "    uuid\n" +
        "    image\n" +
        "    name\n" +
        "    excerpt\n" +
        "    productCount\n" +
        "    thirdPartyUrl\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): VendorSearchResultData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject returns null when the response's node is null, so the Node reader runs only for
      // a present object.
      val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
        Node(reader)
      }
      return VendorSearchResultData(
        __typename = __typename,
        node = node
      )
    }

    /**
     * Gives callers a ResponseFieldMapper that forwards each reader to invoke.
     */
    fun Mapper(): ResponseFieldMapper<VendorSearchResultData> = ResponseFieldMapper.invoke {
        VendorSearchResultData(it) }
  }
}
