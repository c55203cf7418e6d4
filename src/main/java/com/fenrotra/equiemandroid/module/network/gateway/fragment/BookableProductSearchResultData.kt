/*
 * Converts one bookable-product search result edge between Apollo response data and Kotlin
 * objects. Reading goes top-down: the companion invoke reads the edge's __typename and optional
 * node, and Node.invoke reads the product fields before handing the vendor object to
 * Vendor.invoke. marshaller() walks the same tree back out to a writer. Each class keeps its own
 * private RESPONSE_FIELDS array, and invoke and marshaller both index it by position, so
 * reordering an array means updating both. FRAGMENT_DEFINITION holds the GraphQL selection that
 * these fields mirror.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * node is nullable because its ResponseField is declared optional (true as the fourth forObject
 * argument); the required values beneath it are forced with !! on read.
 */
data class BookableProductSearchResultData(
  val __typename: String = "BookableProductContentEdge",
  val node: Node?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@BookableProductSearchResultData.__typename)
    // A null node passes null to writeObject instead of calling a marshaller, so an edge without a
    // node is written as a null node.
    writer.writeObject(RESPONSE_FIELDS[1], this@BookableProductSearchResultData.node?.marshaller())
  }

  /**
   * Product payload of the edge. uuid and image arrive as custom scalars (UUID and URI) but are
   * held as plain strings, and image is the only nullable field.
   */
  data class Node(
    val __typename: String = "BookableProduct",
    val uuid: String,
    val name: String,
    val image: String?,
    val unitPrice: Int,
    val excerpt: String,
    val vendor: Vendor
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and it holds only while
      // index 1 stays a forCustomType entry.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Node.image)
      writer.writeInt(RESPONSE_FIELDS[4], this@Node.unitPrice)
      writer.writeString(RESPONSE_FIELDS[5], this@Node.excerpt)
      // vendor is required, so its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[6], this@Node.vendor.marshaller())
    }

    companion object {
      /**
       * The entry order here is the contract for both marshaller() and invoke(): 0 __typename, 1
       * uuid, 2 name, 3 image, 4 unitPrice, 5 excerpt, 6 vendor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
        ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
        ResponseField.forString("excerpt", "excerpt", null, false, null),
        ResponseField.forObject("vendor", "vendor", null, false, null)
      )

      /**
       * Reads the fields in array order. If any required field comes back null, its !! throws
       * NullPointerException, so a partial node fails the whole parse rather than getting
       * defaults.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // No !! here: image is marked optional, so a missing image stays null.
        val image = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val unitPrice = readInt(RESPONSE_FIELDS[4])!!
        val excerpt = readString(RESPONSE_FIELDS[5])!!
        // The nested reader is scoped to the vendor object, so Vendor.invoke reads its three
        // fields from inside that object.
        val vendor = readObject<Vendor>(RESPONSE_FIELDS[6]) { reader ->
          Vendor(reader)
        }!!
        Node(
          __typename = __typename,
          uuid = uuid,
          name = name,
          image = image,
          unitPrice = unitPrice,
          excerpt = excerpt,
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
     * node is forObject with optional set to true, which matches the nullable node property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("node", "node", null, true, null)
    )

    /**
     * trimMargin strips the leading whitespace and '|' from each line, leaving plain fragment
     * text. Its selection lists the same fields as the RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment bookableProductSearchResultData on BookableProductContentEdge {
    |  __typename
    |  node {
    |    __typename
    |    uuid
    |    name
    |    image
    |    unitPrice
    |    excerpt
    |    vendor {
    |      __typename
    |      uuid
    |      name
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * Entry point for parsing an edge. The node read has no !!, unlike the vendor read inside
     * Node, so a null node yields an edge with node = null.
     */
    operator fun invoke(reader: ResponseReader): BookableProductSearchResultData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
        Node(reader)
      }
      BookableProductSearchResultData(
        __typename = __typename,
        node = node
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<BookableProductSearchResultData> = ResponseFieldMapper.invoke {
      BookableProductSearchResultData(it)
    }
  }
}
