/*
 * Defines one GraphQL mutation for the Apollo client: it holds a CreateAvatarInput, builds the
 * request body from the query document and that input, and parses the JSON reply into typed Data.
 * On the request side, variables() supplies the input under the key "input", and the argument map
 * in Data binds that key to the document's $input. On the response side, every parse overload ends
 * in SimpleOperationResponseParser, which runs responseFieldMapper to build Data, which in turn
 * reads the nested CreateAvatarUploadUrl. Both nested classes can write themselves back through
 * marshaller(), using the same field tables they read with.
 */
package com.fenrotra.equiemandroid.module.network.gateway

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
import com.fenrotra.equiemandroid.module.network.gateway.type.CreateAvatarInput
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CreateAvatarUploadUrlMutation(
  val input: CreateAvatarInput
) : Mutation<CreateAvatarUploadUrlMutation.Data, CreateAvatarUploadUrlMutation.Data,
    Operation.Variables>  {
  /**
   * Kept out of Java serialization; it is built from input, so it carries no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()
      {
    // The key "input" must match the variableName in Data's argument map and $input in
    // QUERY_DOCUMENT, or the variable is never bound.
    override fun valueMap(): kotlin.collections.Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Writes the input as a nested object, delegating its fields to the input's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  /**
   * The parser calls this with a reader positioned on the "data" object of the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and delegates, so all four overloads share one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * always sent.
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
   * The only overload that lets a caller drop the query text or turn on persisted queries.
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

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class CreateAvatarUploadUrl(
    val __typename: String = "CreateAvatarResult",

    val key: String,

    val signedUrl: String,

    val imgixUrl: String
  )  {
    /**
     * Field indexes must follow the order of RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], key)
      // The cast is needed because the array is typed as plain ResponseField; both URL fields are
      // URI custom scalars carried as String.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, signedUrl)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, imgixUrl)
    }


    companion object {
      /**
       * Order and names must match the selection in QUERY_DOCUMENT; all four fields are declared
       * non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("key",
          "key", null, false, null),
          ResponseField.forCustomType("signedUrl", "signedUrl", null, false, CustomType.URI, null),
          ResponseField.forCustomType("imgixUrl", "imgixUrl", null, false, CustomType.URI, null))

      operator fun invoke(reader: ResponseReader): CreateAvatarUploadUrl {
        // Each !! turns a missing or null field in the reply into a NullPointerException rather
        // than a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])!!
        val signedUrl = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val imgixUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        return CreateAvatarUploadUrl(
            __typename = __typename,
            key = key,
            signedUrl = signedUrl,
            imgixUrl = imgixUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<CreateAvatarUploadUrl> = ResponseFieldMapper.invoke { reader
          ->
        CreateAvatarUploadUrl.invoke(reader)
      }
    }
  }

  data class Data(
    val createAvatarUploadUrl: CreateAvatarUploadUrl
  ) : Operation.Data  {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createAvatarUploadUrl.marshaller())
    }


    companion object {
      /**
       * The argument map passes the variable named "input" as the field's input argument instead
       * of a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("createAvatarUploadUrl",
          "createAvatarUploadUrl", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
          false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A null createAvatarUploadUrl, as the server may send when the mutation errors, throws
        // here through !!.
        val createAvatarUploadUrl =
            reader.readObject<CreateAvatarUploadUrl>(RESPONSE_FIELDS[0]) { reader ->
          CreateAvatarUploadUrl(reader)
        }!!
        return Data(createAvatarUploadUrl = createAvatarUploadUrl)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "ac0c55c4ed4a76f8122595e9e85f697084e79cf64dfdc8864a01fce05785e3cf"

    /**
     * trimMargin strips the "|" margins, ${'$'} yields a literal dollar sign, and minify then
     * collapses the whitespace before the document is sent.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""mutation CreateAvatarUploadUrlMutation(${'$'}input: CreateAvatarInput!) {
        |  createAvatarUploadUrl(input:${'$'}input) {
        |    __typename
        |    key
        |    signedUrl
        |    imgixUrl
        |  }
        |}""".trimMargin())

    /**
     * Must equal the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName  {
      override fun name(): String = "CreateAvatarUploadUrlMutation"
    }
  }
}
