/*
 * Maps one GraphQL comment fragment to and from Kotlin objects for the Apollo client. Each class
 * keeps a private RESPONSE_FIELDS array, and its reader-based invoke and its marshaller both walk
 * that array by the same indexes, so a field's position must stay in step in both places.
 * CommentData nests an optional Author and Parent, and each one reads and writes only its own
 * fields. FRAGMENT_DEFINITION repeats the same selection set as GraphQL text.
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
import java.util.Date

data class CommentData(
  val __typename: String = "Comment",
  val uuid: String,
  val body: String,
  val created: Date,
  val author: Author?,
  val parent: Parent?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    // Writes the fields in array order; the nested author and parent pass their own marshallers,
    // so each writes its own sub-fields.
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 was built with forCustomType; uuid goes through the UUID
      // custom scalar rather than as a plain string.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeString(RESPONSE_FIELDS[2], body)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, created)
      // A null author or parent passes a null marshaller, so the nested object is written as null.
      writer.writeObject(RESPONSE_FIELDS[4], author?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], parent?.marshaller())
    }
  }

  companion object {
    /**
     * Order matters: indexes 0 to 5 are used by both invoke and marshaller. Only author and parent
     * are flagged optional (true), which matches their nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null, false,
        CustomType.UUID as ScalarType, null), ResponseField.forString("body", "body", null, false,
        null), ResponseField.forCustomType("created", "created", null, false,
        CustomType.DATETIME as ScalarType, null), ResponseField.forObject("author", "author", null,
        true, null), ResponseField.forObject("parent", "parent", null, true, null))

    /**
     * If a field is added here, it also needs a RESPONSE_FIELDS entry and a property, or the
     * reader will not map it.
     */
    val FRAGMENT_DEFINITION: String = "fragment commentData on Comment {\n" +
        "  __typename\n" +
        "  uuid\n" +
        "  body\n" +
        "  created\n" +
        "  author {\n" +
        "    __typename\n" +
        "    uuid\n" +
        "    displayName\n" +
        "    avatar\n" +
        "  }\n" +
        "  parent {\n" +
        "    __typename\n" +
        "    uuid\n" +
        "  }\n" +
        "}"

    /**
     * Each !! throws NullPointerException if the response lacks a required field. The __typename
     * default is ignored here because the read value is always passed in.
     */
    operator fun invoke(reader: ResponseReader): CommentData = CommentData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        body = reader.readString(RESPONSE_FIELDS[2])!!,
        created = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        author = reader.readObject<Author>(RESPONSE_FIELDS[4]) { 
          // Reads the nested author from its own sub-reader.
          Author.invoke(it)
        },
        parent = reader.readObject<Parent>(RESPONSE_FIELDS[5]) { 
          Parent.invoke(it)
        }
      )

    /**
     * Wraps invoke for callers that take a ResponseFieldMapper instead of a function.
     */
    fun Mapper(): ResponseFieldMapper<CommentData> = ResponseFieldMapper.invoke { invoke(it) }
  }

  data class Author(
    val __typename: String = "Profile",
    val uuid: String,
    val displayName: String,
    val avatar: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        // avatar may be null; its field is marked optional so a null value is allowed.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, avatar)
      }
    }

    companion object {
      /**
       * avatar uses the URI custom scalar but is typed String here, so it is read and written
       * through the custom type adapter.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null, false,
          CustomType.UUID as ScalarType, null), ResponseField.forString("displayName",
          "displayName", null, false, null), ResponseField.forCustomType("avatar", "avatar", null,
          true, CustomType.URI as ScalarType, null))

      operator fun invoke(reader: ResponseReader): Author = Author(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          displayName = reader.readString(RESPONSE_FIELDS[2])!!,
          avatar = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        )

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Parent carries only the parent comment's typename and uuid, not its body or author.
   */
  data class Parent(
    val __typename: String = "Comment",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      }
    }

    companion object {
      /**
       * The field order is shared by Parent's invoke and marshaller, just as in the outer class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null, false,
          CustomType.UUID as ScalarType, null))

      operator fun invoke(reader: ResponseReader): Parent = Parent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )

      fun Mapper(): ResponseFieldMapper<Parent> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
}
