/*
 * Sends a GraphQL mutation with no variables that asks the server for a mobile credential invite,
 * then turns the JSON reply into typed Kotlin objects. Each parse overload leads into
 * SimpleOperationResponseParser, which drives responseFieldMapper to build Data, then Gallagher,
 * then RequestMobileCredentialInvite, then one of two type-conditioned branches, and on success an
 * Info. Each nested type keeps a private RESPONSE_FIELDS array whose index order is shared by its
 * reader and its marshaller, which keeps the two in step. The outer companion holds the query
 * text, its id and its name for the request side.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, so no conversion step sits between parsing and
 * the caller.
 */
class GallagherOptInOutMutation() : Mutation<GallagherOptInOutMutation.Data, GallagherOptInOutMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares no variables, so the shared empty instance is returned and the request
   * carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns its argument unchanged because the wrapped and raw types are the same Data class; a
   * null passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser calls this to read the top-level data object. It delegates to Data's
   * companion invoke, so this path and Data.Mapper build the result the same way.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The other three parse overloads end here. The parser reads the body, maps data through
   * responseFieldMapper and passes it through wrapData. Any IOException from the source reaches
   * the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, since the fields read here are only strings and objects.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text goes
   * into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; passing withQueryDocument false leaves the query text out
   * of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * gallagher is the only nullable field in the whole tree. Its ResponseField is marked optional,
   * so a null value yields Data(gallagher = null) rather than an exception.
   */
  data class Data(
    val gallagher: Gallagher?
  ) : Operation.Data {
    // When gallagher is null, a null marshaller is written for that field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], gallagher?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("gallagher", "gallagher", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          gallagher = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            Gallagher(reader)
          }
      )

      /**
       * A standalone mapper for reading a Data outside this operation; it builds through the same
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * Both fields are required. The __typename default matters only when an instance is built by
   * hand, because the reader always takes the value from the reply.
   */
  data class Gallagher(
    val __typename: String = "GallagherMutation",
    val requestMobileCredentialInvite: RequestMobileCredentialInvite
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], requestMobileCredentialInvite.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("requestMobileCredentialInvite", "requestMobileCredentialInvite",
            null, false, null)
      )

      /**
       * Each !! turns a missing __typename or requestMobileCredentialInvite into a
       * NullPointerException during parsing, so a parsed Gallagher never holds nulls.
       */
      operator fun invoke(reader: ResponseReader): Gallagher = Gallagher(
          __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
          requestMobileCredentialInvite =  reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            RequestMobileCredentialInvite(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Gallagher> = object : ResponseFieldMapper<Gallagher> {
        override fun map(responseReader: ResponseReader): Gallagher = Gallagher(responseReader)
      }
    }
  }

  /**
   * Models a result union. After parsing, at most one of the two as-fields is non-null, and the
   * __typename in the reply picks which one.
   */
  data class RequestMobileCredentialInvite(
    val __typename: String = "GallagherMobileCredentialInviteResult",
    val asGallagherMobileCredentialInviteSuccess: AsGallagherMobileCredentialInviteSuccess?,
    val asGallagherMobileCredentialInviteFailure: AsGallagherMobileCredentialInviteFailure?
  ) {
    /**
     * Writes __typename, then each branch in turn; the branch that did not match contributes a
     * null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGallagherMobileCredentialInviteSuccess?.marshaller())
      writer.writeFragment(asGallagherMobileCredentialInviteFailure?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries use "__typename" as their key. Only their type conditions tell them
       * apart, and the reader checks those conditions against the reply's __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GallagherMobileCredentialInviteSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GallagherMobileCredentialInviteFailure"))))
      )

      /**
       * For example, a reply with __typename "GallagherMobileCredentialInviteFailure" and reason
       * "x" gives a null success branch and a failure branch holding reason "x". A __typename that
       * matches neither condition leaves both branches null.
       */
      operator fun invoke(reader: ResponseReader): RequestMobileCredentialInvite =
          RequestMobileCredentialInvite(
          __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
          asGallagherMobileCredentialInviteSuccess =  reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsGallagherMobileCredentialInviteSuccess(reader)
          },
          asGallagherMobileCredentialInviteFailure =  reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
            AsGallagherMobileCredentialInviteFailure(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<RequestMobileCredentialInvite> =
          object : ResponseFieldMapper<RequestMobileCredentialInvite> {
        override fun map(responseReader: ResponseReader): RequestMobileCredentialInvite =
            RequestMobileCredentialInvite(responseReader)
      }
    }
  }

  /**
   * Implements the shared interface, so code can call marshaller() on whichever branch is set
   * without checking its type first.
   */
  data class AsGallagherMobileCredentialInviteFailure(
    val __typename: String = "GallagherMobileCredentialInviteFailure",
    val reason: String
  ) : RequestMobileCredentialInviteGallagherMobileCredentialInviteResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], reason)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reason", "reason", null, false, null)
      )

      /**
       * Reads from the same reader as the parent union object, because a fragment shares its
       * parent's fields. The reason field is required, so a missing one throws.
       */
      operator fun invoke(reader: ResponseReader): AsGallagherMobileCredentialInviteFailure =
          AsGallagherMobileCredentialInviteFailure(
          __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
          reason =  reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<AsGallagherMobileCredentialInviteFailure> =
          object : ResponseFieldMapper<AsGallagherMobileCredentialInviteFailure> {
        override fun map(responseReader: ResponseReader):
            AsGallagherMobileCredentialInviteFailure =
            AsGallagherMobileCredentialInviteFailure(responseReader)
      }
    }
  }

  data class AsGallagherMobileCredentialInviteSuccess(
    val __typename: String = "GallagherMobileCredentialInviteSuccess",
    val info: Info
  ) : RequestMobileCredentialInviteGallagherMobileCredentialInviteResult {
    /**
     * Writes __typename, then the nested info object, in RESPONSE_FIELDS order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], info.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("info", "info", null, false, null)
      )

      /**
       * info is required. A success reply without it fails with a NullPointerException instead of
       * producing a partial result.
       */
      operator fun invoke(reader: ResponseReader): AsGallagherMobileCredentialInviteSuccess =
          AsGallagherMobileCredentialInviteSuccess(
          __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
          info =  reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Info(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<AsGallagherMobileCredentialInviteSuccess> =
          object : ResponseFieldMapper<AsGallagherMobileCredentialInviteSuccess> {
        override fun map(responseReader: ResponseReader):
            AsGallagherMobileCredentialInviteSuccess =
            AsGallagherMobileCredentialInviteSuccess(responseReader)
      }
    }
  }

  /**
   * The common type of the two union branches; its only member is the marshaller that both must
   * supply.
   */
  interface RequestMobileCredentialInviteGallagherMobileCredentialInviteResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * All three strings are read with !!, so a parsed Info always carries an href and a status.
   * Their contents are taken as given, with no checks.
   */
  data class Info(
    val __typename: String = "GallagherMobileCredentialInviteInfo",
    val invitationHref: String,
    val invitationStatus: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], invitationHref)
      writer.writeString(RESPONSE_FIELDS[2], invitationStatus)
    }

    companion object {
      /**
       * invoke and marshaller both address these entries by index. Reordering them without
       * updating both methods would swap invitationHref and invitationStatus.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("invitationHref", "invitationHref", null, false, null),
        ResponseField.forString("invitationStatus", "invitationStatus", null, false, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order; any null among them stops parsing with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Info = Info(
          __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
          invitationHref =  reader.readString(RESPONSE_FIELDS[1])!!,
          invitationStatus =  reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Info> = object : ResponseFieldMapper<Info> {
        override fun map(responseReader: ResponseReader): Info = Info(responseReader)
      }
    }
  }

  companion object {
    /**
     * An opaque identifier returned by operationId(). It is paired with the exact text of
     * QUERY_DOCUMENT, so the two belong together.
     */
    const val OPERATION_ID: String =
        "3523d5cfa4e12069314f327e5c8cb2a90476292353e7c99aa2db0d0569ec901f"

    /**
     * trimMargin strips each line's leading whitespace and '|' marker, then minify collapses the
     * remaining whitespace into the compact text used in the request body.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation GallagherOptInOutMutation {
        |  gallagher {
        |    __typename
        |    requestMobileCredentialInvite {
        |      __typename
        |      ... on GallagherMobileCredentialInviteSuccess {
        |        info {
        |          __typename
        |          invitationHref
        |          invitationStatus
        |        }
        |      }
        |      ... on GallagherMobileCredentialInviteFailure {
        |        reason
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name that name() reports; it matches the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GallagherOptInOutMutation"
    }
  }
}
