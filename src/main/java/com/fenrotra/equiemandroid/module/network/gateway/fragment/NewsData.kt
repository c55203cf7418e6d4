/*
 * Converts a GraphQL news post fragment between Apollo response readers and writers and an
 * immutable Kotlin model. Every nested type pairs a private RESPONSE_FIELDS array with a
 * reader-based invoke and a marshaller, and the outer companion's invoke calls the nested invokes
 * for each object or list item it finds. Reading and writing both select fields by array index, so
 * each array, its invoke and its marshaller must keep the same order. Fields declared non-optional
 * are forced with !!, so a missing required value throws while parsing instead of yielding a
 * partial model.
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
 * Model of one news post as selected by FRAGMENT_DEFINITION. Instances are built by the companion
 * invoke from a ResponseReader and written back through marshaller, which lets Apollo treat the
 * object as a reusable fragment.
 */
data class NewsData(
        val __typename: String = "NewsPost",
        val uuid: String,
        val title: String,
        val body: String,
        val excerpt: String,
        val publishDate: Date,
        val likedByMe: Boolean,
        val featured: Boolean,
        val relatedInfo: List<RelatedInfo>,
        val downloads: List<Download>,
        val author: Author?,
        val comments: Comments,
        val featuredImage: FeaturedImage,
        val images: List<Image>
) : GraphqlFragment {
    /**
     * Writes each property under the ResponseField at the same index that invoke reads it from.
     * Changing an array entry without changing this method would write a value under the wrong
     * field name.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is valid only because index 1 is built with forCustomType (UUID). If that
            // entry became a plain string field, this line would throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(RESPONSE_FIELDS[2], title)
            writer.writeString(RESPONSE_FIELDS[3], body)
            writer.writeString(RESPONSE_FIELDS[4], excerpt)
            // publishDate is carried as the DATETIME custom scalar, so the Date goes through
            // writeCustom instead of a string writer.
            writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, publishDate)
            writer.writeBoolean(RESPONSE_FIELDS[6], likedByMe)
            writer.writeBoolean(RESPONSE_FIELDS[7], featured)
            // Each list item writes itself as a nested object through its own marshaller. The
            // values?. guard means a null list writes no items.
            writer.writeList(RESPONSE_FIELDS[8], relatedInfo) { values, listItemWriter ->
                values?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[9], downloads) { values, listItemWriter ->
                values?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            // author is the one optional object field (index 10 is declared optional), so a null
            // author passes null to writeObject. The other object fields are always present.
            writer.writeObject(RESPONSE_FIELDS[10], author?.let { it.marshaller() })
            writer.writeObject(RESPONSE_FIELDS[11], comments.let { it.marshaller() })
            writer.writeObject(RESPONSE_FIELDS[12], featuredImage.let { it.marshaller() })
            writer.writeList(RESPONSE_FIELDS[13], images) { values, listItemWriter ->
                values?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }

    data class RelatedInfo(
            val __typename: String = "Link",
            val title: String,
            val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
                writer.writeString(RESPONSE_FIELDS[2], url)
            }
        }

        companion object {
            /**
             * All three fields are declared non-optional, which is what lets invoke apply !! to
             * every read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("url", "url", null, false, null))

            /**
             * Reads the fields in array order and builds the item. A null for any field throws
             * NullPointerException from the !!, and that aborts parsing of the whole news post.
             */
            operator fun invoke(reader: ResponseReader): RelatedInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])!!
                val url = reader.readString(RESPONSE_FIELDS[2])!!

                return RelatedInfo(
                        __typename,
                        title,
                        url
                )
            }

            /**
             * Wraps invoke so the type can be passed wherever Apollo expects a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RelatedInfo> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Download(
            val __typename: String = "File",
            val url: String,
            val description: String,
            val displayCaption: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // url is the URI custom scalar at index 1, so it is written with writeCustom even
                // though the property is a String.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, url)
                writer.writeString(RESPONSE_FIELDS[2], description)
                writer.writeBoolean(RESPONSE_FIELDS[3], displayCaption)
            }
        }

        companion object {
            /**
             * url is declared as CustomType.URI but is read back as a String. description and
             * displayCaption are both required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("url", "url", null, false, CustomType.URI, null), ResponseField.forString("description", "description", null, false, null), ResponseField.forBoolean("displayCaption", "displayCaption", null, false, null))

            operator fun invoke(reader: ResponseReader): Download {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads the URI scalar and types it as String. The !! makes a missing url fail the
                // parse.
                val url = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val description = reader.readString(RESPONSE_FIELDS[2])!!
                val displayCaption = reader.readBoolean(RESPONSE_FIELDS[3])!!

                return Download(
                        __typename,
                        url,
                        description,
                        displayCaption
                )
            }

            fun Mapper(): ResponseFieldMapper<Download> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Author(
            val __typename: String = "Profile",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go onto the same writer as __typename, not into a nested
                // object. As a result, the person fields sit beside __typename inside the author
                // object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val personData: PersonData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(personData.marshaller())
                }
            }

            companion object {
                /**
                 * The single entry is a fragment field keyed by __typename. readFragment uses it
                 * to read personData from the current object rather than from a child field.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into a NullPointerException, so an
                    // author that yields no personData fails the parse.
                    val personData = reader.readFragment<PersonData>(RESPONSE_FIELDS[0]) { reader ->
                        PersonData(reader)
                    }!!

                    return Fragments(
                            personData
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Author {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as the author's own fields, which is why
                // personData has no field name of its own in the response.
                val fragments = Fragments(reader)

                return Author(
                        __typename,
                        fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Comments(
            val __typename: String = "CommentConnection",
            val totalCount: Int
    ) {
        /**
         * Writes __typename and totalCount, in that order, under the two entries of
         * RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalCount)
            }
        }

        companion object {
            /**
             * totalCount is a required Int. Only this count is selected, not the comment items
             * themselves.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("totalCount", "totalCount", null, false, null))

            /**
             * Reads both fields in index order. A missing totalCount throws through !! rather than
             * defaulting to zero.
             */
            operator fun invoke(reader: ResponseReader): Comments {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalCount = reader.readInt(RESPONSE_FIELDS[1])!!

                return Comments(
                        __typename,
                        totalCount
                )
            }

            fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class FeaturedImage(
            val __typename: String = "Image",
            val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // url may be null here, and the null is passed straight to writeCustom.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, url)
            }
        }

        companion object {
            /**
             * The url field carries the argument input = {height: "600"}, matching url(input:
             * {height: 600}) in FRAGMENT_DEFINITION. It is marked optional, so invoke reads it
             * without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("url", "url", mapOf("input" to mapOf("height" to "600")), true, CustomType.URI, null))

            /**
             * Only __typename is forced. url stays null when the response has no value for it.
             */
            operator fun invoke(reader: ResponseReader): FeaturedImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)

                return FeaturedImage(
                        __typename,
                        url
                )
            }

            fun Mapper(): ResponseFieldMapper<FeaturedImage> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Image(
            val __typename: String = "Image",
            val imageKey: String?,
            val url: String?
    ) {
        /**
         * Both imageKey and url are nullable, so either may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], imageKey)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, url)
            }
        }

        companion object {
            /**
             * imageKey and url are both optional, and url takes the same height argument as
             * FeaturedImage.url. Only __typename is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("imageKey", "imageKey", null, true, null), ResponseField.forCustomType("url", "url", mapOf("input" to mapOf("height" to "600")), true, CustomType.URI, null))

            /**
             * Reads __typename with !! and leaves imageKey and url nullable, so an image with
             * neither value still parses.
             */
            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val imageKey = reader.readString(RESPONSE_FIELDS[1])
                val url = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)

                return Image(
                        __typename,
                        imageKey,
                        url
                )
            }

            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * Query text whose selections match the RESPONSE_FIELDS arrays in this file. Because it
         * spreads ...personData, GraphQL requires any document that includes this fragment to also
         * define personData. Any edit here needs matching edits to the arrays, the invokes and the
         * marshallers.
         */
        val FRAGMENT_DEFINITION: String = "fragment newsData on NewsPost {\n  __typename\n  uuid\n  title\n  body\n  excerpt\n  publishDate\n  likedByMe\n  featured\n  relatedInfo {\n    __typename\n    title\n    url\n  }\n  downloads {\n    __typename\n    url\n    description\n    displayCaption\n  }\n  author {\n    __typename\n    ...personData\n  }\n  comments {\n    __typename\n    totalCount\n  }\n  featuredImage {\n    __typename\n    url(input: {height: 600})\n  }\n  images {\n    __typename\n    imageKey\n    url(input: {height: 600})\n  }\n}"

        /**
         * Indexes 0 to 13 follow the constructor's property order. Among the object fields, only
         * author (index 10) is optional. The list fields at indexes 8, 9 and 13 are all required.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("body", "body", null, false, null), ResponseField.forString("excerpt", "excerpt", null, false, null), ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME, null), ResponseField.forBoolean("likedByMe", "likedByMe", null, false, null), ResponseField.forBoolean("featured", "featured", null, false, null), ResponseField.forList("relatedInfo", "relatedInfo", null, false, null), ResponseField.forList("downloads", "downloads", null, false, null), ResponseField.forObject("author", "author", null, true, null), ResponseField.forObject("comments", "comments", null, false, null), ResponseField.forObject("featuredImage", "featuredImage", null, false, null), ResponseField.forList("images", "images", null, false, null))

        /**
         * Builds the post field by field, in index order. Scalars are forced non-null, and each
         * list or object field is handed to the nested invoke of its type.
         */
        operator fun invoke(reader: ResponseReader): NewsData {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val title = reader.readString(RESPONSE_FIELDS[2])!!
            val body = reader.readString(RESPONSE_FIELDS[3])!!
            val excerpt = reader.readString(RESPONSE_FIELDS[4])!!
            val publishDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
            val likedByMe = reader.readBoolean(RESPONSE_FIELDS[6])!!
            val featured = reader.readBoolean(RESPONSE_FIELDS[7])!!
            // readList calls readObject once per array element. The trailing map { it!! } turns
            // the nullable result into List<RelatedInfo>. For example, a three-element array whose
            // second element is null throws instead of producing a two-item list. An empty array
            // gives an empty list.
            val relatedInfo = reader.readList<RelatedInfo>(RESPONSE_FIELDS[8]) {
                it.readObject<RelatedInfo> { reader ->
                    RelatedInfo(reader)
                }
            }!!.map { it!! }
            // Same list handling as relatedInfo: the list itself and every element in it are
            // required.
            val downloads = reader.readList<Download>(RESPONSE_FIELDS[9]) {
                it.readObject<Download> { reader ->
                    Download(reader)
                }
            }!!.map { it!! }
            // No !! here, so an absent author becomes null instead of failing the parse.
            val author = reader.readObject<Author>(RESPONSE_FIELDS[10]) {
                Author(it)
            }
            // comments and featuredImage are required objects, so a null for either throws.
            val comments = reader.readObject<Comments>(RESPONSE_FIELDS[11]) {
                Comments(it)
            }!!
            val featuredImage = reader.readObject<FeaturedImage>(RESPONSE_FIELDS[12]) {
                FeaturedImage(it)
            }!!
            // Images use the same required-list rule. Inside each Image, though, imageKey and url
            // may still be null.
            val images = reader.readList<Image>(RESPONSE_FIELDS[13]) {
                it.readObject<Image> { reader ->
                    Image(reader)
                }
            }!!.map { it!! }

            // The arguments are positional, so their order must match the declaration order of
            // NewsData's constructor.
            return NewsData(
                    __typename,
                    uuid,
                    title,
                    body,
                    excerpt,
                    publishDate,
                    likedByMe,
                    featured,
                    relatedInfo,
                    downloads,
                    author,
                    comments,
                    featuredImage,
                    images
            )
        }

        /**
         * Gives Apollo a ResponseFieldMapper that parses a whole post by delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<NewsData> = ResponseFieldMapper { reader -> invoke(reader) }
    }
}
