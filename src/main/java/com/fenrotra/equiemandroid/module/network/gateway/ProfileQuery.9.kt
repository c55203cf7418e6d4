package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    data class TaxRegion(
        val __typename: String = "TaxRegion",
        val currency: Currency
    ) {
        /**
         * Field order matches RESPONSE_FIELDS, the same positions invoke reads from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], currency.marshaller())
        }

        companion object {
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
             * Both fields are non-optional, so a missing __typename or currency throws
             * NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader) = TaxRegion(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                currency = reader.readObject<Currency>(
                    RESPONSE_FIELDS[1]
                ) { Currency(it) }!!
            )

            /**
             * Delegates to invoke so a ResponseReader can be mapped into a TaxRegion.
             */
            fun Mapper(): ResponseFieldMapper<TaxRegion> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class Beltelor(
        val __typename: String = "BeltelorUserIntegration",
        val credentials: Credentials?,
        val enabled: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // credentials may be null, so its marshaller is only built when it is present.
            writer.writeObject(RESPONSE_FIELDS[1], credentials?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[2], enabled)
        }

        companion object {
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
             * credentials is optional and passed through as null. __typename and enabled are
             * forced with !!, so a missing one throws.
             */
            operator fun invoke(reader: ResponseReader) = Beltelor(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                credentials = reader.readObject<Credentials>(
                    RESPONSE_FIELDS[1]
                ) { Credentials(it) },
                enabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Beltelor> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class Viewer(
        val __typename: String = "User",
        val currentDestination: CurrentDestination?,
        val destinationsV2: DestinationsV2?,
        val integrations: Integrations1,
        val integrationsV2: IntegrationsV2?,
        val profile: Profile?
    ) {
        /**
         * Writes in the same positional order that invoke reads. Nullable children call their own
         * marshaller only when present.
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
             * marshaller and invoke both look up these entries by position. Inserting or
             * reordering one shifts every RESPONSE_FIELDS[n] after it, so all three lists must
             * change together. destinationsV2 is requested with first = 1000 and type = PORTAL,
             * both passed as strings.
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
             * Only __typename and integrations are forced with !!, matching the two fields marked
             * non-optional above. If either is missing from the response, this throws
             * NullPointerException instead of returning a Viewer. The other four fields are left
             * null when absent.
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

            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }
}
