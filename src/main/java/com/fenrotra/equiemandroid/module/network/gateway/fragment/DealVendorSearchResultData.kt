/*
 * Converts one GraphQL fragment result on DealVendorContentEdge between Apollo's response reader
 * and writer and Kotlin data objects. Reading starts at the outer companion invoke, which reads
 * the edge typename and passes the nested node to Node.invoke. Writing runs the other way through
 * marshaller, and the outer marshaller calls Node's marshaller. Each class keeps a RESPONSE_FIELDS
 * array, and its read and write code must use the same index order. FRAGMENT_DEFINITION holds the
 * fragment text that these fields mirror.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

data class DealVendorSearchResultData(
  val __typename: String = "DealVendorContentEdge",
  val node: Node?
) : GraphqlFragment {
  /**
   * Writes the typename first and then the node. When node is null, node?.marshaller() gives null,
   * so a null object is written.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
  }

  data class Node(
    val __typename: String = "DealVendor",
    val uuid: String,
    val image: String?,
    val name: String,
    val excerpt: String,
    val productCount: Int,
    val thirdPartyUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // These casts succeed only because indexes 1, 2 and 6 are built with forCustomType;
      // reordering RESPONSE_FIELDS would make them fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, image)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], excerpt)
      writer.writeInt(RESPONSE_FIELDS[5], productCount)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, thirdPartyUrl)
    }

    companion object {
      /**
       * The fourth argument marks a field as nullable. It is true only for image and
       * thirdPartyUrl, which matches the fields read without !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("excerpt", "excerpt", null, false, null),
          ResponseField.forInt("productCount", "productCount", null, false, null),
          ResponseField.forCustomType("thirdPartyUrl", "thirdPartyUrl", null, true, CustomType.URI,
              null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        // The !! makes a missing required field throw a NullPointerException instead of producing
        // a Node with absent values.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val image = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val name = readString(RESPONSE_FIELDS[3])!!
        val excerpt = readString(RESPONSE_FIELDS[4])!!
        val productCount = readInt(RESPONSE_FIELDS[5])!!
        val thirdPartyUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        Node(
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
       * Wraps invoke so that Apollo can call it as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment dealVendorSearchResultData on DealVendorContentEdge {\n  __typename\n  node {\n    __typename\n    uuid\n    image\n    name\n    excerpt\n    productCount\n    thirdPartyUrl\n  }\n}"

    /**
     * node is declared nullable here, in line with the nullable node property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): DealVendorSearchResultData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The lambda passes the nested reader to Node.invoke, so node fields are parsed with Node's
      // own RESPONSE_FIELDS indexes.
      val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
        Node(reader)
      }
      DealVendorSearchResultData(
          __typename = __typename,
          node = node
      )
    }

    fun Mapper(): ResponseFieldMapper<DealVendorSearchResultData> = ResponseFieldMapper { invoke(
        it) }
  }
}
