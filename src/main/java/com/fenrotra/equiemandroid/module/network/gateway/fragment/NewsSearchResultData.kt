/*
 * Converts one news search result edge to and from Apollo response data. The edge may hold no
 * node, but a node that is present must carry a uuid, title, excerpt and featured image object,
 * and only the image url may be null. The companion invoke passes nested readers down through
 * Node.invoke to FeaturedImage.invoke, and marshaller() writes the same levels in the same order.
 * invoke and marshaller in each class address fields by position in that class's private
 * RESPONSE_FIELDS array.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * node is nullable because its field is marked optional; every other required field below it is
 * enforced with !!.
 */
data class NewsSearchResultData(
  val __typename: String = "NewsEdge",
  val node: Node?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@NewsSearchResultData.__typename)
    // A null node is written as null instead of calling Node.marshaller.
    writer.writeObject(RESPONSE_FIELDS[1], this@NewsSearchResultData.node?.marshaller())
  }

  /**
   * A news post as shown in a search result. uuid arrives as a UUID custom scalar and is kept as a
   * String.
   */
  data class Node(
    val __typename: String = "NewsPost",
    val uuid: String,
    val title: String,
    val excerpt: String,
    val featuredImage: FeaturedImage
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The cast to CustomTypeField depends on index 1 being the forCustomType uuid entry.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.title)
      writer.writeString(RESPONSE_FIELDS[3], this@Node.excerpt)
      writer.writeObject(RESPONSE_FIELDS[4], this@Node.featuredImage.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("excerpt", "excerpt", null, false, null),
        ResponseField.forObject("featuredImage", "featuredImage", null, false, null)
      )

      /**
       * Reads the fields in the order of RESPONSE_FIELDS. A missing required field throws
       * NullPointerException instead of producing a partial node.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val excerpt = readString(RESPONSE_FIELDS[3])!!
        // The image's reader is scoped to the featuredImage object. The trailing !! makes a
        // missing image object an error, even though its url may be null.
        val featuredImage = readObject<FeaturedImage>(RESPONSE_FIELDS[4]) { reader ->
          FeaturedImage(reader)
        }!!
        Node(
          __typename = __typename,
          uuid = uuid,
          title = title,
          excerpt = excerpt,
          featuredImage = featuredImage
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  data class FeaturedImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FeaturedImage.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@FeaturedImage.url)
    }

    companion object {
      /**
       * The argument map for url mirrors url(input: {height: 600}) in FRAGMENT_DEFINITION, so both
       * must be edited together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("url", "url", mapOf<String, Any>("input" to mapOf<String, Any>("height" to "600")), true, CustomType.URI, null)
      )

      operator fun invoke(reader: ResponseReader): FeaturedImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Optional field: a missing url is kept as null.
        val url = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        FeaturedImage(
          __typename = __typename,
          url = url
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FeaturedImage> = ResponseFieldMapper.invoke {
        FeaturedImage(it)
      }
    }
  }

  companion object {
    /**
     * Index 1 (node) is optional, matching the nullable property and the invoke read below, which
     * has no !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("node", "node", null, true, null)
    )

    /**
     * The fragment text after trimMargin. Its selection must list the same fields that the
     * RESPONSE_FIELDS arrays read and write.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment newsSearchResultData on NewsEdge {
    |  __typename
    |  node {
    |    __typename
    |    uuid
    |    title
    |    excerpt
    |    featuredImage {
    |      __typename
    |      url(input: {height: 600})
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * Entry point for parsing a news edge. A null node gives node = null rather than an exception.
     */
    operator fun invoke(reader: ResponseReader): NewsSearchResultData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
        Node(reader)
      }
      NewsSearchResultData(
        __typename = __typename,
        node = node
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<NewsSearchResultData> = ResponseFieldMapper.invoke {
      NewsSearchResultData(it)
    }
  }
}
