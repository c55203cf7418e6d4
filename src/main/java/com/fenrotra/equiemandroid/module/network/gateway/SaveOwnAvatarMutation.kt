/*
 * Sends a GraphQL mutation that sets the user's avatar to avatarUrl and turns the JSON reply into
 * typed objects. The constructor value goes out through the variables object into the request body
 * built by composeRequestBody. The reply comes back through the parse overloads, which hand each
 * response level to Data, then UpdateOwnUserSettings, then Settings. Each nested class keeps a
 * private RESPONSE_FIELDS array whose indices are shared by its reader and its marshaller, so the
 * two must keep the same order. The document, its identifier and its name are fixed in the
 * companion object.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SaveOwnAvatarMutation(
  val avatarUrl: String
) : Mutation<SaveOwnAvatarMutation.Data, SaveOwnAvatarMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["avatarUrl"] = this@SaveOwnAvatarMutation.avatarUrl
    }

    // The value goes out as the URI custom scalar, so the URI adapter in the ScalarTypeAdapters
    // passed to composeRequestBody decides how the string is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("avatarUrl", CustomType.URI, this@SaveOwnAvatarMutation.avatarUrl)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the exposed type, so the input is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this for the top-level object, and Data(it) walks the whole reply tree from
   * there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload ends here. A ByteString is first copied into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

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
   * This overload and the no-argument one always send the full document with persisted queries
   * off. Only the three-argument form lets the caller change either flag.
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

  data class UpdateOwnUserSettings(
    val __typename: String = "UpdateOwnUserSettingsResult",
    val settings: Settings?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpdateOwnUserSettings.__typename)
      // A null settings passes a null marshaller, matching the optional flag (true) given to that
      // field in RESPONSE_FIELDS.
      writer.writeObject(RESPONSE_FIELDS[1], this@UpdateOwnUserSettings.settings?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("settings", "settings", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. __typename is required, and a missing one throws
       * NullPointerException at the !!. A null settings object is allowed and stays null.
       */
      operator fun invoke(reader: ResponseReader): UpdateOwnUserSettings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val settings = readObject<Settings>(RESPONSE_FIELDS[1]) { reader ->
          Settings(reader)
        }
        UpdateOwnUserSettings(
          __typename = __typename,
          settings = settings
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpdateOwnUserSettings> = ResponseFieldMapper.invoke {
        UpdateOwnUserSettings(it)
      }
    }
  }

  data class Settings(
    val __typename: String = "UserSettings",
    val avatar: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Settings.__typename)
      // The cast is needed because the array is typed as ResponseField. Index 1 must stay the
      // forCustomType entry, or both this line and readCustomType throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Settings.avatar)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("avatar", "avatar", null, true, CustomType.URI, null)
      )

      operator fun invoke(reader: ResponseReader): Settings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // avatar is optional, so a null from the reader is kept as null instead of throwing.
        val avatar = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        Settings(
          __typename = __typename,
          avatar = avatar
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Settings> = ResponseFieldMapper.invoke {
        Settings(it)
      }
    }
  }

  data class Data(
    val updateOwnUserSettings: UpdateOwnUserSettings
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateOwnUserSettings.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateOwnUserSettings", "updateOwnUserSettings", mapOf<String, Any>("input" to mapOf<String, Any>("avatar" to mapOf<String, Any>("kind" to "Variable", "variableName" to "avatarUrl"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null updateOwnUserSettings throws NullPointerException at the trailing !!, so Data
        // never holds a missing result.
        val updateOwnUserSettings = readObject<UpdateOwnUserSettings>(RESPONSE_FIELDS[0]) { reader ->
          UpdateOwnUserSettings(reader)
        }!!
        Data(
          updateOwnUserSettings = updateOwnUserSettings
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
     * Fixed identifier returned by operationId(). It is a literal, not derived at runtime, so
     * editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "971cb70a6f2eaa51e91c9d7815158ef1a44e5890689f5c9d0895e1a4487bc059"

    /**
     * ${'$'} yields a literal dollar sign because raw strings have no escapes. trimMargin strips
     * everything up to each '|', and minify then compacts the whitespace. The selection set here
     * must match the RESPONSE_FIELDS of the nested classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SaveOwnAvatarMutation(${'$'}avatarUrl: URI!) {
      |  updateOwnUserSettings(input: {avatar: ${'$'}avatarUrl}) {
      |    __typename
      |    settings {
      |      __typename
      |      avatar
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveOwnAvatarMutation"
    }
  }
}
