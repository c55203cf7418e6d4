/*
 * Maps one event-occurrence edge from an Apollo GraphQL response into nested immutable data
 * classes and writes it back out. Each class reads through its companion `invoke(reader)`. That
 * call reaches the nested classes through the lambdas passed to `readObject`. Each `marshaller()`
 * writes the same fields in the same order. Within each class, reading and writing share one
 * private `RESPONSE_FIELDS` array by index, so its order must match both. Fields declared non-null
 * are forced with `!!`, so a missing value throws a `NullPointerException` while reading.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.util.Date

/**
 * The `__typename` default is used only when constructing by hand; `invoke` always passes the
 * value read from the response.
 */
data class EventSearchResultData(
  val __typename: String = "EventOccurrenceEdge",
  val node: Node?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When `node` is null, `writeObject` receives a null marshaller rather than a nested
        // object.
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }
  }

  data class Node(
    val __typename: String = "Occurrence",
    val uuid: String,
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val eventPost: EventPost?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because `RESPONSE_FIELDS` is typed as plain `ResponseField`. It
          // holds because entries 1, 3 and 4 are built with `forCustomType`. Reordering the array
          // would turn these casts into a `ClassCastException`.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeString(RESPONSE_FIELDS[2], title)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startDate)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endDate)
          writer.writeObject(RESPONSE_FIELDS[5], eventPost?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The fourth argument marks the field optional. Only `eventPost` is `true`, matching the
       * only nullable property of `Node`.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME, null),
        ResponseField.forObject("eventPost", "eventPost", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        // Each required field gets `!!`, while `eventPost` stays nullable. `uuid`, `startDate` and
        // `endDate` go through `readCustomType`, which converts them with whatever the client
        // supplies for `CustomType.UUID` and `CustomType.DATETIME`.
        return Node(__typename = reader.readString(RESPONSE_FIELDS[0])!!, uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, title = reader.readString(RESPONSE_FIELDS[2])!!, startDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!, endDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!, eventPost = reader.readObject<EventPost>(RESPONSE_FIELDS[5]) { EventPost(it) })
      }

      /**
       * Wraps `invoke` in Apollo's `ResponseFieldMapper`, so callers can hand a mapper to the
       * library instead of a reader.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }
    }
  }

  data class EventPost(
    val __typename: String = "EventPost",
    val excerpt: String,
    val body: String,
    val featuredImage: FeaturedImage
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], excerpt)
          writer.writeString(RESPONSE_FIELDS[2], body)
          writer.writeObject(RESPONSE_FIELDS[3], featuredImage.marshaller())
        }
      }
    }

    companion object {

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("excerpt", "excerpt", null, false, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forObject("featuredImage", "featuredImage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EventPost {
        // Unlike `eventPost` in `Node`, `featuredImage` is required. A null object here throws
        // after `readObject` returns.
        return EventPost(__typename = reader.readString(RESPONSE_FIELDS[0])!!, excerpt = reader.readString(RESPONSE_FIELDS[1])!!, body = reader.readString(RESPONSE_FIELDS[2])!!, featuredImage = reader.readObject<FeaturedImage>(RESPONSE_FIELDS[3]) { FeaturedImage(it) }!!)
      }

      fun Mapper(): ResponseFieldMapper<EventPost> = ResponseFieldMapper.invoke { EventPost(it) }
    }
  }

  data class FeaturedImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // `url` may be null and is passed straight to `writeCustom`.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, url)
        }
      }
    }

    companion object {
      /**
       * The `url` entry carries the argument map `input` → `height`. That map mirrors `url(input:
       * {height: 600})` in `FRAGMENT_DEFINITION`, so the two must change together.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("url", "url", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "height" to "600")), true, CustomType.URI, null)
      )
      operator fun invoke(reader: ResponseReader): FeaturedImage {
        return FeaturedImage(__typename = reader.readString(RESPONSE_FIELDS[0])!!, url = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
      }

      fun Mapper(): ResponseFieldMapper<FeaturedImage> = ResponseFieldMapper.invoke { FeaturedImage(it) }
    }
  }

  /**
   * This companion serves the outer edge type. `Node`, `EventPost` and `FeaturedImage` each keep
   * their own separate `RESPONSE_FIELDS`.
   */
  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("node", "node", null, true, null)
    )

    /**
     * This is the fragment text sent with queries. Its selection set lists the same fields, in the
     * same nesting, that the `RESPONSE_FIELDS` arrays read. A field added here without a matching
     * entry there is never read.
     */
    val FRAGMENT_DEFINITION: String = "fragment eventSearchResultData on EventOccurrenceEdge {\n  __typename\n  node {\n    __typename\n    uuid\n    title\n    startDate\n    endDate\n    eventPost {\n      __typename\n      excerpt\n      body\n      featuredImage {\n        __typename\n        url(input: {height: 600})\n      }\n    }\n  }\n}"

    operator fun invoke(reader: ResponseReader): EventSearchResultData {
      // This is the entry point for parsing. Only `__typename` is forced; a null `node` yields an
      // instance with `node = null`.
      return EventSearchResultData(__typename = reader.readString(RESPONSE_FIELDS[0])!!, node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { Node(it) })
    }

    /**
     * Like the nested `Mapper()` functions, this only delegates to `invoke`.
     */
    fun Mapper(): ResponseFieldMapper<EventSearchResultData> = ResponseFieldMapper.invoke { EventSearchResultData(it) }
  }
}
