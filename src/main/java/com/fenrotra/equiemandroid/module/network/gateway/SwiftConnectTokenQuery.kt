/*
 * Defines a GraphQL query with no variables that asks the server for a swiftconnect user token,
 * and maps the JSON reply into nested immutable data classes. The query object gives its id, name
 * and minified document to OperationRequestBodyComposer to build the request body. The parse
 * overloads all lead to SimpleOperationResponseParser, which calls Data.Mapper; that reads
 * swiftconnect, then userToken, then whichever typed branch applies. Each data class keeps a
 * private RESPONSE_FIELDS array whose indexes are shared by its reader and its marshaller, so both
 * must keep the same order. The marshallers write the same fields back out in that order.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, so wrapData hands its argument back unchanged.
 */
class SwiftConnectTokenQuery : Query<SwiftConnectTokenQuery.Data, SwiftConnectTokenQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the request body carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here. The ByteString forms first copy their bytes into an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries false with withQueryDocument true puts the full minified query text in the
   * body. The three-argument overload below lets the caller choose both flags.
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
   * Returns the same OPERATION_NAME object on every call, with the name "SwiftConnectTokenQuery".
   */
  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val swiftconnect: Swiftconnect?
  ) : Operation.Data {
    companion object {
      /**
       * The optional flag is true, so a null swiftconnect in the reply yields Data(swiftconnect =
       * null) instead of a parse failure.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("swiftconnect", "swiftconnect", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            swiftconnect = readObject<Swiftconnect>(RESPONSE_FIELDS[0]) { reader ->
              Swiftconnect(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * The safe call passes null to writeObject when swiftconnect is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], swiftconnect?.marshaller())
    }
  }

  data class Swiftconnect(
    val __typename: String = "SwiftconnectQuery",
    val userToken: UserToken
  ) {
    companion object {
      /**
       * Both fields are marked non-optional, and the reader below enforces this with !!. A null
       * __typename or userToken throws a NullPointerException during parsing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("userToken", "userToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Swiftconnect = reader.run {
        Swiftconnect(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            userToken = readObject<UserToken>(RESPONSE_FIELDS[1]) { reader ->
              UserToken(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Swiftconnect> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], userToken.marshaller())
    }
  }

  data class UserToken(
    val __typename: String = "SwiftconnectUserTokenResult",
    val asSwiftconnectUserTokenSuccess: AsSwiftconnectUserTokenSuccess?,
    val asSwiftconnectUserTokenFailure: AsSwiftconnectUserTokenFailure?
  ) {
    companion object {
      /**
       * Both fragment entries are keyed on __typename and differ only in their type condition.
       * readFragment fills a branch only when the reply's __typename matches that condition. For
       * example, with __typename "SwiftconnectUserTokenFailure", asSwiftconnectUserTokenSuccess
       * stays null and asSwiftconnectUserTokenFailure holds the reason.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("SwiftconnectUserTokenSuccess")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("SwiftconnectUserTokenFailure"))))
      )

      /**
       * Index 0 gives the concrete typename. Indexes 1 and 2 feed the success and failure branches
       * in that order, matching the constructor parameters.
       */
      operator fun invoke(reader: ResponseReader): UserToken = reader.run {
        UserToken(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            asSwiftconnectUserTokenSuccess = readFragment<AsSwiftconnectUserTokenSuccess>(RESPONSE_FIELDS[1]) { reader ->
              AsSwiftconnectUserTokenSuccess(reader)
            },
            asSwiftconnectUserTokenFailure = readFragment<AsSwiftconnectUserTokenFailure>(RESPONSE_FIELDS[2]) { reader ->
              AsSwiftconnectUserTokenFailure(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<UserToken> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * The safe calls pass null for a branch that was not read, so only the populated branch
     * supplies a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asSwiftconnectUserTokenSuccess?.marshaller())
      writer.writeFragment(asSwiftconnectUserTokenFailure?.marshaller())
    }
  }

  /**
   * Branch read when the token request succeeded. accessToken is required, and a null value fails
   * the !! in the reader.
   */
  data class AsSwiftconnectUserTokenSuccess(
    val __typename: String = "SwiftconnectUserTokenSuccess",
    val accessToken: String
  ) : UserTokenSwiftconnectUserTokenResult {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsSwiftconnectUserTokenSuccess = reader.run {
        AsSwiftconnectUserTokenSuccess(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            accessToken = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSwiftconnectUserTokenSuccess> = ResponseFieldMapper {
          invoke(it) }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
    }
  }

  /**
   * Branch read when the token request failed. reason is required in the same way as accessToken
   * in the success branch.
   */
  data class AsSwiftconnectUserTokenFailure(
    val __typename: String = "SwiftconnectUserTokenFailure",
    val reason: String
  ) : UserTokenSwiftconnectUserTokenResult {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("reason", "reason", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsSwiftconnectUserTokenFailure = reader.run {
        AsSwiftconnectUserTokenFailure(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            reason = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSwiftconnectUserTokenFailure> = ResponseFieldMapper {
          invoke(it) }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], reason)
    }
  }

  /**
   * Both branch classes implement this, so code holding either branch can marshal it without
   * knowing which one it has.
   */
  interface UserTokenSwiftconnectUserTokenResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). The request composer receives it together with
     * the document.
     */
    const val OPERATION_ID: String =
        "f8d387b6d58414851434fdcc1de66a8c29f084cd8aa4fc450019423216a82367"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SwiftConnectTokenQuery"
    }

    /**
     * Built once when the companion initialises. trimMargin removes the leading | markers before
     * minification. The two inline fragments must name the same types as the typeCondition entries
     * in UserToken.RESPONSE_FIELDS, and their fields must match the branch classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SwiftConnectTokenQuery {
          |  swiftconnect {
          |    __typename
          |    userToken {
          |      __typename
          |      ... on SwiftconnectUserTokenSuccess {
          |        accessToken
          |      }
          |      ... on SwiftconnectUserTokenFailure {
          |        reason
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
      )
  }
}
