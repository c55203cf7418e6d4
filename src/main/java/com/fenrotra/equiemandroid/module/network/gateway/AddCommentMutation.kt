/*
 * Sends a GraphQL mutation that adds a comment, or a reply when a parent is given, to a piece of
 * content, and maps the reply into typed objects. The constructor values become request variables
 * through valueMap and the input marshaller. composeRequestBody pairs those variables with
 * QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which builds Data
 * through responseFieldMapper. Each reader and marshaller walks its RESPONSE_FIELDS array by
 * index, so the array, its reader and its marshaller must keep the same field order as the
 * selection in QUERY_DOCUMENT.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CommentData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CommentParentData
import com.fenrotra.equiemandroid.module.network.gateway.type.ContentType
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the four mutation variables. parentId defaults to Input.absent(), which keeps the key out
 * of the request entirely, so a top-level comment needs no parent value.
 */
data class AddCommentMutation(
  val contentId: String,
  val contentType: ContentType,
  val parentId: Input<String?> = Input.absent(),
  val comment: String
) : Mutation<AddCommentMutation.Data, AddCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map of raw Kotlin values on each call. contentType stays the enum here, whereas
    // the marshaller sends its rawValue string.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["contentId"] = this@AddCommentMutation.contentId
      this["contentType"] = this@AddCommentMutation.contentType
      // Only a defined Input adds the key. Input.absent() leaves parentId out, while a defined
      // Input holding null still adds the key with a null value, so "absent" and "explicit null"
      // stay distinguishable.
      if (this@AddCommentMutation.parentId.defined) {
        this["parentId"] = this@AddCommentMutation.parentId.value
      }
      this["comment"] = this@AddCommentMutation.comment
    }

    // contentId and parentId go through CustomType.UUID, so their encoding follows whichever
    // ScalarTypeAdapters the request body is composed with. The other two values are written as
    // plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("contentId", CustomType.UUID, this@AddCommentMutation.contentId)
      writer.writeString("contentType", this@AddCommentMutation.contentType.rawValue)
      // Repeats the defined check from valueMap so both views of the variables agree on whether
      // parentId exists.
      if (this@AddCommentMutation.parentId.defined) {
        writer.writeCustom("parentId", CustomType.UUID, this@AddCommentMutation.parentId.value)
      }
      writer.writeString("comment", this@AddCommentMutation.comment)
    }
  }

  /**
   * Returns the fixed companion constant, which does not depend on the variables, so every
   * instance reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed data unchanged, so the type that is parsed is also the type callers
   * receive.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the mapper the parser applies to the top-level reader. A missing or null addComment
   * makes the Data reader throw at its !! check.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload, so both
   * input forms share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so a custom UUID mapping has to come through one of the
   * two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never requests automatic persisted queries. Only the
   * three-argument overload lets a caller change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Result payload of addComment. parent and comment are nullable, matching their nullable
   * ResponseFields. __typename and contentCommentCount are read with !!, so a null in the response
   * throws NullPointerException.
   */
  data class AddComment(
    val __typename: String = "AddCommentResult",
    val parent: Parent?,
    val comment: Comment?,
    val contentCommentCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddComment.__typename)
      // A null parent or comment hands writeObject a null marshaller rather than skipping the
      // field, which keeps the field order intact.
      writer.writeObject(RESPONSE_FIELDS[1], this@AddComment.parent?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@AddComment.comment?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[3], this@AddComment.contentCommentCount)
    }

    companion object {
      /**
       * The reader and marshaller index this array as 0 typename, 1 parent, 2 comment, 3 count.
       * Inserting a field means shifting the indexes in both functions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("parent", "parent", null, true, null),
        ResponseField.forObject("comment", "comment", null, true, null),
        ResponseField.forInt("contentCommentCount", "contentCommentCount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AddComment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject gives the lambda a reader scoped to the nested object and returns null for a
        // null field, which is why there is no !! here.
        val parent = readObject<Parent>(RESPONSE_FIELDS[1]) { reader ->
          Parent(reader)
        }
        val comment = readObject<Comment>(RESPONSE_FIELDS[2]) { reader ->
          Comment(reader)
        }
        val contentCommentCount = readInt(RESPONSE_FIELDS[3])!!
        AddComment(
          __typename = __typename,
          parent = parent,
          comment = comment,
          contentCommentCount = contentCommentCount
        )
      }

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper reuse the same reading logic.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AddComment> = ResponseFieldMapper.invoke {
        AddComment(it)
      }
    }
  }

  /**
   * The comment being replied to. All of its fields except __typename come from the
   * commentParentData fragment held in Fragments.
   */
  data class Parent(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Parent.__typename)
      // Fragment fields are written into the same writer, not a nested object, because they sit at
      // the same level as __typename in the response.
      this@Parent.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentParentData: CommentParentData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.commentParentData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a null fragment result throw NullPointerException instead of producing a
          // Parent without data.
          val commentParentData = readFragment<CommentParentData>(RESPONSE_FIELDS[0]) { reader ->
            CommentParentData(reader)
          }!!
          Fragments(
            commentParentData = commentParentData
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
       * Reads __typename first, then hands the same reader to Fragments so the fragment reads its
       * fields from this same object.
       */
      operator fun invoke(reader: ResponseReader): Parent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Parent(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Parent> = ResponseFieldMapper.invoke {
        Parent(it)
      }
    }
  }

  /**
   * The newly created comment. It is read and written the same way as Parent, but its fields come
   * from the commentData fragment.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Comment.__typename)
      this@Comment.fragments.marshaller().marshal(writer)
    }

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
       * Same order as Parent: __typename first, then the shared reader goes to Fragments for
       * CommentData.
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

  /**
   * Top-level response data. addComment is non-null, so a response without it fails in invoke
   * rather than yielding Data with a missing result.
   */
  data class Data(
    val addComment: AddComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.addComment.marshaller())
    }

    companion object {
      /**
       * The argument map ties addComment's input fields to variable names, e.g. contentUuid to
       * contentId and parentUuid to parentId. A variable renamed in QUERY_DOCUMENT must also be
       * renamed here and in both variable builders.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addComment", "addComment", mapOf<String, Any>("input" to mapOf<String, Any>("contentUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "contentId"), "contentType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "contentType"), "parentUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "parentId"), "comment" to mapOf<String, Any>("kind" to "Variable", "variableName" to "comment"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val addComment = readObject<AddComment>(RESPONSE_FIELDS[0]) { reader ->
          AddComment(reader)
        }!!
        Data(
          addComment = addComment
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId. Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "e8650c8a3ecf12cd62a018e86c87d5246f54d4b370e9e4bb73163abb4a0d9b54"

    /**
     * trimMargin strips each line up to its | character, and ${'$'} yields a literal dollar sign
     * instead of a Kotlin template. The minifier runs once when the companion initialises. Both
     * fragment definitions are appended because the selection spreads commentParentData, which in
     * turn spreads commentData.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AddCommentMutation(${'$'}contentId: UUID!, ${'$'}contentType: ContentType!, ${'$'}parentId: UUID, ${'$'}comment: String!) {
      |  addComment(input: {contentUuid: ${'$'}contentId, contentType: ${'$'}contentType, parentUuid: ${'$'}parentId, comment: ${'$'}comment}) {
      |    __typename
      |    parent {
      |      __typename
      |      ...commentParentData
      |    }
      |    comment {
      |      __typename
      |      ...commentData
      |    }
      |    contentCommentCount
      |  }
      |}
      |fragment commentParentData on Comment {
      |  __typename
      |  ...commentData
      |  comments {
      |    __typename
      |    ...commentData
      |  }
      |}
      |fragment commentData on Comment {
      |  __typename
      |  uuid
      |  body
      |  created
      |  author {
      |    __typename
      |    uuid
      |    displayName
      |    avatar
      |  }
      |  parent {
      |    __typename
      |    uuid
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name reported by name() matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddCommentMutation"
    }
  }
}
