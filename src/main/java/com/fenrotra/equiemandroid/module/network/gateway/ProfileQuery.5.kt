package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.UIWidgetType

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    data class HomeUIWidgetsV2(
        val __typename: String = "UIWidget",
        val uuid: String,
        val name: String,
        val type: UIWidgetType,
        val metricName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // uuid goes through the CustomType.UUID field so the registered adapter converts it,
            // while the Kotlin property stays a String.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(RESPONSE_FIELDS[2], name)
            // The enum is sent as its rawValue string and read back with UIWidgetType.safeValueOf,
            // so the two must round-trip.
            writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], metricName)
        }

        companion object {
            /**
             * Each index here is shared by marshaller() and invoke(), so reordering or inserting
             * an entry shifts both sides; all five are declared non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("metricName", "metricName", null, false, null)
            )

            /**
             * Every field is required, so a null or absent value from the server makes the
             * matching !! throw and fails the whole widget.
             */
            operator fun invoke(reader: ResponseReader): HomeUIWidgetsV2 = HomeUIWidgetsV2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                type = reader.readString(RESPONSE_FIELDS[3])!!.let { UIWidgetType.safeValueOf(it) },
                metricName = reader.readString(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<HomeUIWidgetsV2> =
                    ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    data class Info(
        val __typename: String = "SwiftconnectDestinationInfo",
        val baseUrl: String,
        val sdk: Sdk
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], baseUrl)
            // The nested Sdk writes itself through its own marshaller under the "sdk" key.
            writer.writeObject(RESPONSE_FIELDS[2], sdk.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("baseUrl", "baseUrl", null, false, null),
                ResponseField.forObject("sdk", "sdk", null, false, null)
            )

            /**
             * sdk is parsed from a nested reader scoped to that object; a null object throws at
             * the !!.
             */
            operator fun invoke(reader: ResponseReader): Info = Info(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                baseUrl = reader.readString(RESPONSE_FIELDS[1])!!,
                sdk = reader.readObject<Sdk>(RESPONSE_FIELDS[2]) { reader ->
                    Sdk(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Info> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    data class Integrations(
        val __typename: String = "DestinationIntegrations",
        val gallagher: Gallagher,
        val openpath: Openpath,
        val swiftconnect: Swiftconnect
    ) {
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
             * All three integrations are mandatory here, so a response missing any one of them
             * fails parsing rather than giving a partial result.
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

            fun Mapper(): ResponseFieldMapper<Integrations> =
                    ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * Aliases such as fcmPushToken: me and integrations: extensions rename the response keys,
         * so parsers must look up the alias, not the schema field name.
         */
        val QUERY_DOCUMENT: String = """
          query Profile {
            lower {
              me {
                phone
                phoneVerified
                phoneEnabled
              }
            }
            fcmPushToken: me {
              firebaseTokens
            }
            homeUIWidgetsV2 {
              __typename
              uuid
              name
              type
              metricName
            }
            integrations: extensions {
              destination {
                gallagher {
                  accessToken
                  connected
                  enabled
                }
                openpath {
                  connected
                  enabled
                }
                swiftconnect {
                  enabled
                  info {
                    baseUrl
                    sdk {
                      clientID
                      clientSecret
                    }
                  }
                }
              }
            }
          }
        """

        /**
         * This name has to match the operation name declared in QUERY_DOCUMENT ("query Profile").
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Profile"
        }
    }
}
