package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.Collections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveExplicitSuperQualifier") data class ProfileQuery(
    val accountName: Input<String>,
    val destinationSlug: Input<String>
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
    /**
     * Only Inputs marked defined go into the map. An undefined Input is left out entirely. A
     * defined Input holding null is sent as an explicit null.
     */
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (accountName.defined) {
                result["accountName"] = this@ProfileQuery.accountName.value
            }

            if (destinationSlug.defined) {
                result["destinationSlug"] = this@ProfileQuery.destinationSlug.value
            }

            // The map is rebuilt on every call, and callers get a read-only view of it.
            return Collections.unmodifiableMap(result)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response data is handed back unchanged, since the query's data type and its returned
     * type are both Data.
     */
    override fun wrapData(data: Data?) = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke<Data> { reader -> Data.Mapper().map(reader) }

    /**
     * These are the root fields of the response. Only swiftconnect may be null; a null status or
     * settings makes reading fail.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveExplicitSuperQualifier") data class Data(
        val swiftconnect: Swiftconnect?,
        val status: Status,
        val settings: Settings
    ) : Operation.Data {
        /**
         * Each write uses the same index into RESPONSE_FIELDS as the matching read in invoke. A
         * null swiftconnect is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.swiftconnect?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], this@Data.status.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@Data.settings.marshaller())
        }

        companion object {
            /**
             * The order here fixes the indices used by marshaller() and invoke(). Reordering
             * entries without updating both will pair fields with the wrong values. The
             * swiftconnect argument refers to the destinationSlug variable rather than a literal,
             * so its value comes from variables(). status and settings are read by their alias
             * names from QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                        "swiftconnect"
                        ,
                        """swiftconnect(destinationSlug: ${'$'}{'destinationSlug'}){__typename enabled info{__typename sdk{__typename ... on SwiftConnectHidSdk{token}}}}""",
                        mapOf<String, Any>("destinationSlug" to
                                mapOf<String, Any>("kind" to "Variable", "variableName" to "destinationSlug"), "name" to "swiftconnect"),
                        true, null
                        ),
                        ResponseField.forObject("status", "status", null, false, null),
                        ResponseField.forObject("settings", "settings", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                val swiftconnect = reader.readObject<Swiftconnect>(RESPONSE_FIELDS[0]) { reader ->
                        Swiftconnect.invoke(reader)}
                // The !! turns a null status or settings in the response into a
                // NullPointerException, matching their non-null fields in Data.
                val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader
                        -> Status.invoke(reader)}!!
                val settings = reader.readObject<Settings>(RESPONSE_FIELDS[2]) { reader
                        -> Settings.invoke(reader)}!!
                return Data(swiftconnect, status, settings)
            }

            /**
             * Each call returns a new mapper; the mapper holds no state of its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(reader: ResponseReader): Data = Data(reader)
                }
            }
        }
    }

    /**
     * The __typename default only applies when built by hand. invoke always passes the value read
     * from the response.
     */
    data class Swiftconnect(
        val __typename: String = "SwiftconnectDestinationIntegration",
        val enabled: Boolean,
        val info: Info?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Swiftconnect.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@Swiftconnect.enabled)
            writer.writeObject(RESPONSE_FIELDS[2], this@Swiftconnect.info?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null),
                ResponseField.forObject("info", "info", null, true, null)
            )

            /**
             * __typename and enabled are required, so a null for either throws. info may be null.
             */
            operator fun invoke(reader: ResponseReader): Swiftconnect {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val info = reader.readObject<Info>(RESPONSE_FIELDS[2]) { reader ->
                        Info.invoke(reader)}
                return Swiftconnect(__typename, enabled, info)
            }

            fun Mapper(): ResponseFieldMapper<Swiftconnect> {
                return object : ResponseFieldMapper<Swiftconnect> {
                    override fun map(reader: ResponseReader): Swiftconnect = Swiftconnect(reader)
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveExplicitSuperQualifier") data class Info(
        val sdk: Sdk?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Info.sdk?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("sdk", "sdk", null, true, null)
            )

            /**
             * A null sdk is kept as null rather than rejected.
             */
            operator fun invoke(reader: ResponseReader): Info {
                val sdk = reader.readObject<Sdk>(RESPONSE_FIELDS[0]) { reader ->
                        Sdk.invoke(reader)}
                return Info(sdk)
            }

            fun Mapper(): ResponseFieldMapper<Info> {
                return object : ResponseFieldMapper<Info> {
                    override fun map(reader: ResponseReader): Info = Info(reader)
                }
            }
        }
    }

    /**
     * Only the SwiftConnectHidSdk fragment is captured here. For any other __typename,
     * asSwiftConnectHidSdk is null even when the response carries other fields for that type.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveExplicitSuperQualifier") data class Sdk(
        val __typename: String = "SwiftConnectSdk",
        val asSwiftConnectHidSdk: AsSwiftConnectHidSdk?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Sdk.__typename)
            // A null fragment writes nothing, so only __typename is written for sdk types other
            // than SwiftConnectHidSdk.
            writer.writeFragment(this@Sdk.asSwiftConnectHidSdk?.marshaller())
        }

        companion object {
            /**
             * The second entry is not a field of its own. It is the type condition deciding
             * whether the SwiftConnectHidSdk fragment is read from the same object.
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
             * __typename must be read before the fragment, because the type condition is checked
             * against it.
             */
            operator fun invoke(reader: ResponseReader): Sdk {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asSwiftConnectHidSdk =
                        reader.readFragment<AsSwiftConnectHidSdk>(RESPONSE_FIELDS[1]) { reader ->
                        AsSwiftConnectHidSdk.invoke(reader)}
                return Sdk(__typename, asSwiftConnectHidSdk)
            }

            fun Mapper(): ResponseFieldMapper<Sdk> {
                return object : ResponseFieldMapper<Sdk> {
                    override fun map(reader: ResponseReader): Sdk = Sdk(reader)
                }
            }
        }
    }

    /**
     * Exists only when the sdk's __typename is SwiftConnectHidSdk, and then token must be present.
     */
    data class AsSwiftConnectHidSdk(
        val token: String
    ) : SdkSwiftConnectSdk {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsSwiftConnectHidSdk.token)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("token", "token", null, false, null)
            )

            /**
             * A missing or null token throws here, so a matching fragment always carries a token.
             */
            operator fun invoke(reader: ResponseReader): AsSwiftConnectHidSdk {
                val token = reader.readString(RESPONSE_FIELDS[0])!!
                return AsSwiftConnectHidSdk(token)
            }
        }
    }

    // Common type of the fragments that an Sdk can hold.
    interface SdkSwiftConnectSdk {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Both fields are required; a null from the response throws in invoke.
     */
    data class Status(
        val __typename: String = "UserDestinationStatusInfo",
        val active: Boolean
    ) {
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

            operator fun invoke(reader: ResponseReader): Status {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val active = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return Status(__typename, active)
            }

            fun Mapper(): ResponseFieldMapper<Status> {
                return object : ResponseFieldMapper<Status> {
                    override fun map(reader: ResponseReader): Status = Status(reader)
                }
            }
        }
    }

    /**
     * parking and store are both required objects. A null for either makes reading fail.
     */
    data class Settings(
        val __typename: String = "DestinationSettings",
        val parking: Parking,
        val store: Store
    ) {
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

            operator fun invoke(reader: ResponseReader): Settings {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val parking = reader.readObject<Parking>(RESPONSE_FIELDS[1]) { reader ->
                        Parking.invoke(reader)}!!
                val store = reader.readObject<Store>(RESPONSE_FIELDS[2]) { reader ->
                        Store.invoke(reader)}!!
                return Settings(__typename, parking, store)
            }

            fun Mapper(): ResponseFieldMapper<Settings> {
                return object : ResponseFieldMapper<Settings> {
                    override fun map(reader: ResponseReader): Settings = Settings(reader)
                }
            }
        }
    }

    /**
     * All three fields are required booleans or strings; a null for any of them throws in invoke.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveExplicitSuperQualifier") data class Parking(
        val __typename: String = "ParkingSettings",
        val enabled: Boolean,
        val estimatedPriceEnabled: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Parking.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@Parking.enabled)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@Parking.estimatedPriceEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null),
                ResponseField.forBoolean("estimatedPriceEnabled", "estimatedPriceEnabled",
                        null,
                        false, null)
            )

            operator fun invoke(reader: ResponseReader): Parking {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val estimatedPriceEnabled =
                        reader.readBoolean(RESPONSE_FIELDS[2])!!
                return Parking(__typename, enabled, estimatedPriceEnabled)
            }

            fun Mapper(): ResponseFieldMapper<Parking> {
                return object : ResponseFieldMapper<Parking> {
                    override fun map(reader: ResponseReader): Parking = Parking(reader)
                }
            }
        }
    }

    /**
     * Both fields are required; a null from the response throws in invoke.
     */
    data class Store(
        val __typename: String = "Store",
        val enabled: Boolean
    ) {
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

            operator fun invoke(reader: ResponseReader): Store {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return Store(__typename, enabled)
            }

            fun Mapper(): ResponseFieldMapper<Store> {
                return object : ResponseFieldMapper<Store> {
                    override fun map(reader: ResponseReader): Store = Store(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Both variables are declared String! here, although the Inputs on ProfileQuery can be
         * left undefined. All three root selections take destinationSlug, and only the status
         * selection also takes accountName. The AndroidSdk and IosSdk selections are sent to the
         * server but have no matching fragment in Sdk.
         */
        val QUERY_DOCUMENT: String = "\n" + 
                "  query ProfileQuery(\$accountName: String!, \$destinationSlug: String!){\n" + 
                "    swiftconnect(destinationSlug: \$destinationSlug){\n" + 
                "      __typename\n" + 
                "      enabled\n" + 
                "      info{\n" + 
                "        __typename\n" + 
                "        sdk{\n" + 
                "          __typename\n" + 
                "          ... on AndroidSdk{account{__typename name}}\n" + 
                "          ... on IosSdk{account{__typename name}}\n" + 
                "          ... on SwiftConnectHidSdk{token}\n" + 
                "        }\n" + 
                "      }\n" + 
                "    }\n" + 
                "    status: swiftconnectStatus(accountName: \$accountName, destinationSlug: \$destinationSlug){\n" + 
                "      __typename\n" + 
                "      active\n" + 
                "    }\n" + 
                "    settings: destinationSettings(destinationSlug: \$destinationSlug){\n" + 
                "      __typename\n" + 
                "      parking{\n" + 
                "        __typename\n" + 
                "        enabled\n" + 
                "        estimatedPriceEnabled\n" + 
                "      }\n" + 
                "      store{\n" + 
                "        __typename\n" + 
                "        enabled\n" + 
                "      }\n" + 
                "    }\n" + 
                "  }"
        private val OPERATION_ID: String =
                "bfcd0cd52cd495fbc7d98db3a86ec6b3adda31038e1cea8c4f369754bae2d944"

        /**
         * Returned by name(). It matches the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProfileQuery"
        }
    }
}
