/*
 * Builds and sends one GraphQL mutation that takes a single required credentialName string, and
 * turns its reply into nested immutable data classes. Outgoing requests go through
 * composeRequestBody, which hands this object to OperationRequestBodyComposer; the composer reads
 * the document, name and variables from the overrides here. Replies go through the parse
 * overloads, which all end in SimpleOperationResponseParser. The parser calls responseFieldMapper,
 * so Data, Openpath, UserOptIn and the two As classes each read their own fields through their
 * companion invoke. Each of those classes writes its fields back through marshaller, using the
 * same RESPONSE_FIELDS array as its reader, so reading and writing stay matched by index.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * credentialName is the only input. Equality, hashCode and copy cover only this constructor value,
 * so two instances with the same name compare equal.
 */
data class OpenpathOptInOutMutation(
  val credentialName: String
) : Mutation<OpenpathOptInOutMutation.Data, OpenpathOptInOutMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap builds a fresh map on each call. Its key must match the $credentialName variable
    // declared in QUERY_DOCUMENT. The value is read through this@ so it always reflects the
    // enclosing instance.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["credentialName"] = this@OpenpathOptInOutMutation.credentialName
    }

    // The marshaller writes the same single key as a string. The key must stay identical to the
    // valueMap key, the document variable and the variableName in Openpath's argument map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("credentialName", this@OpenpathOptInOutMutation.credentialName)
    }
  }

  /**
   * Returns the fixed identifier from the companion, which the request body composer receives
   * along with the operation.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The result type and the data type are the same Data class, so the parsed value passes through
   * unchanged, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper for the root of the reply. It delegates to Data.invoke, which
   * reads downward through Openpath and UserOptIn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload ends here. For example, parse(byteString) calls parse(byteString,
   * DEFAULT), which wraps the bytes in a Buffer and calls this method with DEFAULT adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * An okio Buffer is a BufferedSource, so writing the bytes into a new Buffer lets the byte-based
   * overload reuse the stream parser.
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
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so the full document text is always included. Only the three-argument overload lets the
   * caller change those flags.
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
   * Both fields are required. In invoke, a null __typename or a null userOptIn fails the !! check
   * and throws NullPointerException while parsing.
   */
  data class Openpath(
    val __typename: String = "OpenpathMutations",
    val userOptIn: UserOptIn
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Openpath.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Openpath.userOptIn.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is userOptIn. The argument map on userOptIn binds its
       * credentialName argument to the operation variable of the same name (kind "Variable"). Both
       * entries are marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("userOptIn", "userOptIn", mapOf<String, Any>("credentialName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "credentialName")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Openpath = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // userOptIn is read as a nested object through UserOptIn.invoke, then forced non-null.
        val userOptIn = readObject<UserOptIn>(RESPONSE_FIELDS[1]) { reader ->
          UserOptIn(reader)
        }!!
        Openpath(
          __typename = __typename,
          userOptIn = userOptIn
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Openpath> = ResponseFieldMapper.invoke {
        Openpath(it)
      }
    }
  }

  /**
   * The reply is a union of two concrete types. Exactly one of the two As fields is expected to be
   * set, depending on which type condition matches the reply's type. Both fields are nullable and
   * are never forced with !!, so a type matching neither condition leaves both null without
   * throwing.
   */
  data class UserOptIn(
    val __typename: String = "OpenpathUserOptInResult",
    val asOpenpathUserOptInSuccess: AsOpenpathUserOptInSuccess?,
    val asOpenpathUserOptInFailure: AsOpenpathUserOptInFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UserOptIn.__typename)
      // When a branch is absent, the ?. call hands writeFragment a null marshaller. Only the
      // branch that is present writes its fields.
      writer.writeFragment(this@UserOptIn.asOpenpathUserOptInSuccess?.marshaller())
      writer.writeFragment(this@UserOptIn.asOpenpathUserOptInFailure?.marshaller())
    }

    companion object {
      /**
       * All three entries are named __typename. Index 0 is the plain string. Indices 1 and 2 are
       * fragment markers carrying the OpenpathUserOptInSuccess and OpenpathUserOptInFailure type
       * conditions. invoke depends on this order: swapping two entries would feed each reader to
       * the wrong branch.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("OpenpathUserOptInSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("OpenpathUserOptInFailure"))
        ))
      )

      operator fun invoke(reader: ResponseReader): UserOptIn = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asOpenpathUserOptInSuccess = readFragment<AsOpenpathUserOptInSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsOpenpathUserOptInSuccess(reader)
        }
        val asOpenpathUserOptInFailure = readFragment<AsOpenpathUserOptInFailure>(RESPONSE_FIELDS[2]) { reader ->
          AsOpenpathUserOptInFailure(reader)
        }
        UserOptIn(
          __typename = __typename,
          asOpenpathUserOptInSuccess = asOpenpathUserOptInSuccess,
          asOpenpathUserOptInFailure = asOpenpathUserOptInFailure
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UserOptIn> = ResponseFieldMapper.invoke {
        UserOptIn(it)
      }
    }
  }

  /**
   * Gives both result branches a shared marshaller method, so a caller holding either branch can
   * write it back without checking which one it has.
   */
  interface UserOptInOpenpathUserOptInResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * On the success branch, setupMobileToken is a required string. Both reads in invoke use !!, so
   * a missing token throws while parsing.
   */
  data class AsOpenpathUserOptInSuccess(
    val __typename: String = "OpenpathUserOptInSuccess",
    val setupMobileToken: String
  ) : UserOptInOpenpathUserOptInResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsOpenpathUserOptInSuccess.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsOpenpathUserOptInSuccess.setupMobileToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("setupMobileToken", "setupMobileToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsOpenpathUserOptInSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val setupMobileToken = readString(RESPONSE_FIELDS[1])!!
        AsOpenpathUserOptInSuccess(
          __typename = __typename,
          setupMobileToken = setupMobileToken
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsOpenpathUserOptInSuccess> = ResponseFieldMapper.invoke {
        AsOpenpathUserOptInSuccess(it)
      }
    }
  }

  /**
   * On the failure branch, reason is a required string and is read with the same !! rule as the
   * success token.
   */
  data class AsOpenpathUserOptInFailure(
    val __typename: String = "OpenpathUserOptInFailure",
    val reason: String
  ) : UserOptInOpenpathUserOptInResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsOpenpathUserOptInFailure.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsOpenpathUserOptInFailure.reason)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reason", "reason", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsOpenpathUserOptInFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val reason = readString(RESPONSE_FIELDS[1])!!
        AsOpenpathUserOptInFailure(
          __typename = __typename,
          reason = reason
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsOpenpathUserOptInFailure> = ResponseFieldMapper.invoke {
        AsOpenpathUserOptInFailure(it)
      }
    }
  }

  /**
   * Root of the reply. openpath is marked optional (true) in RESPONSE_FIELDS and is not forced, so
   * a null openpath parses to Data(null). The required fields beneath it throw when missing.
   */
  data class Data(
    val openpath: Openpath?
  ) : Operation.Data {
    /**
     * When openpath is null, the ?. call passes a null marshaller to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.openpath?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("openpath", "openpath", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val openpath = readObject<Openpath>(RESPONSE_FIELDS[0]) { reader ->
          Openpath(reader)
        }
        Data(
          openpath = openpath
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e59b83385af45f622086b697fbbc131573d186eda88e6d74f13c4a9599a4b938"

    /**
     * The document is minified once, when the companion is initialised. trimMargin removes the
     * leading | markers. ${'$'} emits a literal dollar sign so that $credentialName is not treated
     * as a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation OpenpathOptInOutMutation(${'$'}credentialName: String!) {
      |  openpath {
      |    __typename
      |    userOptIn(credentialName: ${'$'}credentialName) {
      |      __typename
      |      ... on OpenpathUserOptInSuccess {
      |        setupMobileToken
      |      }
      |      ... on OpenpathUserOptInFailure {
      |        reason
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OpenpathOptInOutMutation"
    }
  }
}
