/*
 * Builds the setUserBeltelorEnabled mutation from one Boolean and decodes a reply whose shape
 * depends on its __typename. Data reads the result object into SetUserBeltelorEnabled.
 * SetUserBeltelorEnabled reads __typename and then tries three inline fragments, and only the
 * fragment whose type condition matches yields a value. The matched fragment type reads its own
 * fields from the same object, with the activated case also reading a nested Credentials object.
 * Marshalling follows the same path, writing only the fragment that is present.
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
 * optIn is required and always sent.
 */
data class BeltelorOptInOutMutation(
  val optIn: Boolean
) : Mutation<BeltelorOptInOutMutation.Data, BeltelorOptInOutMutation.Data, Operation.Variables> {
  /**
   * Not serialized, and not part of equality, since it is a body property.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Always a single entry, whichever way optIn is set.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["optIn"] = this@BeltelorOptInOutMutation.optIn
    }

    // A plain Boolean, so no custom scalar adapter is involved in writing it.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeBoolean("optIn", this@BeltelorOptInOutMutation.optIn)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The result type is Data itself, so no conversion happens.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every field in this reply is a String, Long, Boolean or object, so decoding needs no custom
   * adapter.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Byte input goes through a Buffer into the stream overload.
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
   * Sends the full query text with persisted queries off.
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
   * Passes the caller's choices straight to the composer.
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
   * At most one of the three fragment fields is non-null, because each has a distinct type
   * condition and the reply has one __typename. Example: __typename "BeltelorUserDeactivated" sets
   * only asBeltelorUserDeactivated. A type name outside the three leaves all of them null.
   */
  data class SetUserBeltelorEnabled(
    val __typename: String = "SetUserBeltelorEnabledResult",
    val asBeltelorUserActivated: AsBeltelorUserActivated?,
    val asBeltelorUserDeactivated: AsBeltelorUserDeactivated?,
    val asBeltelorStatusChangeFailure: AsBeltelorStatusChangeFailure?
  ) {
    // Writes __typename first, then each fragment's fields into the same object.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SetUserBeltelorEnabled.__typename)
      // A null fragment gives a null marshaller, and writeFragment then writes nothing for it.
      writer.writeFragment(this@SetUserBeltelorEnabled.asBeltelorUserActivated?.marshaller())
      writer.writeFragment(this@SetUserBeltelorEnabled.asBeltelorUserDeactivated?.marshaller())
      writer.writeFragment(this@SetUserBeltelorEnabled.asBeltelorStatusChangeFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads __typename. Indices 1 to 3 are fragment markers, each keyed on __typename
       * and guarded by one type condition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BeltelorUserActivated"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BeltelorUserDeactivated"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BeltelorStatusChangeFailure"))
        ))
      )

      /**
       * Unlike the plain fields, the fragment reads carry no non-null assertion. A type mismatch
       * yields null rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): SetUserBeltelorEnabled = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment reader works on the same object, so AsBeltelorUserActivated reads
        // __typename, credentials and success from this level.
        val asBeltelorUserActivated = readFragment<AsBeltelorUserActivated>(RESPONSE_FIELDS[1]) { reader ->
          AsBeltelorUserActivated(reader)
        }
        val asBeltelorUserDeactivated = readFragment<AsBeltelorUserDeactivated>(RESPONSE_FIELDS[2]) { reader ->
          AsBeltelorUserDeactivated(reader)
        }
        val asBeltelorStatusChangeFailure = readFragment<AsBeltelorStatusChangeFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsBeltelorStatusChangeFailure(reader)
        }
        SetUserBeltelorEnabled(
          __typename = __typename,
          asBeltelorUserActivated = asBeltelorUserActivated,
          asBeltelorUserDeactivated = asBeltelorUserDeactivated,
          asBeltelorStatusChangeFailure = asBeltelorStatusChangeFailure
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SetUserBeltelorEnabled> = ResponseFieldMapper.invoke {
        SetUserBeltelorEnabled(it)
      }
    }
  }

  /**
   * Implemented by all three fragment types, so any of them can be written through one
   * marshaller() contract.
   */
  interface SetUserBeltelorEnabledSetUserBeltelorEnabledResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Present only when the reply's __typename is BeltelorUserActivated. It holds a required
   * credentials object and a success flag.
   */
  data class AsBeltelorUserActivated(
    val __typename: String = "BeltelorUserActivated",
    val credentials: Credentials,
    val success: Boolean
  ) : SetUserBeltelorEnabledSetUserBeltelorEnabledResult {
    /**
     * The field order written here matches RESPONSE_FIELDS and the read order in invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBeltelorUserActivated.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsBeltelorUserActivated.credentials.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[2], this@AsBeltelorUserActivated.success)
    }

    companion object {
      /**
       * All three fields are non-optional, so each must be present when this fragment matches.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("credentials", "credentials", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Runs only after the type condition has matched. A null credentials or success then throws.
       */
      operator fun invoke(reader: ResponseReader): AsBeltelorUserActivated = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The nested reader is scoped to the credentials object and builds it through
        // Credentials.invoke.
        val credentials = readObject<Credentials>(RESPONSE_FIELDS[1]) { reader ->
          Credentials(reader)
        }!!
        val success = readBoolean(RESPONSE_FIELDS[2])!!
        AsBeltelorUserActivated(
          __typename = __typename,
          credentials = credentials,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBeltelorUserActivated> = ResponseFieldMapper.invoke {
        AsBeltelorUserActivated(it)
      }
    }
  }

  /**
   * Read from the credentials object of an activated reply. id is decoded as a Long, and
   * authenticationToken as a required String.
   */
  data class Credentials(
    val __typename: String = "BeltelorUser",
    val id: Long,
    val authenticationToken: String
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Credentials.__typename)
      writer.writeLong(RESPONSE_FIELDS[1], this@Credentials.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Credentials.authenticationToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forLong("id", "id", null, false, null),
        ResponseField.forString("authenticationToken", "authenticationToken", null, false, null)
      )

      /**
       * Every field is required. A null __typename, id or authenticationToken stops decoding with
       * an exception.
       */
      operator fun invoke(reader: ResponseReader): Credentials = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Read with readLong, so the reply must carry a number that fits in a Long.
        val id = readLong(RESPONSE_FIELDS[1])!!
        val authenticationToken = readString(RESPONSE_FIELDS[2])!!
        Credentials(
          __typename = __typename,
          id = id,
          authenticationToken = authenticationToken
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Credentials> = ResponseFieldMapper.invoke {
        Credentials(it)
      }
    }
  }

  /**
   * Matched when __typename is BeltelorUserDeactivated. It carries only a success flag.
   */
  data class AsBeltelorUserDeactivated(
    val __typename: String = "BeltelorUserDeactivated",
    val success: Boolean
  ) : SetUserBeltelorEnabledSetUserBeltelorEnabledResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBeltelorUserDeactivated.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AsBeltelorUserDeactivated.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Both fields must be present once this fragment matches.
       */
      operator fun invoke(reader: ResponseReader): AsBeltelorUserDeactivated = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AsBeltelorUserDeactivated(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBeltelorUserDeactivated> = ResponseFieldMapper.invoke {
        AsBeltelorUserDeactivated(it)
      }
    }
  }

  /**
   * Matched when __typename is BeltelorStatusChangeFailure. Its reason string is required.
   */
  data class AsBeltelorStatusChangeFailure(
    val __typename: String = "BeltelorStatusChangeFailure",
    val reason: String
  ) : SetUserBeltelorEnabledSetUserBeltelorEnabledResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsBeltelorStatusChangeFailure.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsBeltelorStatusChangeFailure.reason)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reason", "reason", null, false, null)
      )

      /**
       * A null reason throws rather than producing a failure object with no text.
       */
      operator fun invoke(reader: ResponseReader): AsBeltelorStatusChangeFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val reason = readString(RESPONSE_FIELDS[1])!!
        AsBeltelorStatusChangeFailure(
          __typename = __typename,
          reason = reason
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsBeltelorStatusChangeFailure> = ResponseFieldMapper.invoke {
        AsBeltelorStatusChangeFailure(it)
      }
    }
  }

  /**
   * Root of the reply, holding the one setUserBeltelorEnabled result.
   */
  data class Data(
    val setUserBeltelorEnabled: SetUserBeltelorEnabled
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.setUserBeltelorEnabled.marshaller())
    }

    companion object {
      /**
       * Passes the optIn argument by reference to the optIn variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("setUserBeltelorEnabled", "setUserBeltelorEnabled", mapOf<String, Any>("optIn" to mapOf<String, Any>("kind" to "Variable", "variableName" to "optIn")), false, null)
      )

      /**
       * A null result object fails the assertion. A non-null one is then decoded fragment by
       * fragment.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val setUserBeltelorEnabled = readObject<SetUserBeltelorEnabled>(RESPONSE_FIELDS[0]) { reader ->
          SetUserBeltelorEnabled(reader)
        }!!
        Data(
          setUserBeltelorEnabled = setUserBeltelorEnabled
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
        "0126e2d60d90514a9757159bdea4372210bb07fae339f2e4c8aba25af723bb51"

    /**
     * Each inline fragment's selection has to match the RESPONSE_FIELDS of its fragment class. For
     * example, success appears under both the activated and deactivated cases, and reason only
     * under the failure case.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation BeltelorOptInOutMutation(${'$'}optIn: Boolean!) {
      |  setUserBeltelorEnabled(optIn: ${'$'}optIn) {
      |    __typename
      |    ... on BeltelorUserActivated {
      |      credentials {
      |        __typename
      |        id
      |        authenticationToken
      |      }
      |      success
      |    }
      |    ... on BeltelorUserDeactivated {
      |      success
      |    }
      |    ... on BeltelorStatusChangeFailure {
      |      reason
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the name declared at the head of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BeltelorOptInOutMutation"
    }
  }
}
