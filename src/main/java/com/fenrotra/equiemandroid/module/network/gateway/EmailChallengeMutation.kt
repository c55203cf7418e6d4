/*
 * Builds a GraphQL mutation named emailChallengeMutation that takes no variables, and turns the
 * server's union-typed emailChallenge result into Kotlin objects through Apollo's reader and
 * writer interfaces. Apollo gets the operation ID, minified document and name from the outer
 * class, and composes the request body from them. On response, Data reads the emailChallenge
 * object. EmailChallenge reads __typename and then tries both inline fragments, so at most one of
 * the success and failure objects is filled. Each marshaller writes fields in the same order as
 * its RESPONSE_FIELDS array, which mirrors the reading side.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.OtpChallengeFailureReason
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With no variables, every instance produces the same request body apart from the scalar adapters
 * passed in.
 */
class EmailChallengeMutation : Mutation<EmailChallengeMutation.Data, EmailChallengeMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The raw and wrapped data types are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT. The parser builds Data through
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags mean autoPersistQueries is false and withQueryDocument is true, so the default
   * bodies carry the full document text, not only OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both fragment classes implement this, so either concrete result can be marshalled through one
   * type.
   */
  interface EmailChallengeOtpChallengeResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class EmailChallenge(
    val __typename: String = "OtpChallengeResult",
    val asOtpChallengeSuccess: AsOtpChallengeSuccess?,
    val asOtpChallengeFailure: AsOtpChallengeFailure?
  ) {
    /**
     * Fragments are written after __typename. Only the fragment that was read is non-null, so the
     * other one passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asOtpChallengeSuccess?.marshaller())
      it.writeFragment(asOtpChallengeFailure?.marshaller())
    }

    companion object {
      /**
       * All three entries use the response name __typename. The two fragment entries differ only
       * in their type condition, and the reader compares that condition with the __typename value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OtpChallengeSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OtpChallengeFailure"))))
      )

      /**
       * The __typename value must be non-null, or !! throws. For __typename "OtpChallengeFailure",
       * only the index-2 condition matches, so asOtpChallengeSuccess stays null and
       * asOtpChallengeFailure is read from the same object.
       */
      operator fun invoke(reader: ResponseReader): EmailChallenge = reader.run {
        EmailChallenge(
         __typename = readString(RESPONSE_FIELDS[0])!!,
         asOtpChallengeSuccess = readFragment(RESPONSE_FIELDS[1]) { AsOtpChallengeSuccess(it) },
         asOtpChallengeFailure = readFragment(RESPONSE_FIELDS[2]) { AsOtpChallengeFailure(it) }
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EmailChallenge> = ResponseFieldMapper {
        EmailChallenge(it)
      }
    }
  }

  data class AsOtpChallengeSuccess(
    val __typename: String = "OtpChallengeSuccess",
    val oobCode: String
  ): EmailChallengeOtpChallengeResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField, but writeCustom
      // expects a CustomTypeField.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, oobCode)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("oobCode", "oobCode", null, false, CustomType.UUID, null)
      )

      operator fun invoke(reader: ResponseReader): AsOtpChallengeSuccess = reader.run {
        AsOtpChallengeSuccess(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          oobCode = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsOtpChallengeSuccess> = ResponseFieldMapper {
        AsOtpChallengeSuccess(it)
      }
    }
  }

  data class AsOtpChallengeFailure(
    val __typename: String = "OtpChallengeFailure",
    val reason: OtpChallengeFailureReason,
    val message: String
  ): EmailChallengeOtpChallengeResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // reason is written as its rawValue string, the same form that safeValueOf reads back when
      // parsing.
      it.writeString(RESPONSE_FIELDS[1], reason.rawValue)
      it.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsOtpChallengeFailure = reader.run {
        AsOtpChallengeFailure(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          reason = readString(RESPONSE_FIELDS[1])!!.let { OtpChallengeFailureReason.safeValueOf(it) },
          message = readString(RESPONSE_FIELDS[2])!!
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsOtpChallengeFailure> = ResponseFieldMapper {
        AsOtpChallengeFailure(it)
      }
    }
  }

  /**
   * This is the operation's root data. emailChallenge is non-nullable here, matching the false
   * nullability flag in its ResponseField.
   */
  data class Data(val emailChallenge: EmailChallenge): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], emailChallenge.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("emailChallenge", "emailChallenge", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          emailChallenge = readObject(RESPONSE_FIELDS[0]) { EmailChallenge(it) }!!
        )
      }
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }
  companion object {
    /**
     * This fixed identifier is returned by operationId() and names the document below.
     */
    const val OPERATION_ID: String = "78fda674ea07dba6488e8f25cff531d5c28c27055de1ddd52b058e8b1b1ec0e9"

    /**
     * The document is minified once, when the companion initialises. Its selections must stay
     * aligned with every RESPONSE_FIELDS array above, or reading will look up fields the server
     * never sent.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation emailChallengeMutation {\n  emailChallenge {\n    __typename\n    ... on OtpChallengeSuccess {\n      oobCode\n    }\n    ... on OtpChallengeFailure {\n      reason\n      message\n    }\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "emailChallengeMutation"
    }
  }
}
