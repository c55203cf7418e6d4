/*
 * Fetches one building info post by UUID over GraphQL and turns the JSON reply into typed Kotlin
 * objects. The constructor's articleId reaches the request through the variables object, and
 * OperationRequestBodyComposer combines it with the minified query text. Every parse overload ends
 * in SimpleOperationResponseParser, which calls responseFieldMapper. That mapper walks Data, then
 * BuildingInfoPost, then its Fragments, and each level reads its fields through its own
 * RESPONSE_FIELDS table. The marshaller methods write the same tree back out in the order the
 * readers consume it.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoPostData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BuildingInfoPostQuery(
  val articleId: String
) : Query<BuildingInfoPostQuery.Data, BuildingInfoPostQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization and out of equals/hashCode, which in a data class use only the
   * constructor's articleId. The anonymous object reads articleId from the enclosing instance on
   * each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $articleId variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["articleId"] = this@BuildingInfoPostQuery.articleId
    }

    // Writes articleId as the custom UUID scalar, so the ScalarTypeAdapters given to
    // composeRequestBody decide how the String is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("articleId", CustomType.UUID, this@BuildingInfoPostQuery.articleId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the type callers use, so nothing is wrapped, and a null passes straight
   * through.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a reply: the parser hands over a reader positioned on the top-level
   * data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with persisted queries off. The no-argument overload below does the
   * same with ScalarTypeAdapters.DEFAULT.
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

  /**
   * Lets the caller choose persisted queries and whether the document text is sent. With
   * withQueryDocument = false, the server has only the operation id to go on.
   */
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
   * Object returned for buildingInfoPost. Its only direct field is __typename; everything else
   * arrives through the buildingInfoPostData fragment.
   */
  data class BuildingInfoPost(
    val __typename: String = "BuildingInfoPost",
    val fragments: Fragments
  ) {
    // Writes __typename first and then lets the fragment write its fields into the same object,
    // mirroring the order invoke reads them.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BuildingInfoPost.__typename)
      this@BuildingInfoPost.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val buildingInfoPostData: BuildingInfoPostData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.buildingInfoPostData.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with no type conditions attached.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads from the same reader as the parent because spread fields sit at the parent's level
         * in the JSON. The !! turns a null fragment into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val buildingInfoPostData = readFragment<BuildingInfoPostData>(RESPONSE_FIELDS[0]) { reader ->
            BuildingInfoPostData(reader)
          }!!
          Fragments(
            buildingInfoPostData = buildingInfoPostData
          )
        }

        /**
         * Same conversion as invoke, packaged as a ResponseFieldMapper.
         */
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
       * Reads __typename, then hands the same reader to Fragments. A missing __typename throws
       * NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): BuildingInfoPost = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        BuildingInfoPost(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BuildingInfoPost> = ResponseFieldMapper.invoke {
        BuildingInfoPost(it)
      }
    }
  }

  data class Data(
    val buildingInfoPost: BuildingInfoPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.buildingInfoPost.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's uuid argument to the articleId variable, matching
       * buildingInfoPost(uuid: $articleId). The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("buildingInfoPost", "buildingInfoPost", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "articleId")), false, null)
      )

      /**
       * A null buildingInfoPost fails at !! with NullPointerException rather than producing a
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val buildingInfoPost = readObject<BuildingInfoPost>(RESPONSE_FIELDS[0]) { reader ->
          BuildingInfoPost(reader)
        }!!
        Data(
          buildingInfoPost = buildingInfoPost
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
     * Returned by operationId(), which the request composer uses when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String =
        "a772e7b5ca4df04a091b10cca96f9c41a16dd5d79e420d946aa372a425d1ea29"

    /**
     * trimMargin strips each line's indent up to the |. ${'$'} yields a literal $ because raw
     * strings have no escapes. minify then squeezes the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query BuildingInfoPostQuery(${'$'}articleId: UUID!) {
      |  buildingInfoPost(uuid: ${'$'}articleId) {
      |    __typename
      |    ...buildingInfoPostData
      |  }
      |}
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
    )

    /**
     * Returned by name(), and matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BuildingInfoPostQuery"
    }
  }
}
