/*
 * Defines a GraphQL query with no variables that fetches the signed-in viewer's current
 * destination, portal destinations, user integrations, profile and the payment gateway public key,
 * and turns the JSON reply into a tree of immutable data classes. A request is built by
 * composeRequestBody from QUERY_DOCUMENT and OPERATION_ID. A reply goes through parse to
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke. From there
 * each nested class's companion invoke reads the fields named in its own private RESPONSE_FIELDS
 * array and hands sub-readers to the next class down. Each marshaller walks the same tree the
 * other way, writing every property back against the same array entries. Any field declared
 * non-optional is read with !!, so a missing or null value aborts the whole parse with a
 * NullPointerException rather than yielding a partial object.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DestinationData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProfileData
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessControlSystem
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.FeatureModuleType
import com.fenrotra.equiemandroid.module.network.gateway.type.ParkingProvider
import com.fenrotra.equiemandroid.module.network.gateway.type.RegistrationType
import com.fenrotra.equiemandroid.module.network.gateway.type.UIWidgetType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both the response type and the wrapped type are Data, so the parser's result needs no
 * unwrapping, and the query takes no variables (Operation.Variables with EMPTY_VARIABLES).
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  /**
   * This is the root entry point the response parser calls once it has positioned a reader on the
   * "data" object. Data(it) then recursively builds every nested class from that reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The adapters are how custom scalars such as CustomType.UUID get decoded. The other three parse
   * overloads all funnel into this one, so there is a single parsing path.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * The bytes are copied into a fresh okio Buffer, which is a BufferedSource, so a ByteString
   * reply is parsed exactly like a streamed one.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =     parse(Buffer().write(byteString), scalarTypeAdapters)


  /**
   * Uses ScalarTypeAdapters.DEFAULT. The UUID fields are read as String, so whatever DEFAULT does
   * with CustomType.UUID must produce a String.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same defaulting as the BufferedSource overload, then the same ByteString-to-Buffer path.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for automatic persisted queries. The caller's
   * adapters only matter for variables, and variables() is empty here.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Identical to the overload above except that it fixes the adapters to
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Leaves both flags to the caller. With withQueryDocument false the body carries no query text,
   * so the server has to recognise the operation from the hash returned by operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the fixed hash constant declared in the companion, which the request composer uses
   * when persisted queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once in the companion, so the minification work is not
   * repeated for every request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because Data already is the wrapped type declared on the class.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The query text declares no variables, so the empty set keeps the request body and the query
   * text in agreement.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns the shared OPERATION_NAME object, whose name() is the literal "ProfileQuery" matching
   * the query text.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Holds the inline fragment "... on SwiftConnectHidSdk". Sdk only builds one when the sdk
   * object's __typename satisfies that type condition, and otherwise leaves it null.
   */
  data class AsSwiftConnectHidSdk(
    val __typename: String = "SwiftConnectHidSdk",
    val applicationId: String,
    val hidOrigoId: String
  ) : SdkSwiftConnectSdk {

    /**
     * Writes the three strings against the same RESPONSE_FIELDS indices invoke reads them from, so
     * reading then marshalling round-trips the same keys.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSwiftConnectHidSdk.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsSwiftConnectHidSdk.applicationId)
      writer.writeString(RESPONSE_FIELDS[2], this@AsSwiftConnectHidSdk.hidOrigoId)
    }

    companion object {
      /**
       * All three fields are declared non-optional, which is why invoke applies !! to each of
       * them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("applicationId", "applicationId", null, false, null),
         ResponseField.forString("hidOrigoId", "hidOrigoId", null, false, null)
      )

      /**
       * Reads with the reader the fragment machinery passes in. If applicationId or hidOrigoId is
       * absent, the !! throws and the whole response parse fails.
       */
      operator fun invoke(reader: ResponseReader): AsSwiftConnectHidSdk = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val applicationId = readString(RESPONSE_FIELDS[1])!!
        val hidOrigoId = readString(RESPONSE_FIELDS[2])!!
        AsSwiftConnectHidSdk(
          __typename = __typename,
          applicationId = applicationId,
          hidOrigoId = hidOrigoId
        )
      }

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper can parse this type on its own.
       */
      fun Mapper(): ResponseFieldMapper<AsSwiftConnectHidSdk> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Common shape for the possible sdk payloads. AsSwiftConnectHidSdk implements it, and the
   * marshaller is all a variant has to supply.
   */
  interface SdkSwiftConnectSdk {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Credentials returned under viewer.integrations.beltelor. The __typename default "BeltelorUser"
   * is used only when the object is built by hand.
   */
  data class Credentials(
    val __typename: String = "BeltelorUser",
    val id: Int,
    val authenticationToken: String
  ) {

    /**
     * The id goes out through writeInt because the field was declared with forInt, and the field
     * type and writer call must agree.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], authenticationToken)
    }

    companion object {
      /**
       * Every entry is non-optional. Beltelor's credentials field can be null as a whole, but once
       * a credentials object is present all three of these keys are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("authenticationToken", "authenticationToken", null, false, null)
      )

      /**
       * Reads in the same index order as the marshaller writes. A null id or token throws here
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): Credentials = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val authenticationToken = readString(RESPONSE_FIELDS[2])!!
        Credentials(
           __typename = __typename,
          id = id,
          authenticationToken = authenticationToken
        )
      }

      fun Mapper(): ResponseFieldMapper<Credentials> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the tax region's currency, which is reduced to its code string.
   */
  data class Currency(
    val __typename: String = "Currency",
    val code: String
  ) {
    /**
     * Writes __typename and code as two plain strings against the indices 0 and 1 used by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this.code)
      }
    }

    companion object {
      /**
       * Both fields are non-optional, so a currency object lacking code cannot be built.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, false, null)
      )

      /**
       * A missing code throws through !!. Because TaxRegion also requires currency, that failure
       * reaches all the way up to the Viewer parse.
       */
      operator fun invoke(reader: ResponseReader): Currency = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = readString(RESPONSE_FIELDS[1])!!
        Currency(__typename = __typename, code = code)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface that readObject-style callers expect.
       */
      fun Mapper(): ResponseFieldMapper<Currency> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds viewer.currentDestination. It bundles the full Destination selection together with the
   * user's permissions, status and registration type at that destination.
   */
  data class CurrentDestination(
    val __typename: String = "UserDestination",
    val destination: Destination,
    val permissions: Permissions,
    val status: Status,
    val registrationType: RegistrationType
  ) {
    /**
     * Nested objects are written through each child's own marshaller. The enum goes out as its
     * rawValue string, which is the same form invoke reads it in.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.destination.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this.permissions.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this.status.marshaller())
        // rawValue turns the enum back into the server's string, so a value read through
        // safeValueOf is written back in the same form.
        writer.writeString(RESPONSE_FIELDS[4], this.registrationType.rawValue)
      }
    }

    companion object {
      /**
       * Entries 1 to 3 are objects and entry 4 is an enum field; every entry is marked
       * non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("destination",
              "destination",
              null,
              false, null),
          ResponseField.forObject("permissions",
              "permissions",
              null, false, null),
          ResponseField.forObject("status", "status", null, false, null),
          ResponseField.forEnum("registrationType",
              "registrationType",
              null, false, null)
      )

      /**
       * Reads the three children through nested readers and then the enum. Each !! makes a missing
       * destination, permissions, status or registrationType fail the parse.
       */
      operator fun invoke(reader: ResponseReader): CurrentDestination = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda gets a reader scoped to the "destination" JSON object, so Destination sees
        // only its own keys.
        val destination = readObject<Destination>(RESPONSE_FIELDS[1]) { reader ->
          Destination(reader)
        }!!
        val permissions = readObject<Permissions>(RESPONSE_FIELDS[2]) { reader ->
          Permissions(reader)
        }!!
        val status = readObject<Status>(RESPONSE_FIELDS[3]) { reader -> Status(reader) }!!
        // Enum fields come off the wire as plain strings and are converted just below.
        val registrationType = readString(RESPONSE_FIELDS[4])!!
        // RegistrationType.safeValueOf maps the raw string onto the generated enum type before it
        // is stored.
        CurrentDestination(__typename = __typename, destination = destination, permissions =
        permissions, status = status, registrationType =
        RegistrationType.safeValueOf(registrationType))
      }

      /**
       * Wraps invoke so this type can be parsed on its own through a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<CurrentDestination> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * This is the root of the response: the "data" object with exactly the two top-level fields the
   * query selects.
   */
  data class Data(
    val viewer: Viewer,
    val paymentGatewayPublicKey: String
  ) : Operation.Data {
    /**
     * Writes viewer as a nested object and the key as a string, in the same index order invoke
     * uses.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this.viewer.marshaller())
        writer.writeString(RESPONSE_FIELDS[1], this.paymentGatewayPublicKey)
      }
    }

    companion object {
      /**
       * Both fields are non-optional, so a reply without viewer or without paymentGatewayPublicKey
       * fails to parse.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("viewer", "viewer", null, false, null),
          ResponseField.forString("paymentGatewayPublicKey", "paymentGatewayPublicKey", null, false,
              null)
      )

      /**
       * Called by responseFieldMapper. Building viewer recurses through every nested class before
       * the key is read.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }!!
        val paymentGatewayPublicKey = readString(RESPONSE_FIELDS[1])!!
        Data(viewer = viewer, paymentGatewayPublicKey = paymentGatewayPublicKey)
      }

      /**
       * Mirrors responseFieldMapper, for callers that want Data's mapper without going through the
       * query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * Holds the explicit field selection under currentDestination.destination. Destination1 is the
     * other destination shape, the one under destinationsV2, and it goes through the
     * destinationData fragment instead.
     */
    data class Destination(
            val __typename: String = "Destination",
            val uuid: String,
            val accessControls: List<AccessControlSystem>,
            val homeUIWidgetsV2: List<HomeUIWidgetsV2>,
            val featureModules: List<FeatureModule>,
            val integrations: Integrations?,
            val settings: Settings,
            val taxRegion: TaxRegion?
    ) {
        /**
         * Writes each property against the RESPONSE_FIELDS index invoke reads it from. Nullable
         * children are passed as null marshallers.
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun marshaller(): ResponseFieldMarshaller {
            val companion = ResponseFieldMarshaller.Companion
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Destination.__typename)
                    // writeCustom only accepts a CustomTypeField, and entry 1 was built with
                    // forCustomType, so the cast holds. The UUID adapter then serialises the
                    // string.
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                    // Each enum is written as its rawValue, which turns the list back into the
                    // server's string values.
                    writer.writeList(RESPONSE_FIELDS[2], accessControls) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeString(item.rawValue) }
                    }
                    // Each widget is written as a nested object through its own marshaller.
                    writer.writeList(RESPONSE_FIELDS[3], homeUIWidgetsV2) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(RESPONSE_FIELDS[4], featureModules) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    // A null integrations is passed to writeObject as a null marshaller, so the
                    // key is written as null rather than skipped.
                    writer.writeObject(RESPONSE_FIELDS[5], integrations?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[6], settings.marshaller())
                    // taxRegion is handled the same way as integrations: null stays null.
                    writer.writeObject(RESPONSE_FIELDS[7], taxRegion?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The homeUIWidgetsV2 entry carries the same arguments as the query text: platform
             * MOBILE, enabled true and the eleven widget types. Changing the query means changing
             * this map to match. integrations and taxRegion are the only entries marked optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType(
                            "uuid", "uuid", null, false,
                            CustomType.UUID, null
                    ),
                    ResponseField.forList("accessControls", "accessControls", null, false, null),
                    ResponseField.forList("homeUIWidgetsV2", "homeUIWidgetsV2",
                            mapOf(Pair("platform", "MOBILE"),
                            Pair<String, String>("enabled", "true"),
                            Pair("widgetTypes", listOf("CURATED",
                            "DISCOUNT","FEEDBACK","EVENTS","FEATURED","FORME","NEWS",
                            "POPULAR","REORDER","QUICKLINKS","TRENDING"))), false, null),
                    ResponseField.forList("featureModules", "featureModules", null, false, null),
                    ResponseField.forObject("integrations", "integrations", null, true, null),
                    ResponseField.forObject("settings", "settings", null, false, null),
                    ResponseField.forObject("taxRegion", "taxRegion", null, true, null)
            )

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            operator fun invoke(reader: ResponseReader): Destination {
                // Each list must be present and each element non-null. For example, accessControls
                // ["A", null] passes the outer !! but the map { it!! } throws on the second item.
                // settings must be present, while integrations and taxRegion may be null.
                return Destination(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        accessControls = reader.readList<AccessControlSystem>(RESPONSE_FIELDS[2]) { listItemReader ->
                            AccessControlSystem.safeValueOf(listItemReader.readString())
                        }!!.map { it!! },
                        homeUIWidgetsV2 = reader.readList<HomeUIWidgetsV2>(RESPONSE_FIELDS[3]) { listItemReader ->
                            listItemReader.readObject<HomeUIWidgetsV2> { objectReader -> HomeUIWidgetsV2(objectReader) }
                        }!!.map { it!! },
                        featureModules = reader.readList<FeatureModule>(RESPONSE_FIELDS[4]) { listItemReader ->
                            listItemReader.readObject<FeatureModule> { objectReader -> FeatureModule(objectReader) }
                        }!!.map { it!! },
                        integrations = reader.readObject<Integrations>(RESPONSE_FIELDS[5]) { objectReader ->
                            Integrations(objectReader)
                        },
                        settings = reader.readObject<Settings>(RESPONSE_FIELDS[6]) { objectReader ->
                            Settings(objectReader)
                        }!!,
                        taxRegion = reader.readObject<TaxRegion>(RESPONSE_FIELDS[7]) { objectReader ->
                            TaxRegion(objectReader)
                        }
                )
            }

            /**
             * Goes through ResponseFieldMapper's companion invoke, which gives the same result as
             * the lambda form used by the other classes.
             */
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun Mapper(): ResponseFieldMapper<Destination> {
                val companion = ResponseFieldMapper.Companion
                return companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Holds a destination under destinationsV2.edges.node. Apart from __typename, its data lives
     * entirely in the destinationData fragment carried by fragments.
     */
    data class Destination1(
            val __typename: String = "Destination",
            val fragments: Fragments
    ) {
        /**
         * __typename is written first; the fragment's fields are then written into the same
         * writer.
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun marshaller(): ResponseFieldMarshaller {
            val companion = ResponseFieldMarshaller.Companion
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Destination1.__typename)
                    // Marshalling the fragment into this same writer puts its fields beside
                    // __typename in one JSON object, not under a nested key.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read in the shown code, for __typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename", "__typename", null,
                            false, null
                    ),
                    ResponseField.forString(
                            "__typename", "__typename", null,
                            false, null
                    )
            )

            /**
             * Fragments gets the same reader, not a child reader, so destinationData is read from
             * this object's own keys.
             */
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            operator fun invoke(reader: ResponseReader): Destination1 {
                return Destination1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            /**
             * Adapts invoke to ResponseFieldMapper in the same companion-based style as
             * Destination.
             */
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun Mapper(): ResponseFieldMapper<Destination1> {
                val companion = ResponseFieldMapper.Companion
                return companion.invoke { reader -> invoke(reader) }
            }
        }

        /**
         * Holds the destinationData fragment, whose fields and parsing live in the DestinationData
         * class.
         */
        data class Fragments(
                val destinationData: DestinationData
        ) {
            /**
             * Writing through writeFragment merges DestinationData's own fields into the enclosing
             * object.
             */
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun marshaller(): ResponseFieldMarshaller {
                val companion = ResponseFieldMarshaller.Companion
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // DestinationData supplies its own marshaller, so this class needs no
                        // knowledge of the fragment's fields.
                        writer.writeFragment(destinationData.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment field has no type conditions, so destinationData is read for every
                 * destination regardless of its __typename.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(
                                "__typename", "__typename", null
                        )
                )

                /**
                 * The !! requires the fragment to produce a value; a null result aborts the parse
                 * of the enclosing Destination1.
                 */
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                operator fun invoke(reader: ResponseReader): Fragments {
                    val _destinationData = reader.readFragment<DestinationData>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        DestinationData(fragmentReader)
                    }!!
                    return Fragments(
                            destinationData = _destinationData
                    )
                }

                /**
                 * Lets Fragments be parsed on its own, given a reader already positioned on the
                 * destination object.
                 */
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    val companion = ResponseFieldMapper.Companion
                    return companion.invoke { reader -> invoke(reader) }
                }
            }
        }
    }

  /**
   * Holds the destinationsV2 connection: the requested page of the user's destinations, as edges.
   */
  data class DestinationsV2(
    val __typename: String = "UserDestinationConnection",
    val edges: List<Edge>
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DestinationsV2.__typename)
      // Each edge is written as a nested object in list order, matching the order invoke read
      // them.
      writer.writeList(RESPONSE_FIELDS[1], this@DestinationsV2.edges) { value, listItemWriter ->
        value?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * __typename and the edges list are both required. An empty edges list is valid and simply
       * gives an empty List.
       */
      operator fun invoke(reader: ResponseReader): DestinationsV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every edge in the list must be present
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { edgeReader ->
            Edge(edgeReader)
          }
        }!!.map { it!! }
        return DestinationsV2(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<DestinationsV2> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * A single connection edge. Its node may be null, so consumers must handle edges without a
   * destination.
   */
  data class Edge(
    val __typename: String = "UserDestinationEdge",
    val node: Node?
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // A null node becomes a null object value in the output.
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * node is read without !!, matching its optional flag, so a null node keeps the edge rather
       * than failing the parse.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { nodeReader ->
          Node(nodeReader)
        }
        return Edge(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds one entry of Destination.featureModules: a module type, an optional url and a label.
   */
  data class FeatureModule(
    val __typename: String = "FeatureModule",
    val type: FeatureModuleType,
    val url: String?,
    val label: String
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FeatureModule.__typename)
      // The enum goes out as its rawValue string, the same form invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], this@FeatureModule.type.rawValue)
      // url is nullable and writeString accepts null, so a module without a url is written with a
      // null value.
      writer.writeString(RESPONSE_FIELDS[2], this@FeatureModule.url)
      writer.writeString(RESPONSE_FIELDS[3], this@FeatureModule.label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("label", "label", null, false, null)
      )

      /**
       * type and label must be present. url is the only field read without !!, because it alone is
       * marked optional.
       */
      operator fun invoke(reader: ResponseReader): FeatureModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = FeatureModuleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val url = reader.readString(RESPONSE_FIELDS[2])
        val label = reader.readString(RESPONSE_FIELDS[3])!!
        return FeatureModule(
          __typename = __typename,
          type = type,
          url = url,
          label = label
        )
      }

      /**
       * Adapts invoke to ResponseFieldMapper for standalone parsing.
       */
      fun Mapper(): ResponseFieldMapper<FeatureModule> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the destination-level gallagher integration, which carries only an enabled flag.
   */
  data class Gallagher(
    val __typename: String = "GallagherDestinationIntegration",
    val enabled: Boolean
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gallagher.__typename)
      // The Boolean goes out through writeBoolean to match the forBoolean declaration at index 1.
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Gallagher.enabled)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )

      /**
       * enabled is required, so a gallagher object without it fails the parse through !!.
       */
      operator fun invoke(reader: ResponseReader): Gallagher {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return Gallagher(
          __typename = __typename,
          enabled = enabled
        )
      }

      /**
       * Adapts invoke to ResponseFieldMapper for standalone parsing.
       */
      fun Mapper(): ResponseFieldMapper<Gallagher> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

    /**
     * Holds one home screen widget returned by homeUIWidgetsV2 for the arguments listed in
     * Destination's field table.
     */
    data class HomeUIWidgetsV2(
        val __typename: String = "UIWidget",
        val uuid: String,
        val name: String,
        val type: UIWidgetType,
        val metricName: String
    ) {
        /**
         * uuid goes through writeCustom so the UUID scalar adapter formats it; type goes out as
         * its rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], metricName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("metricName", "metricName", null, false, null)
            )

            /**
             * Every field is required. The uuid is taken as a String from the UUID adapter, and
             * type is converted through UIWidgetType.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): HomeUIWidgetsV2 = HomeUIWidgetsV2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                type = reader.readString(RESPONSE_FIELDS[3])!!.let { UIWidgetType.safeValueOf(it) },
                metricName = reader.readString(RESPONSE_FIELDS[4])!!
            )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<HomeUIWidgetsV2> =
                    ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    /**
     * Holds the connection details for the swiftconnect integration: a base URL and an sdk
     * description.
     */
    data class Info(
        val __typename: String = "SwiftconnectDestinationInfo",
        val baseUrl: String,
        val sdk: Sdk
    ) {
        /**
         * sdk is non-null here, so its marshaller is always written.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], baseUrl)
            writer.writeObject(RESPONSE_FIELDS[2], sdk.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("baseUrl", "baseUrl", null, false, null),
                ResponseField.forObject("sdk", "sdk", null, false, null)
            )

            /**
             * baseUrl and sdk are both required, so an info object missing either of them fails
             * the parse.
             */
            operator fun invoke(reader: ResponseReader): Info = Info(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                baseUrl = reader.readString(RESPONSE_FIELDS[1])!!,
                sdk = reader.readObject<Sdk>(RESPONSE_FIELDS[2]) { reader ->
                    Sdk(reader)
                }!!
            )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<Info> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Holds the destination's access integrations. Once this object is present, all three children
     * are required.
     */
    data class Integrations(
        val __typename: String = "DestinationIntegrations",
        val gallagher: Gallagher,
        val openpath: Openpath,
        val swiftconnect: Swiftconnect
    ) {
        /**
         * Each child is written through its own marshaller, at indices 1 to 3.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], gallagher.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], openpath.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], swiftconnect.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("gallagher", "gallagher", null, false, null),
                ResponseField.forObject("openpath", "openpath", null, false, null),
                ResponseField.forObject("swiftconnect", "swiftconnect", null, false, null)
            )

            /**
             * Each child is read with a scoped reader and !!, so a null gallagher, openpath or
             * swiftconnect aborts the parse.
             */
            operator fun invoke(reader: ResponseReader): Integrations = Integrations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                gallagher = reader.readObject<Gallagher>(RESPONSE_FIELDS[1]) { reader ->
                    Gallagher(reader)
                }!!,
                openpath = reader.readObject<Openpath>(RESPONSE_FIELDS[2]) { reader ->
                    Openpath(reader)
                }!!,
                swiftconnect = reader.readObject<Swiftconnect>(RESPONSE_FIELDS[3]) { reader ->
                    Swiftconnect(reader)
                }!!
            )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<Integrations> =
                    ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

  /**
   * Holds the user-level viewer.integrations object, distinct from the destination-level
   * Integrations. Its only child is beltelor.
   */
  data class Integrations1(val __typename: String = "UserIntegrations", val beltelor: Beltelor) {
    /**
     * Writes __typename and then beltelor's nested object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], beltelor.marshaller())
      }
    }

    companion object {
      /**
       * Declaring Mapper before RESPONSE_FIELDS is harmless, because the lambda touches the array
       * only when it runs, after the companion has been initialised.
       */
      fun Mapper(): ResponseFieldMapper<Integrations1> = ResponseFieldMapper.invoke {
        Integrations1(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("beltelor", "beltelor", null, false, null)
      )

      /**
       * beltelor is required, so a user integrations object without it fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Integrations1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val beltelor = readObject<Beltelor>(RESPONSE_FIELDS[1]) { reader ->
          Beltelor(reader)
        }!!
        Integrations1(__typename = __typename,
            beltelor = beltelor)
      }
    }
  }

  /**
   * Holds viewer.integrationsV2. Its openpath user data is optional, unlike Integrations1's
   * required beltelor.
   */
  data class IntegrationsV2(val __typename: String = "UserIntegrationsV2", val openpath: Openpath1?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null openpath is written as a null object value.
        writer.writeObject(RESPONSE_FIELDS[1], openpath?.marshaller())
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<IntegrationsV2> = ResponseFieldMapper.invoke {
        IntegrationsV2(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("openpath", "openpath", null, true, null)
      )

      /**
       * openpath is read without !!, so a user without openpath data still parses.
       */
      operator fun invoke(reader: ResponseReader): IntegrationsV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val openpath = readObject<Openpath1>(RESPONSE_FIELDS[1]) { reader ->
          Openpath1(reader)
        }
        IntegrationsV2(__typename = __typename,
            openpath = openpath)
      }
    }
  }

  /**
   * Holds a destinationsV2 node: whether the user accepted the terms there, plus the
   * fragment-backed destination.
   */
  data class Node(
    val __typename: String = "UserDestination",
    val termsAccepted: Boolean,
    val destination: Destination1
  ) {
    /**
     * Writes in index order: __typename, then termsAccepted, then the destination object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], termsAccepted)
        writer.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
      }
    }

    companion object {
      /**
       * Adapts invoke to ResponseFieldMapper; the lambda reads RESPONSE_FIELDS only when it is
       * called.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("termsAccepted", "termsAccepted", null, false, null),
          ResponseField.forObject("destination", "destination", null, false, null)
      )

      /**
       * termsAccepted and destination are both required, so the node itself may be null but not
       * half-filled.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val termsAccepted = readBoolean(RESPONSE_FIELDS[1])!!
        val destination = readObject<Destination1>(RESPONSE_FIELDS[2]) { reader ->
          Destination1(reader)
        }!!
        Node(__typename = __typename,
            termsAccepted = termsAccepted,
            destination = destination)
      }
    }
  }

  /**
   * Holds the destination-level openpath integration with only an enabled flag. Openpath1 is the
   * separate user-level openpath record.
   */
  data class Openpath(val __typename: String = "OpenpathDestinationIntegration", val enabled: Boolean) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
      }
    }

    /**
     * Adapts invoke to ResponseFieldMapper for standalone parsing.
     */
    companion object {
      fun Mapper(): ResponseFieldMapper<Openpath> = ResponseFieldMapper.invoke {
        Openpath(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )

      /**
       * enabled is required and read through !!.
       */
      operator fun invoke(reader: ResponseReader): Openpath = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val enabled = readBoolean(RESPONSE_FIELDS[1])!!
        Openpath(__typename = __typename,
            enabled = enabled)
      }
    }
  }

  /**
   * Holds the user's openpath record from integrationsV2: an opal string and a numeric userId.
   */
  data class Openpath1(
    val __typename: String = "OpenpathUser",
    val opal: String,
    val userId: Int
  ) {
    /**
     * userId is written with writeInt to match its forInt declaration.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], opal)
        writer.writeInt(RESPONSE_FIELDS[2], userId)
      }
    }

    /**
     * Adapts invoke to ResponseFieldMapper for standalone parsing.
     */
    companion object {
      fun Mapper(): ResponseFieldMapper<Openpath1> = ResponseFieldMapper.invoke {
        Openpath1(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("opal", "opal", null, false, null),
          ResponseField.forInt("userId", "userId", null, false, null)
      )

      /**
       * All three fields are required. A null userId throws rather than defaulting to 0.
       */
      operator fun invoke(reader: ResponseReader): Openpath1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val opal = readString(RESPONSE_FIELDS[1])!!
        val userId = readInt(RESPONSE_FIELDS[2])!!
        Openpath1(__typename = __typename,
            opal = opal,
            userId = userId)
      }
    }
  }

  /**
   * Holds the destination's parking settings: an enabled flag and the provider enum.
   */
  data class Parking(
    val __typename: String = "ParkingSettings",
    val parkingEnabled: Boolean,
    val parkingProvider: ParkingProvider
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], parkingEnabled)
      it.writeString(RESPONSE_FIELDS[2], parkingProvider.rawValue)
    }

    companion object {
      /**
       * All three fields are required, with the provider declared as an enum field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("parkingEnabled", "parkingEnabled", null, false, null),
        ResponseField.forEnum("parkingProvider", "parkingProvider", null, false, null)
      )

      /**
       * The provider string is mapped onto ParkingProvider through safeValueOf after its !! check.
       */
      operator fun invoke(reader: ResponseReader): Parking = Parking(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        parkingEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        parkingProvider = reader.readString(RESPONSE_FIELDS[2])!!.let { ParkingProvider.safeValueOf(it) }
      )

      /**
       * Calls invoke through the companion's operator form, Parking(it).
       */
      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Parking> = ResponseFieldMapper {
        Parking(it)
      }
    }
  }

  /**
   * Holds the user's permissions at the current destination, as four required Boolean flags.
   */
  data class Permissions(
    val __typename: String = "UserDestinationPermissions",
    val canSubscribeToEmails: Boolean,
    val canSubscribeToNotifications: Boolean,
    val readComments: Boolean,
    val writeComments: Boolean
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], canSubscribeToEmails)
      it.writeBoolean(RESPONSE_FIELDS[2], canSubscribeToNotifications)
      it.writeBoolean(RESPONSE_FIELDS[3], readComments)
      it.writeBoolean(RESPONSE_FIELDS[4], writeComments)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("canSubscribeToEmails", "canSubscribeToEmails", null, false, null),
        ResponseField.forBoolean("canSubscribeToNotifications", "canSubscribeToNotifications", null, false, null),
        ResponseField.forBoolean("readComments", "readComments", null, false, null),
        ResponseField.forBoolean("writeComments", "writeComments", null, false, null)
      )

      /**
       * Each flag goes through !!, so a missing flag fails the parse instead of defaulting to
       * false.
       */
      operator fun invoke(reader: ResponseReader): Permissions = Permissions(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        canSubscribeToEmails = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        canSubscribeToNotifications = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        readComments = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        writeComments = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )

      /**
       * Calls invoke through the companion's operator form, Permissions(it).
       */
      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Permissions> = ResponseFieldMapper {
        Permissions(it)
      }
    }
  }

  /**
   * Holds viewer.profile. Apart from __typename, all of its data comes through the profileData
   * fragment.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fragments: Fragments
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Only index 0 is read in the shown code, for __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments gets the same reader, so profileData reads this object's own keys.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      /**
       * Calls invoke through the companion's operator form, Profile(it).
       */
      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper {
        Profile(it)
      }
    }

    /**
     * Holds the profileData fragment, which covers the profile fields and the nested cardData
     * fragment.
     */
    data class Fragments(
      val profileData: ProfileData
    ) {
      @Suppress("DEPRECATION")
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(profileData.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type condition, so it applies to any profile object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null profileData fails the parse through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          profileData = reader.readFragment<ProfileData>(RESPONSE_FIELDS[0]) { fragmentReader ->
            ProfileData(fragmentReader)
          }!!
        )

        /**
         * Lets Fragments be parsed on its own from a reader positioned on the profile object.
         */
        @Suppress("DEPRECATION")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

    /**
     * Holds the destination's swiftconnect integration: an enabled flag and optional connection
     * info.
     */
    data class Swiftconnect(
        val __typename: String = "SwiftconnectDestinationIntegration",
        val enabled: Boolean,
        val info: Info?
    ) {
        /**
         * info may be null and is then written as a null object value.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Swiftconnect.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@Swiftconnect.enabled)
            writer.writeObject(RESPONSE_FIELDS[2], this@Swiftconnect.info?.marshaller())
        }

        companion object {
            /**
             * info is the only optional entry, matching the nullable info property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null),
                ResponseField.forObject("info", "info", null, true, null)
            )

            /**
             * enabled is required. info is read without !!, so a disabled integration without info
             * still parses.
             */
            operator fun invoke(reader: ResponseReader): Swiftconnect {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val info = reader.readObject<Info>(RESPONSE_FIELDS[2]) { reader ->
                        Info.invoke(reader)}
                return Swiftconnect(__typename, enabled, info)
            }

            /**
             * Builds the mapper as an explicit object expression; map delegates to invoke through
             * Swiftconnect(reader).
             */
            fun Mapper(): ResponseFieldMapper<Swiftconnect> {
                return object : ResponseFieldMapper<Swiftconnect> {
                    override fun map(reader: ResponseReader): Swiftconnect = Swiftconnect(reader)
                }
            }
        }
    }

    /**
     * Holds the swiftconnect sdk object: its __typename plus the HID variant when the server
     * returns that type. asSwiftConnectHidSdk is null for any other sdk type.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveExplicitSuperQualifier") data class Sdk(
        val __typename: String = "SwiftConnectSdk",
        val asSwiftConnectHidSdk: AsSwiftConnectHidSdk?
    ) {
        /**
         * __typename is always written; the variant's fields are then merged into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Sdk.__typename)
            // With a non-HID sdk the marshaller argument is null, so only __typename describes the
            // object.
            writer.writeFragment(this@Sdk.asSwiftConnectHidSdk?.marshaller())
        }

        companion object {
            /**
             * Index 1 is a fragment field conditioned on the type SwiftConnectHidSdk, matching
             * "... on SwiftConnectHidSdk" in the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                        null),
                ResponseField.forFragment("__typename", "__typename",
                        listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SwiftConnectHidSdk")))
                        )
            )

            /**
             * readFragment checks the type condition against the object's __typename. For example,
             * typename "SwiftConnectHidSdk" yields an AsSwiftConnectHidSdk, and any other name
             * yields null.
             */
            operator fun invoke(reader: ResponseReader): Sdk {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asSwiftConnectHidSdk =
                        reader.readFragment<AsSwiftConnectHidSdk>(RESPONSE_FIELDS[1]) { reader ->
                        AsSwiftConnectHidSdk.invoke(reader)}
                return Sdk(__typename, asSwiftConnectHidSdk)
            }

            /**
             * Builds the mapper as an explicit object expression that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Sdk> {
                return object : ResponseFieldMapper<Sdk> {
                    override fun map(reader: ResponseReader): Sdk = Sdk(reader)
                }
            }
        }
    }

    /**
     * Holds the user's status at the current destination, as a single required active flag.
     */
    data class Status(
        val __typename: String = "UserDestinationStatusInfo",
        val active: Boolean
    ) {
        /**
         * Writes __typename and then the flag, at indices 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Status.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@Status.active)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("active", "active", null, false, null)
            )

            /**
             * A missing active flag throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Status {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val active = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return Status(__typename, active)
            }

            /**
             * Builds the mapper as an explicit object expression that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Status> {
                return object : ResponseFieldMapper<Status> {
                    override fun map(reader: ResponseReader): Status = Status(reader)
                }
            }
        }
    }

    /**
     * Holds the destination settings. Both parking and store are required children.
     */
    data class Settings(
        val __typename: String = "DestinationSettings",
        val parking: Parking,
        val store: Store
    ) {
        /**
         * Each child is written through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Settings.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Settings.parking.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@Settings.store.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("parking", "parking", null, false, null),
                ResponseField.forObject("store", "store", null, false, null)
            )

            /**
             * Both children go through !!, so missing parking or store fails the enclosing
             * Destination parse.
             */
            operator fun invoke(reader: ResponseReader): Settings {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val parking = reader.readObject<Parking>(RESPONSE_FIELDS[1]) { reader ->
                        Parking.invoke(reader)}!!
                val store = reader.readObject<Store>(RESPONSE_FIELDS[2]) { reader ->
                        Store.invoke(reader)}!!
                return Settings(__typename, parking, store)
            }

            /**
             * Builds the mapper as an explicit object expression that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Settings> {
                return object : ResponseFieldMapper<Settings> {
                    override fun map(reader: ResponseReader): Settings = Settings(reader)
                }
            }
        }
    }

    /**
     * Holds the destination's store settings, which carry only an enabled flag.
     */
    data class Store(
        val __typename: String = "Store",
        val enabled: Boolean
    ) {
        /**
         * Writes __typename and then the flag, at indices 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Store.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@Store.enabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null)
            )

            /**
             * A missing enabled flag throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Store {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return Store(__typename, enabled)
            }

            /**
             * Builds the mapper as an explicit object expression that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Store> {
                return object : ResponseFieldMapper<Store> {
                    override fun map(reader: ResponseReader): Store = Store(reader)
                }
            }
        }
    }

    /**
     * Holds the destination's tax region, which carries only its currency.
     */
    data class TaxRegion(
        val __typename: String = "TaxRegion",
        val currency: Currency
    ) {
        /**
         * The currency is written as a nested object through Currency's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], currency.marshaller())
        }

        companion object {
            /**
             * Both fields are required. The region as a whole is optional in Destination, but once
             * present it must carry a currency.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "currency",
                    "currency",
                    null,
                    false,
                    null
                )
            )

            /**
             * The return type is inferred as TaxRegion from the constructor call. A null currency
             * throws through !!.
             */
            operator fun invoke(reader: ResponseReader) = TaxRegion(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                currency = reader.readObject<Currency>(
                    RESPONSE_FIELDS[1]
                ) { Currency(it) }!!
            )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<TaxRegion> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Holds the user-level beltelor integration. Credentials are optional, and the enabled flag is
     * always present.
     */
    data class Beltelor(
        val __typename: String = "BeltelorUserIntegration",
        val credentials: Credentials?,
        val enabled: Boolean
    ) {
        /**
         * A null credentials is written as a null object value, followed by the flag.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], credentials?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[2], enabled)
        }

        companion object {
            /**
             * credentials is marked optional and enabled required, matching the nullability of the
             * properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "credentials",
                    "credentials",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean("enabled", "enabled", null, false, null)
            )

            /**
             * credentials is read without !!, so an account without credentials parses with null;
             * enabled must be present.
             */
            operator fun invoke(reader: ResponseReader) = Beltelor(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                credentials = reader.readObject<Credentials>(
                    RESPONSE_FIELDS[1]
                ) { Credentials(it) },
                enabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
            )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<Beltelor> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Holds the signed-in user. Only integrations is required; the destination, connection,
     * integrationsV2 and profile branches may each be null.
     */
    data class Viewer(
        val __typename: String = "User",
        val currentDestination: CurrentDestination?,
        val destinationsV2: DestinationsV2?,
        val integrations: Integrations1,
        val integrationsV2: IntegrationsV2?,
        val profile: Profile?
    ) {
        /**
         * Writes each branch in RESPONSE_FIELDS order, passing null marshallers for absent
         * nullable branches.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], currentDestination?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], destinationsV2?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], integrations.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], integrationsV2?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], profile?.marshaller())
        }

        companion object {
            /**
             * The destinationsV2 entry carries the same arguments as the query text: first 1000
             * and type PORTAL, with the number stored as the string "1000". Any change to the
             * query has to be copied here.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "currentDestination",
                    "currentDestination",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "destinationsV2",
                    "destinationsV2",
                    mapOf(
                        "first" to "1000",
                        "type" to "PORTAL"
                    ),
                    true,
                    null
                ),
                ResponseField.forObject("integrations", "integrations", null, false, null),
                ResponseField.forObject(
                    "integrationsV2",
                    "integrationsV2",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject("profile", "profile", null, true, null)
            )

            /**
             * integrations is the only child read with !!. A viewer with no current destination or
             * profile still parses, with those properties left null.
             */
            operator fun invoke(reader: ResponseReader) =
                Viewer(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    currentDestination = reader.readObject<CurrentDestination>(
                        RESPONSE_FIELDS[1]
                    ) { CurrentDestination(it) },
                    destinationsV2 = reader.readObject<DestinationsV2>(
                        RESPONSE_FIELDS[2]
                    ) { DestinationsV2(it) },
                    integrations = reader.readObject<Integrations1>(
                        RESPONSE_FIELDS[3]
                    ) { Integrations1(it) }!!,
                    integrationsV2 = reader.readObject<IntegrationsV2>(
                        RESPONSE_FIELDS[4]
                    ) { IntegrationsV2(it) },
                    profile = reader.readObject<Profile>(
                        RESPONSE_FIELDS[5]
                    ) { Profile(it) }
                )

            /**
             * Adapts invoke to ResponseFieldMapper for standalone parsing.
             */
            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

  /**
   * Holds the per-operation constants that operationId(), queryDocument() and name() return.
   */
  companion object {
    /**
     * Used as the operation's identifier in request composition. It has to change whenever the
     * query text changes, or persisted-query requests would name a different document.
     */
    const val OPERATION_ID: String =
        "ca3874480f68512d15caade977f2717d2879f9d7222141a6096420e342f74254"

    /**
     * trimMargin removes everything up to each "|" and minify collapses the whitespace, so the
     * text is sent compactly. The profileData, cardData and destinationData fragment definitions
     * must stay in this string, because the operation spreads profileData and destinationData, and
     * profileData in turn spreads cardData.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify(
            """
        |query ProfileQuery {
        |  viewer {
        |    __typename
        |    currentDestination {
        |      __typename
        |      destination {
        |        __typename
        |        uuid
        |        accessControls
        |        homeUIWidgetsV2(platform: MOBILE, enabled: true, widgetTypes: [CURATED, DISCOUNT, FEEDBACK, EVENTS, FEATURED, FORME, NEWS, POPULAR, REORDER, QUICKLINKS, TRENDING]) {
        |          __typename
        |          uuid
        |          name
        |          type
        |          metricName
        |        }
        |        featureModules {
        |          __typename
        |          type
        |          url
        |          label
        |        }
        |        integrations {
        |          __typename
        |          gallagher {
        |            __typename
        |            enabled
        |          }
        |          openpath {
        |            __typename
        |            enabled
        |          }
        |          swiftconnect {
        |            __typename
        |            enabled
        |            info {
        |              __typename
        |              baseUrl
        |              sdk {
        |                __typename
        |                ... on SwiftConnectHidSdk {
        |                  applicationId
        |                  hidOrigoId
        |                }
        |              }
        |            }
        |          }
        |        }
        |        settings {
        |          __typename
        |          parking {
        |            __typename
        |            parkingEnabled
        |            parkingProvider
        |          }
        |          store {
        |            __typename
        |            enabled
        |          }
        |        }
        |        taxRegion {
        |          __typename
        |          currency {
        |            __typename
        |            code
        |          }
        |        }
        |      }
        |      permissions {
        |        __typename
        |        canSubscribeToEmails
        |        canSubscribeToNotifications
        |        readComments
        |        writeComments
        |      }
        |      status {
        |        __typename
        |        active
        |      }
        |      registrationType
        |    }
        |    destinationsV2(first: 1000, type: PORTAL) {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          termsAccepted
        |          destination {
        |            __typename
        |            ...destinationData
        |          }
        |        }
        |      }
        |    }
        |    integrations {
        |      __typename
        |      beltelor {
        |        __typename
        |        credentials {
        |          __typename
        |          id
        |          authenticationToken
        |        }
        |        enabled
        |      }
        |    }
        |    integrationsV2 {
        |      __typename
        |      openpath {
        |        __typename
        |        opal
        |        userId
        |      }
        |    }
        |    profile {
        |      __typename
        |      ...profileData
        |    }
        |  }
        |  paymentGatewayPublicKey
        |}
        |fragment profileData on Profile {
        |  __typename
        |  uuid
        |  referenceId
        |  avatar(input: {width: 80, height: 80})
        |  company {
        |    __typename
        |    name
        |  }
        |  displayName
        |  email
        |  unverifiedEmail
        |  emailVerified
        |  firstName
        |  lastName
        |  jobTitle
        |  mobileNumber
        |  paymentGatewayCustomerId
        |  cards {
        |    __typename
        |    ...cardData
        |  }
        |  defaultCard {
        |    __typename
        |    uuid
        |  }
        |  siteProfiles(page: {first: 1}, filters: {current: true}) {
        |    __typename
        |    edges {
        |      __typename
        |      node {
        |        __typename
        |        subscribedToEmails
        |        subscribedToNotifications
        |        fields {
        |          __typename
        |          field {
        |            __typename
        |            key
        |            title
        |          }
        |          value
        |        }
        |        attributes {
        |          __typename
        |          uuid
        |          name
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment cardData on Card {
        |  __typename
        |  uuid
        |  brand
        |  last4
        |  description
        |  paymentGatewayCardId
        |}
        |fragment destinationData on Destination {
        |  __typename
        |  uuid
        |  type
        |  name
        |  email
        |  webAppUrl
        |  address
        |  latitude
        |  longitude
        |  active
        |  gatewayEndpoint
        |  featureModules {
        |    __typename
        |    type
        |    url
        |    label
        |  }
        |  integrations {
        |    __typename
        |    gallagher {
        |      __typename
        |      enabled
        |    }
        |    openpath {
        |      __typename
        |      enabled
        |    }
        |  }
        |  settings {
        |    __typename
        |    branding {
        |      __typename
        |      appHeroImage
        |      mobileColour
        |      mobileContrastColour
        |      mobileColourIsDark
        |      mobileWhiteContrastColour
        |      logo
        |      textOverAppHeroImage
        |    }
        |    buildingInfo {
        |      __typename
        |      enabled
        |      title
        |      image
        |      categories {
        |        __typename
        |        uuid
        |        name
        |      }
        |    }
        |    newsAndEvents {
        |      __typename
        |      enabled
        |    }
        |    parking {
        |      __typename
        |      parkingEnabled
        |      parkingProvider
        |    }
        |    store {
        |      __typename
        |      enabled
        |    }
        |  }
        |  attributes {
        |    __typename
        |    uuid
        |    name
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Returned by name(). The string matches the operation name declared at the top of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfileQuery"
    }
  }
}
