/*
 * Parses and writes a comment together with its list of child comments, where the parent and each
 * child carry the fields of the CommentData fragment. The comment's own fields are not read here.
 * Instead, the Fragments classes call readFragment on the same reader, so CommentData.invoke reads
 * from the object currently being parsed, and on output writeFragment adds CommentData's fields to
 * that object. The parent's invoke reads __typename, then the comments list, then the fragment,
 * and marshaller writes them in the same order.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * fragments wraps the parent's own CommentData, while each entry in comments wraps a child's
 * CommentData.
 */
data class CommentParentData(
  val __typename: String = "Comment",
  val comments: List<Comment>,
  val fragments: Fragments
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@CommentParentData.__typename)
    writer.writeList(RESPONSE_FIELDS[1], this@CommentParentData.comments) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    // Fragment fields are written after comments through the same writer, so they sit beside
    // __typename and comments rather than under a nested key.
    this@CommentParentData.fragments.marshaller().marshal(writer)
  }

  /**
   * Holds the fragment data applied at the parent level, here only commentData.
   */
  data class Fragments(
    val commentData: CommentData
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeFragment(this@Fragments.commentData.marshaller())
    }

    companion object {
      /**
       * A single forFragment entry keyed on __typename, which readFragment uses when reading
       * CommentData from the current object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        // The !! makes a comment that yields no CommentData fail the parse.
        val commentData = readFragment<CommentData>(RESPONSE_FIELDS[0]) { reader ->
          CommentData(reader)
        }!!
        Fragments(
          commentData = commentData
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
        Fragments(it)
      }
    }
  }

  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Comment.__typename)
      this@Comment.fragments.marshaller().marshal(writer)
    }

    /**
     * Same shape as the parent-level Fragments, declared again so that a child comment has its own
     * nested type.
     */
    data class Fragments(
      val commentData: CommentData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.commentData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val commentData = readFragment<CommentData>(RESPONSE_FIELDS[0]) { reader ->
            CommentData(reader)
          }!!
          Fragments(
            commentData = commentData
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader right after __typename, so the child's CommentData
       * is read from the child object itself.
       */
      operator fun invoke(reader: ResponseReader): Comment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Comment(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper.invoke {
        Comment(it)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("comments", "comments", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment commentParentData on Comment {
    |  __typename
    |  ...commentData
    |  comments {
    |    __typename
    |    ...commentData
    |  }
    |}
    """.trimMargin()

    /**
     * The comments list is read before the fragment. A null list or a null child throws through
     * the !! checks, while an empty list is accepted.
     */
    operator fun invoke(reader: ResponseReader): CommentParentData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val comments = readList<Comment>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Comment> { reader ->
          Comment(reader)
        }
      }?.map { it!! }!!
      // The parent's fragment is read from the top-level reader, not from any child, so it
      // describes the parent comment.
      val fragments = Fragments(reader)
      CommentParentData(
        __typename = __typename,
        comments = comments,
        fragments = fragments
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<CommentParentData> = ResponseFieldMapper.invoke {
      CommentParentData(it)
    }
  }
}
