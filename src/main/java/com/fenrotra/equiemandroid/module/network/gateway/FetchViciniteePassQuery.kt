/*
 * Fetches the current viewer's profile and, through the viciniteeData fragment, each pass with its
 * access grants, dates, company and meeting fields, using a GraphQL query with no variables. The
 * reply is turned into immutable Kotlin objects. Parsing runs downward: a parse overload hands the
 * body to SimpleOperationResponseParser, which calls responseFieldMapper. Data, Viewer, Profile
 * and Profile.Fragments then each read their own fields from a ResponseReader, ending in
 * ViciniteeData. Every type's marshaller walks the same tree in the same order to write it back
 * out, and the request body pairs the minified QUERY_DOCUMENT with empty variables.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ViciniteeData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Takes no constructor arguments, so every instance describes the same request; the type arguments
 * tie parsing and wrapping to Data and variables to Operation.Variables.
 */
class FetchViciniteePassQuery : Query<FetchViciniteePassQuery.Data, FetchViciniteePassQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type here, so the value is handed back unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared EMPTY_VARIABLES instance because the query document declares no variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper with a reader over the response's data object,
   * and Data(reader) walks down the whole tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse overloads all end here; an IOException raised while reading the source
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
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
   * This overload and the next always set autoPersistQueries to false and include the full query
   * document; only the third overload lets the caller choose either flag.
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
   * profile is declared optional (true) in RESPONSE_FIELDS, so a JSON null profile stays null
   * instead of failing the parse.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Viewer.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Viewer.profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      /**
       * A missing or null __typename makes !! throw NullPointerException; profile is read as a
       * nested object and may come back null.
       */
      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val profile = readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile(reader)
        }
        Viewer(
          __typename = __typename,
          profile = profile
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke {
        Viewer(it)
      }
    }
  }

  /**
   * Pairs the profile's __typename with the ViciniteeData fields, which are read from this same
   * JSON object, not from a nested one.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into this same writer after __typename, so the fragment's
     * fields sit beside __typename instead of under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Profile.__typename)
      this@Profile.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val viciniteeData: ViciniteeData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.viciniteeData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment field has no type condition, so the reader is expected to supply it for
          // every profile; !! turns a null result into a NullPointerException that aborts the
          // whole parse.
          val viciniteeData = readFragment<ViciniteeData>(RESPONSE_FIELDS[0]) { reader ->
            ViciniteeData(reader)
          }!!
          Fragments(
            viciniteeData = viciniteeData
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
       * Fragments gets the same reader, not a nested one, because the viciniteeData fields sit
       * directly inside the profile object.
       */
      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Profile(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke {
        Profile(it)
      }
    }
  }

  data class Data(
    val viewer: Viewer
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.viewer.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // viewer is declared non-optional; a null or missing viewer makes !! throw and fails the
        // parse rather than yielding partial Data.
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
          Viewer(reader)
        }!!
        Data(
          viewer = viewer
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
        "b15527a419906159f6d6629e721ed63403150594769c87ed7c7c469ed9cdf820"

    /**
     * trimMargin strips the leading | margins before QueryDocumentMinifier compacts the text; this
     * string is what queryDocument() returns and what the request body carries when
     * withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query FetchViciniteePassQuery {
      |  viewer {
      |    __typename
      |    profile {
      |      __typename
      |      ...viciniteeData
      |    }
      |  }
      |}
      |fragment viciniteeData on Profile {
      |  __typename
      |  vicinitee {
      |    __typename
      |    passes {
      |      __typename
      |      uuid
      |      name
      |      barcode
      |      grantsAccessTo {
      |        __typename
      |        uuid
      |        name
      |      }
      |      startDate
      |      endDate
      |      usageDate
      |      company
      |      logo
      |      address
      |      meetingDate
      |      meetingWith
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchViciniteePassQuery"
    }
  }
}
