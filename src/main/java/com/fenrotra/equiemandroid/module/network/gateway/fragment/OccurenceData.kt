/*
 * Builds typed Kotlin objects from a GraphQL response for one event occurrence, and writes them
 * back out, using the Apollo runtime's reader and writer interfaces. The top-level class and each
 * nested class keep a private RESPONSE_FIELDS array. A companion invoke reads fields by index from
 * a ResponseReader, and marshaller writes the same indices to a writer, so the array order ties
 * the two directions together. Nested objects are built recursively: OccurenceData reads EventPost
 * and Comments, EventPost reads Author, FeaturedImage, RelatedInfo and Image, and Author hands its
 * reader on to Fragments to read PersonData. Fields declared non-null in Kotlin are read with !!,
 * so a response that omits one fails while the object is being built.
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
 * Each property matches one entry of the selection set in FRAGMENT_DEFINITION. The __typename
 * default only applies when code builds the object directly; invoke always passes the value read
 * from the response.
 */
data class OccurenceData(
    val __typename: String = "Occurrence",
    val uuid: String,
    val title: String,
    val eventPost: EventPost?,
    val startDate: Date,
    val endDate: Date,
    val hasCapacity: Boolean,
    val hasRsvpTerms: Boolean,
    val pastEvent: Boolean,
    val location: String?,
    val likedByMe: Boolean,
    val isRsvpEnabled: Boolean,
    val rsvpedByMe: Boolean,
    val comments: Comments
) : GraphqlFragment {
    /**
     * Writes the fields in the same index order that invoke reads them. A null eventPost passes a
     * null marshaller, so the writer records the field as null rather than skipping it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds only because index 1 was created with forCustomType. Moving entries in
        // RESPONSE_FIELDS without updating these indices would throw ClassCastException here or
        // write values under the wrong field.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], title)
        writer.writeObject(RESPONSE_FIELDS[3], eventPost?.marshaller())
        // Both dates are DATETIME custom scalars, so turning a Date into its wire form depends on
        // the custom type adapter the Apollo client is configured with.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDate)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endDate)
        writer.writeBoolean(RESPONSE_FIELDS[6], hasCapacity)
        writer.writeBoolean(RESPONSE_FIELDS[7], hasRsvpTerms)
        writer.writeBoolean(RESPONSE_FIELDS[8], pastEvent)
        writer.writeString(RESPONSE_FIELDS[9], location)
        writer.writeBoolean(RESPONSE_FIELDS[10], likedByMe)
        writer.writeBoolean(RESPONSE_FIELDS[11], isRsvpEnabled)
        writer.writeBoolean(RESPONSE_FIELDS[12], rsvpedByMe)
        writer.writeObject(RESPONSE_FIELDS[13], comments.marshaller())
    }

    companion object {
        /**
         * The fragment text that operations spreading occurenceData include. It uses the
         * personData fragment itself, so that fragment's definition must be in the same GraphQL
         * document for the server to accept it.
         */
        val FRAGMENT_DEFINITION: String = "fragment occurenceData on Occurrence {\n" +
                "  __typename\n" +
                "  uuid\n" +
                "  title\n" +
                "  eventPost {\n" +
                "    __typename\n" +
                "    author {\n" +
                "      __typename\n" +
                "      ...personData\n" +
                "    }\n" +
                "    body\n" +
                "    cost\n" +
                "    featuredImage {\n" +
                "      __typename\n" +
                "      url(input: {height: 600})\n" +
                "    }\n" +
                "    relatedInfo {\n" +
                "      __typename\n" +
                "      title\n" +
                "      url\n" +
                "    }\n" +
                "    publishDate\n" +
                "    images {\n" +
                "      __typename\n" +
                "      imageKey\n" +
                "      url(input: {height: 600})\n" +
                "    }\n" +
                "  }\n" +
                "  startDate\n" +
                "  endDate\n" +
                "  hasCapacity\n" +
                "  hasRsvpTerms\n" +
                "  pastEvent\n" +
                "  location\n" +
                "  likedByMe\n" +
                "  isRsvpEnabled\n" +
                "  rsvpedByMe\n" +
                "  comments {\n" +
                "    __typename\n" +
                "    totalCount\n" +
                "  }\n" +
                "}"

        /**
         * Index positions here are shared with marshaller and invoke. The fifth argument, the
         * optional flag, is true only for eventPost and location, which are the two nullable
         * properties of the class.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forObject("eventPost", "eventPost", null, true, null),
            ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, null),
            ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME, null),
            ResponseField.forBoolean("hasCapacity", "hasCapacity", null, false, null),
            ResponseField.forBoolean("hasRsvpTerms", "hasRsvpTerms", null, false, null),
            ResponseField.forBoolean("pastEvent", "pastEvent", null, false, null),
            ResponseField.forString("location", "location", null, true, null),
            ResponseField.forBoolean("likedByMe", "likedByMe", null, false, null),
            ResponseField.forBoolean("isRsvpEnabled", "isRsvpEnabled", null, false, null),
            ResponseField.forBoolean("rsvpedByMe", "rsvpedByMe", null, false, null),
            ResponseField.forObject("comments", "comments", null, false, null)
        )

        /**
         * Reads every field in array order. Each !! turns a missing required value into a
         * NullPointerException. For example, a response with comments set to null fails at the
         * last argument even though all other fields parsed. eventPost and location are read
         * without !! and may stay null.
         */
        operator fun invoke(reader: ResponseReader): OccurenceData = OccurenceData(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            title = reader.readString(RESPONSE_FIELDS[2])!!,
            eventPost = reader.readObject<EventPost>(RESPONSE_FIELDS[3]) { reader ->
                EventPost(reader)
            },
            startDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
            endDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
            hasCapacity = reader.readBoolean(RESPONSE_FIELDS[6])!!,
            hasRsvpTerms = reader.readBoolean(RESPONSE_FIELDS[7])!!,
            pastEvent = reader.readBoolean(RESPONSE_FIELDS[8])!!,
            location = reader.readString(RESPONSE_FIELDS[9]),
            likedByMe = reader.readBoolean(RESPONSE_FIELDS[10])!!,
            isRsvpEnabled = reader.readBoolean(RESPONSE_FIELDS[11])!!,
            rsvpedByMe = reader.readBoolean(RESPONSE_FIELDS[12])!!,
            comments = reader.readObject<Comments>(RESPONSE_FIELDS[13]) { reader ->
                Comments(reader)
            }!!
        )

        /**
         * Adapts invoke to the ResponseFieldMapper interface that Apollo APIs take in place of a
         * bare function.
         */
        fun Mapper(): ResponseFieldMapper<OccurenceData> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds only the connection's typename and its total count, not the comments themselves.
     */
    data class Comments(
        val __typename: String = "CommentConnection",
        val totalCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], totalCount)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null)
            )

            /**
             * totalCount is read as an Int and must be present; a null count throws here.
             */
            operator fun invoke(reader: ResponseReader): Comments = Comments(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * author and cost are the only nullable properties. featuredImage, both lists and publishDate
     * must be present for invoke to succeed.
     */
    data class EventPost(
        val __typename: String = "EventPost",
        val author: Author?,
        val body: String,
        val cost: String?,
        val featuredImage: FeaturedImage,
        val relatedInfo: List<RelatedInfo>,
        val publishDate: Date,
        val images: List<Image>
    ) {
        /**
         * writeList hands back the list as a nullable value, so the forEach uses ?. even though
         * both list properties are non-null in Kotlin.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], author?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], body)
            writer.writeString(RESPONSE_FIELDS[3], cost)
            writer.writeObject(RESPONSE_FIELDS[4], featuredImage.marshaller())
            writer.writeList(RESPONSE_FIELDS[5], relatedInfo) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, publishDate)
            writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("author", "author", null, true, null),
                ResponseField.forString("body", "body", null, false, null),
                ResponseField.forString("cost", "cost", null, true, null),
                ResponseField.forObject("featuredImage", "featuredImage", null, false, null),
                ResponseField.forList("relatedInfo", "relatedInfo", null, false, null),
                ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME, null),
                ResponseField.forList("images", "images", null, false, null)
            )

            /**
             * Each list item is read through its own nested readObject call. The trailing !!.map {
             * it!! } throws if the list is null or if any element is null. For example,
             * relatedInfo arriving as [link, null] fails on the second element instead of yielding
             * a one-item list.
             */
            operator fun invoke(reader: ResponseReader): EventPost = EventPost(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                author = reader.readObject<Author>(RESPONSE_FIELDS[1]) { reader ->
                    Author(reader)
                },
                body = reader.readString(RESPONSE_FIELDS[2])!!,
                cost = reader.readString(RESPONSE_FIELDS[3]),
                featuredImage = reader.readObject<FeaturedImage>(RESPONSE_FIELDS[4]) { reader ->
                    FeaturedImage(reader)
                }!!,
                relatedInfo = reader.readList<RelatedInfo>(RESPONSE_FIELDS[5]) { reader ->
                    reader.readObject<RelatedInfo> { reader ->
                        RelatedInfo(reader)
                    }
                }!!.map { it!! },
                publishDate = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
                images = reader.readList<Image>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readObject<Image> { reader ->
                        Image(reader)
                    }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<EventPost> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds the author's typename plus a Fragments wrapper, and reads its data through the
     * personData fragment spread rather than through its own fields.
     */
    data class Author(
        val __typename: String = "Profile",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so the personData fields come
            // out at the author's level rather than inside a nested object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments gets this same reader, not a child reader, because fragment spread fields
             * sit beside __typename on the author object.
             */
            operator fun invoke(reader: ResponseReader): Author = Author(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { invoke(it) }
        }
        data class Fragments(
            val personData: PersonData
        ) {
            /**
             * writeFragment takes PersonData's own marshaller, so this class depends on PersonData
             * providing marshaller().
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(personData.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The single forFragment entry is the handle passed to readFragment. The !! makes
                 * a missing personData fragment fail Author construction.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    personData = reader.readFragment<PersonData>(RESPONSE_FIELDS[0]) { reader ->
                        PersonData(reader)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * url is nullable and stored as a String, even though its field is declared with
     * CustomType.URI.
     */
    data class FeaturedImage(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, url)
        }

        companion object {
            /**
             * The argument map attached to url carries the input object of the url(input: {height:
             * ...}) selection written in FRAGMENT_DEFINITION. The optional flag is true, matching
             * the nullable url property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("url", "url", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
                "height" to "600"
            )
        ),
                        true,
                        CustomType.URI, null)
            )

            /**
             * url is read as a String custom type without !!, so a null or missing url yields a
             * FeaturedImage with url null.
             */
            operator fun invoke(reader: ResponseReader): FeaturedImage = FeaturedImage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
            )

            fun Mapper(): ResponseFieldMapper<FeaturedImage> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * All three properties are non-null, so a link missing its title or url fails while being
     * read.
     */
    data class RelatedInfo(
        val __typename: String = "Link",
        val title: String,
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeString(RESPONSE_FIELDS[2], url)
        }

        companion object {
            /**
             * Only plain string fields, so no casts are needed in marshaller or invoke for this
             * class.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RelatedInfo = RelatedInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                title = reader.readString(RESPONSE_FIELDS[1])!!,
                url = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<RelatedInfo> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * imageKey and url are both nullable, so an image entry can carry either one, both or neither.
     */
    data class Image(
        val __typename: String = "Image",
        val imageKey: String?,
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], imageKey)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, url)
        }

        companion object {
            /**
             * The same url argument map as FeaturedImage, so both image selections describe the
             * url field with the same input.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageKey", "imageKey", null, true, null),
                ResponseField.forCustomType("url", "url", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
                "height" to "600"
            )
        ),
                        true,
                        CustomType.URI, null)
            )

            /**
             * Only __typename uses !!. A missing imageKey or url gives null rather than an error,
             * unlike RelatedInfo.
             */
            operator fun invoke(reader: ResponseReader): Image = Image(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                imageKey = reader.readString(RESPONSE_FIELDS[1]),
                url = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
            )

            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
        }
    }
}
