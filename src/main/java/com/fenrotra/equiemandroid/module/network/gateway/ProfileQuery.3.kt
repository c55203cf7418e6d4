package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DestinationData
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessControlSystem
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * Apollo query named "profile" with no variables: it asks for the destination and spreads the
 * destinationData fragment over it.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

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
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun marshaller(): ResponseFieldMarshaller {
            val companion = ResponseFieldMarshaller.Companion
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes fields in the same index order as RESPONSE_FIELDS. Index 1 is cast to
                    // CustomTypeField, which only holds while entry 1 is built with forCustomType.
                    writer.writeString(RESPONSE_FIELDS[0], this@Destination.__typename)
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                    // Enum values are written back as their raw schema strings, the form that
                    // safeValueOf reads.
                    writer.writeList(RESPONSE_FIELDS[2], accessControls) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeString(item.rawValue) }
                    }
                    writer.writeList(RESPONSE_FIELDS[3], homeUIWidgetsV2) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(RESPONSE_FIELDS[4], featureModules) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    // A null integrations or taxRegion is passed on as a null marshaller, which
                    // writes the field as null.
                    writer.writeObject(RESPONSE_FIELDS[5], integrations?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[6], settings.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[7], taxRegion?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The marshaller and invoke read this array by position, so reordering entries or
             * inserting one shifts every index below it. Only integrations and taxRegion are
             * marked optional; every other field is required.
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
                // Required fields use !!, so a missing value throws NullPointerException instead
                // of producing a partial Destination. For the lists, map { it!! } also throws if
                // any single item is null, and it turns List<T?> into List<T>.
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
             * Adapts invoke to the ResponseFieldMapper interface so this type can be passed where
             * a mapper is expected.
             */
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun Mapper(): ResponseFieldMapper<Destination> {
                val companion = ResponseFieldMapper.Companion
                return companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Holds the destination as __typename plus the fields spread from the destinationData
     * fragment.
     */
    data class Destination1(
            val __typename: String = "Destination",
            val fragments: Fragments
    ) {
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun marshaller(): ResponseFieldMarshaller {
            val companion = ResponseFieldMarshaller.Companion
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Destination1.__typename)
                    // Fragment fields go into the same writer, so they are flattened next to
                    // __typename and match how invoke reads them.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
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

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            operator fun invoke(reader: ResponseReader): Destination1 {
                return Destination1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun Mapper(): ResponseFieldMapper<Destination1> {
                val companion = ResponseFieldMapper.Companion
                return companion.invoke { reader -> invoke(reader) }
            }
        }

        data class Fragments(
                val destinationData: DestinationData
        ) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            fun marshaller(): ResponseFieldMarshaller {
                val companion = ResponseFieldMarshaller.Companion
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(destinationData.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment is tied to the __typename field, which is how the reader locates
                 * where fragment data begins.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(
                                "__typename", "__typename", null
                        )
                )

                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a null fragment result throw, so a Fragments instance always
                    // holds destinationData.
                    val _destinationData = reader.readFragment<DestinationData>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        DestinationData(fragmentReader)
                    }!!
                    return Fragments(
                            destinationData = _destinationData
                    )
                }

                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    val companion = ResponseFieldMapper.Companion
                    return companion.invoke { reader -> invoke(reader) }
                }
            }
        }
    }

    companion object {
        /**
         * The homeUIWidgetsV2 arguments here must match the arguments map on RESPONSE_FIELDS[3] in
         * Destination, or stored and requested fields will not line up. trimIndent removes the
         * shared leading indentation before the text is sent.
         */
        val QUERY_DOCUMENT: String = """
        query profile {
          destination {
            __typename
            ...destinationData
          }
        }
        fragment destinationData on Destination {
          __typename
          uuid
          accessControls
          homeUIWidgetsV2(platform: MOBILE, enabled: true, widgetTypes: [CURATED, DISCOUNT, FEEDBACK, EVENTS, FEATURED, FORME, NEWS, POPULAR, REORDER, QUICKLINKS, TRENDING]) {
            __typename
            widgetType
            position
          }
          featureModules
          integrations {
            __typename
            mambuSite
            airship {
              __typename
              appKey
              masterSecret
              inApp
            }
            exponea {
              __typename
              projectId
              apiUrl
            }
            amplitude {
              __typename
              apiKey
            }
            mixpanel {
              __typename
              apiKey
            }
          }
          settings {
            __typename
            navigation {
              __typename
              hamburgerMenu {
                __typename
                menuItem
                enabled
                sortOrder
              }
            }
            marketplace {
              __typename
              showProductIncVatPrice
              showMealIncVatPrice
              sortVendorsByEnabled
              ordering {
                __typename
                maxAmountPerDay {
                  __typename
                  amount
                  currency
                }
                singleMeal {
                  __typename
                  enabled
                }
                multipleMealsAmount
                multipleMealsNoSideBar
                piecesOfFood
                proteinMiddleServe
                vegetableCarbSide
                proteinServeSize
                vegetableCarbServe
                tncUrl
                fulfilmentSlotGap
                fulfilmentAdvanceLimit {
                  __typename
                  maxAmount
                  maxUnit
                }
              }
            }
            meals {
              __typename
              englishMealStc
              defaultPartnerFoodImages
            }
            authentication {
              __typename
              emailEnabled
              pinEnabled
            }
            tracking {
              __typename
              vgsProductionEnvironment
            }
            features {
              __typename
              slideshowMaxPageSize
              simplifiedTicker
            }
            loyaltyPoints {
              __typename
              home {
                __typename
                icon
                title
                description
              }
              transactionHistory {
                __typename
                expireTimeFrame
                expireTimeUnit
                activeBalanceName
                activeBalanceIcon
                inactiveBalanceName
                inactiveBalanceIcon
              }
            }
          }
          taxRegion {
            __typename
            currencySymbol
            currencyIsoCode
            decimalPlaces
            name
          }
        }
        """.trimIndent()

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "profile"
            }
        }
    }
}
