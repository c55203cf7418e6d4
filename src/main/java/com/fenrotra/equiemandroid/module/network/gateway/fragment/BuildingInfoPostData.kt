/*
 * Converts a building info post between Apollo response data and Kotlin objects, together with its
 * featured image, related links and downloadable files. The top-level companion invoke reads the
 * scalar fields, then hands each nested object or list element to the matching nested class's
 * invoke. marshaller() mirrors this: it writes the scalars itself and delegates nested objects and
 * list items to their own marshallers. Every class indexes a private RESPONSE_FIELDS array from
 * both directions, so the entry order there fixes what each index in invoke and marshaller means.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.util.Date

/**
 * publishDate is typed Date because its field uses CustomType.DATETIME, so it is converted by the
 * scalar adapter configured for that custom type. uuid, also a custom scalar, stays a String.
 */
data class BuildingInfoPostData(
  val __typename: String = "BuildingInfoPost",
  val uuid: String,
  val title: String,
  val body: String,
  val excerpt: String,
  val publishDate: Date,
  val featuredImage: FeaturedImage,
  val relatedInfo: List<RelatedInfo>,
  val downloads: List<Download>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@BuildingInfoPostData.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BuildingInfoPostData.uuid)
    writer.writeString(RESPONSE_FIELDS[2], this@BuildingInfoPostData.title)
    writer.writeString(RESPONSE_FIELDS[3], this@BuildingInfoPostData.body)
    writer.writeString(RESPONSE_FIELDS[4], this@BuildingInfoPostData.excerpt)
    // writeCustom hands the Date to the DATETIME custom type rather than writing it as a plain
    // string.
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@BuildingInfoPostData.publishDate)
    writer.writeObject(RESPONSE_FIELDS[6], this@BuildingInfoPostData.featuredImage.marshaller())
    // The value?. guard only covers the lambda's nullable parameter. Given a non-null list, each
    // element is written through its own marshaller, and an empty list writes an empty list.
    writer.writeList(RESPONSE_FIELDS[7], this@BuildingInfoPostData.relatedInfo) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeList(RESPONSE_FIELDS[8], this@BuildingInfoPostData.downloads) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  /**
   * The image object itself is required on the post, but its url may be null.
   */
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
       * The url entry carries the argument map input → {height: "600"}, which corresponds to
       * url(input: {height: 600}) in FRAGMENT_DEFINITION, so the two must be changed together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("url", "url", mapOf<String, Any>("input" to mapOf<String, Any>("height" to "600")), true, CustomType.URI, null)
      )

      operator fun invoke(reader: ResponseReader): FeaturedImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // url has no !! because the field is marked optional.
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

  /**
   * A titled link. All three fields are required plain strings, so a missing title or url throws
   * on read.
   */
  data class RelatedInfo(
    val __typename: String = "Link",
    val title: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RelatedInfo.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@RelatedInfo.title)
      writer.writeString(RESPONSE_FIELDS[2], this@RelatedInfo.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RelatedInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val url = readString(RESPONSE_FIELDS[2])!!
        RelatedInfo(
          __typename = __typename,
          title = title,
          url = url
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RelatedInfo> = ResponseFieldMapper.invoke {
        RelatedInfo(it)
      }
    }
  }

  /**
   * Here url is a required URI custom scalar held as a String, unlike FeaturedImage.url, which is
   * nullable.
   */
  data class Download(
    val __typename: String = "File",
    val url: String,
    val description: String,
    val displayCaption: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Download.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Download.url)
      writer.writeString(RESPONSE_FIELDS[2], this@Download.description)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Download.displayCaption)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("url", "url", null, false, CustomType.URI, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forBoolean("displayCaption", "displayCaption", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Download = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val description = readString(RESPONSE_FIELDS[2])!!
        // readBoolean returns a nullable Boolean, and !! turns a missing displayCaption into an
        // exception rather than defaulting it to false.
        val displayCaption = readBoolean(RESPONSE_FIELDS[3])!!
        Download(
          __typename = __typename,
          url = url,
          description = description,
          displayCaption = displayCaption
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Download> = ResponseFieldMapper.invoke {
        Download(it)
      }
    }
  }

  companion object {
    /**
     * Indices 7 and 8 are list fields. forList carries no item type, so each item's shape comes
     * from the readObject lambdas in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("body", "body", null, false, null),
      ResponseField.forString("excerpt", "excerpt", null, false, null),
      ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME, null),
      ResponseField.forObject("featuredImage", "featuredImage", null, false, null),
      ResponseField.forList("relatedInfo", "relatedInfo", null, false, null),
      ResponseField.forList("downloads", "downloads", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment buildingInfoPostData on BuildingInfoPost {
    |  __typename
    |  uuid
    |  title
    |  body
    |  excerpt
    |  publishDate
    |  featuredImage {
    |    __typename
    |    url(input: {height: 600})
    |  }
    |  relatedInfo {
    |    __typename
    |    title
    |    url
    |  }
    |  downloads {
    |    __typename
    |    url
    |    description
    |    displayCaption
    |  }
    |}
    """.trimMargin()

    /**
     * Reads in array order and forces every required value with !!, so any absent field aborts
     * parsing of the whole post.
     */
    operator fun invoke(reader: ResponseReader): BuildingInfoPostData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = readString(RESPONSE_FIELDS[2])!!
      val body = readString(RESPONSE_FIELDS[3])!!
      val excerpt = readString(RESPONSE_FIELDS[4])!!
      // The Date type argument assumes the DATETIME adapter produces a java.util.Date.
      val publishDate = readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      val featuredImage = readObject<FeaturedImage>(RESPONSE_FIELDS[6]) { reader ->
        FeaturedImage(reader)
      }!!
      // Each list item is read as an object by RelatedInfo.invoke. map { it!! } then rejects null
      // elements, and the trailing !! rejects a null list, so relatedInfo ends up a non-null list
      // of non-null links, possibly empty.
      val relatedInfo = readList<RelatedInfo>(RESPONSE_FIELDS[7]) { listItemReader ->
        listItemReader.readObject<RelatedInfo> { reader ->
          RelatedInfo(reader)
        }
      }?.map { it!! }!!
      // Same pattern as relatedInfo: [] gives an empty list, while [null] or a missing list throws
      // NullPointerException.
      val downloads = readList<Download>(RESPONSE_FIELDS[8]) { listItemReader ->
        listItemReader.readObject<Download> { reader ->
          Download(reader)
        }
      }?.map { it!! }!!
      BuildingInfoPostData(
        __typename = __typename,
        uuid = uuid,
        title = title,
        body = body,
        excerpt = excerpt,
        publishDate = publishDate,
        featuredImage = featuredImage,
        relatedInfo = relatedInfo,
        downloads = downloads
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<BuildingInfoPostData> = ResponseFieldMapper.invoke {
      BuildingInfoPostData(it)
    }
  }
}
