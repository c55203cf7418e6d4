/*
 * Converts one GraphQL destination record between a response reader and Kotlin data classes, and
 * writes it back out through a response writer. Each class keeps a private RESPONSE_FIELDS array.
 * Its companion invoke(reader) reads fields by array index to build an instance, and marshaller()
 * writes the same indices, so reading and writing match only while both use the same positions.
 * Nested objects are read by handing a sub-reader to the nested class's own invoke, and are
 * written by passing that class's marshaller, so one top-level call covers the whole tree.
 * Mapper() wraps invoke for callers that need a ResponseFieldMapper.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DestinationType
import com.fenrotra.equiemandroid.module.network.gateway.type.FeatureModuleType
import com.fenrotra.equiemandroid.module.network.gateway.type.ParkingProvider

/**
 * The nullable properties (email, webAppUrl, gatewayEndpoint, integrations, attributes) are
 * exactly those whose descriptors are marked optional. invoke reads only these without a non-null
 * assertion.
 */
data class DestinationData(
	val __typename: String = "Destination",
	val uuid: String,
	val type: DestinationType,
	val name: String,
	@Deprecated(message = "use one of the fields from domain service instead")
	val email: String?,
	val webAppUrl: String?,
	val address: String,
	val latitude: Double,
	val longitude: Double,
	val active: Boolean,
	val gatewayEndpoint: String?,
	val featureModules: List<FeatureModule>,
	val integrations: Integrations?,
	val settings: Settings,
	val attributes: List<Attribute>?
) : GraphqlFragment {
	/**
	 * Writes each property at the same index that invoke reads it from. Reordering RESPONSE_FIELDS
	 * without changing both methods would pair values with the wrong field descriptors.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		// uuid uses the UUID custom scalar, so it must go through writeCustom, which takes the
		// CustomTypeField subtype. The cast holds because index 1 is built with forCustomType.
		writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
		// The enum is written as its raw string, the same form that invoke passes to
		// DestinationType.safeValueOf when reading.
		writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
		writer.writeString(RESPONSE_FIELDS[3], name)
		// The property is deprecated but is still written, because the fragment text still selects
		// email.
		writer.writeString(RESPONSE_FIELDS[4], email)
		// webAppUrl is a URI custom scalar held as a String. A null value is passed to the writer
		// unchanged, which matches its optional descriptor.
		writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, webAppUrl)
		writer.writeString(RESPONSE_FIELDS[6], address)
		writer.writeDouble(RESPONSE_FIELDS[7], latitude)
		writer.writeDouble(RESPONSE_FIELDS[8], longitude)
		writer.writeBoolean(RESPONSE_FIELDS[9], active)
		// gatewayEndpoint is handled the same way as webAppUrl: a nullable URI custom scalar
		// written through writeCustom.
		writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, gatewayEndpoint)
		// Each FeatureModule is written as a nested object through its own marshaller. The value?.
		// guard only matters for a null list, and this non-null property cannot hold one.
		writer.writeList(RESPONSE_FIELDS[11], featureModules) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
		// A null integrations produces a null marshaller, so the field is written as null at
		// optional index 12.
		writer.writeObject(RESPONSE_FIELDS[12], integrations?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[13], settings.marshaller())
		// When attributes is null, value?.forEach writes no items.
		writer.writeList(RESPONSE_FIELDS[14], attributes) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
	}

	/**
	 * One entry of the destination's optional attributes list, mapped to three required fields.
	 */
	data class Attribute(
		val __typename: String = "SiteAttribute",
		val uuid: String,
		val name: String
	) {
		/**
		 * Writes indices 0 to 2 in the same order invoke reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
			writer.writeString(RESPONSE_FIELDS[2], name)
		}

		companion object {
			/**
			 * This order defines the indices used by both marshaller and invoke. Every entry has
			 * its optional flag set to false, which is why invoke asserts each result non-null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
					ResponseField.forString("name", "name", null, false, null)
			)

			/**
			 * Builds an Attribute from the reader. A null in any of the three fields throws
			 * NullPointerException at its !!, so no partial Attribute is ever built.
			 */
			operator fun invoke(reader: ResponseReader): Attribute = reader.run {
				Attribute(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
						name = readString(RESPONSE_FIELDS[2])!!
				)
			}

            /**
             * Adapts invoke to the ResponseFieldMapper interface by forwarding the reader it
             * receives.
             */
            fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { reader -> Attribute(reader) }
		}
	}

	/**
	 * Branding settings. appHeroImage and logo are the only optional fields here; every other
	 * field is asserted non-null on read.
	 */
	data class Branding(
		val __typename: String = "Branding",
		val appHeroImage: String?,
		val mobileColour: String,
		val mobileContrastColour: String,
		val mobileColourIsDark: Boolean,
		val mobileWhiteContrastColour: String,
		val logo: String?,
		val textOverAppHeroImage: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// appHeroImage is written through plain writeString, not as a custom scalar. A null
			// value is passed through.
			writer.writeString(RESPONSE_FIELDS[1], appHeroImage)
			writer.writeString(RESPONSE_FIELDS[2], mobileColour)
			writer.writeString(RESPONSE_FIELDS[3], mobileContrastColour)
			writer.writeBoolean(RESPONSE_FIELDS[4], mobileColourIsDark)
			writer.writeString(RESPONSE_FIELDS[5], mobileWhiteContrastColour)
			// logo is optional like appHeroImage, so null reaches the writer as is.
			writer.writeString(RESPONSE_FIELDS[6], logo)
			writer.writeBoolean(RESPONSE_FIELDS[7], textOverAppHeroImage)
		}

		companion object {
			/**
			 * Indices 1 and 6 are marked optional, matching the two nullable properties.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("appHeroImage", "appHeroImage", null, true, null),
				ResponseField.forString("mobileColour", "mobileColour", null, false, null),
				ResponseField.forString("mobileContrastColour", "mobileContrastColour", null, false, null),
				ResponseField.forBoolean("mobileColourIsDark", "mobileColourIsDark", null, false, null),
				ResponseField.forString("mobileWhiteContrastColour", "mobileWhiteContrastColour", null, false, null),
				ResponseField.forString("logo", "logo", null, true, null),
				ResponseField.forBoolean("textOverAppHeroImage", "textOverAppHeroImage", null, false, null)
            )

			/**
			 * Reads eight fields by index. For example, a response with logo null gives logo =
			 * null, while a null mobileColour throws NullPointerException at its !!.
			 */
			operator fun invoke(reader: ResponseReader): Branding = reader.run {
				Branding(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						appHeroImage = readString(RESPONSE_FIELDS[1]),
						mobileColour = readString(RESPONSE_FIELDS[2])!!,
						mobileContrastColour = readString(RESPONSE_FIELDS[3])!!,
						mobileColourIsDark = readBoolean(RESPONSE_FIELDS[4])!!,
						mobileWhiteContrastColour = readString(RESPONSE_FIELDS[5])!!,
						logo = readString(RESPONSE_FIELDS[6]),
						textOverAppHeroImage = readBoolean(RESPONSE_FIELDS[7])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Branding> = ResponseFieldMapper.invoke { reader -> Branding(reader) }
		}
	}

	/**
	 * Building-info settings, including a required list of categories.
	 */
	data class BuildingInfo(
		val __typename: String = "BuildingInfo",
		val enabled: Boolean,
		val title: String?,
		val image: String?,
		val categories: List<Category>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
			writer.writeString(RESPONSE_FIELDS[2], title)
			// image is a URI custom scalar, so it is cast to CustomTypeField for writeCustom,
			// while title beside it uses plain writeString.
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, image)
			// Each category is written through its own marshaller inside the list writer.
			writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
		}

		companion object {
			/**
			 * The descriptor at index 4 is a non-optional list, and invoke enforces this with two
			 * separate assertions.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabled", "enabled", null, false, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
					ResponseField.forList("categories", "categories", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): BuildingInfo = reader.run {
				// readList returns a nullable list of nullable items. The first !! rejects a
				// missing list, and map { it!! } rejects any null element. For example, [{…},
				// null] throws on the second item, while [] yields an empty list.
				BuildingInfo(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						enabled = readBoolean(RESPONSE_FIELDS[1])!!,
						title = readString(RESPONSE_FIELDS[2]),
						image = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
						categories = readList(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Category> { reader -> Category(reader) } }!!.map { it!! }
				)
			}

            fun Mapper(): ResponseFieldMapper<BuildingInfo> = ResponseFieldMapper.invoke { reader -> BuildingInfo(reader) }
		}
	}

	/**
	 * One building-info category. It has the same three fields as Attribute but a different
	 * __typename default.
	 */
	data class Category(
		val __typename: String = "BuildingInfoCategory",
		val uuid: String,
		val name: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
			writer.writeString(RESPONSE_FIELDS[2], name)
		}

		companion object {
			/**
			 * The uuid descriptor uses the UUID custom scalar, as in Attribute, so both marshaller
			 * and invoke cast index 1 to CustomTypeField.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
					ResponseField.forString("name", "name", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Category = reader.run {
				Category(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
						name = readString(RESPONSE_FIELDS[2])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader -> Category(reader) }
		}
	}

	/**
	 * One enabled feature entry of a destination, with a typed kind, an optional url and a
	 * required label.
	 */
	data class FeatureModule(
		val __typename: String = "FeatureModule",
		val type: FeatureModuleType,
		val url: String?,
		val label: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The enum is written as its raw string, mirroring how invoke reads it back.
			writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
			// url is a plain string field here, unlike the URI custom scalars elsewhere in this
			// fragment.
			writer.writeString(RESPONSE_FIELDS[2], url)
			writer.writeString(RESPONSE_FIELDS[3], label)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forEnum("type", "type", null, false, null),
					ResponseField.forString("url", "url", null, true, null),
					ResponseField.forString("label", "label", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): FeatureModule = reader.run {
				// type is read as a string and then mapped with FeatureModuleType.safeValueOf. A
				// null type throws at !! before that mapping runs.
				FeatureModule(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						type = FeatureModuleType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
						url = readString(RESPONSE_FIELDS[2]),
						label = readString(RESPONSE_FIELDS[3])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<FeatureModule> = ResponseFieldMapper.invoke { reader -> FeatureModule(reader) }
		}
	}

	/**
	 * Holds a single enabled flag. Openpath, NewsAndEvents and Store have the same two-field shape
	 * and differ only in their __typename default.
	 */
	data class Gallagher(
		val __typename: String = "GallagherDestinationIntegration",
		val enabled: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabled", "enabled", null, false, null)
			)

			/**
			 * Both fields are required, so a missing enabled flag throws instead of defaulting to
			 * false.
			 */
			operator fun invoke(reader: ResponseReader): Gallagher = reader.run {
				Gallagher(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						enabled = readBoolean(RESPONSE_FIELDS[1])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Gallagher> = ResponseFieldMapper.invoke { reader -> Gallagher(reader) }
		}
	}

	/**
	 * Holds both integration flags. integrations is optional on DestinationData, but once present,
	 * both children are required.
	 */
	data class Integrations(
		val __typename: String = "DestinationIntegrations",
		val gallagher: Gallagher,
		val openpath: Openpath
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// Each child object is written through its own marshaller, in index order 1 then 2.
			writer.writeObject(RESPONSE_FIELDS[1], gallagher.marshaller())
			writer.writeObject(RESPONSE_FIELDS[2], openpath.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("gallagher", "gallagher", null, false, null),
					ResponseField.forObject("openpath", "openpath", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Integrations = reader.run {
				// readObject passes a reader scoped to the nested object to the child invoke. A
				// null gallagher or openpath throws at !!.
				Integrations(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						gallagher = readObject<Gallagher>(RESPONSE_FIELDS[1]) { reader -> Gallagher(reader) }!!,
						openpath = readObject<Openpath>(RESPONSE_FIELDS[2]) { reader -> Openpath(reader) }!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Integrations> = ResponseFieldMapper.invoke { reader -> Integrations(reader) }
		}
	}

	/**
	 * News-and-events settings, reduced to one required flag.
	 */
	data class NewsAndEvents(
		val __typename: String = "NewsAndEventsSettings",
		val enabled: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabled", "enabled", null, false, null)
			)

			/**
			 * Reads the flag as non-null. A null value throws rather than being treated as
			 * disabled.
			 */
			operator fun invoke(reader: ResponseReader): NewsAndEvents = reader.run {
				NewsAndEvents(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						enabled = readBoolean(RESPONSE_FIELDS[1])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<NewsAndEvents> = ResponseFieldMapper.invoke { reader -> NewsAndEvents(reader) }
		}
	}

	/**
	 * Openpath integration flag, read and written just like Gallagher.
	 */
	data class Openpath(
		val __typename: String = "OpenpathDestinationIntegration",
		val enabled: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabled", "enabled", null, false, null)
			)

			/**
			 * Both fields are asserted non-null, as in Gallagher.
			 */
			operator fun invoke(reader: ResponseReader): Openpath = reader.run {
				Openpath(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						enabled = readBoolean(RESPONSE_FIELDS[1])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Openpath> = ResponseFieldMapper.invoke { reader -> Openpath(reader) }
		}
	}

	/**
	 * Parking settings: an enabled flag plus a required provider enum.
	 */
	data class Parking(
		val __typename: String = "ParkingSettings",
        val parkingEnabled: Boolean,
		val parkingProvider: ParkingProvider
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], parkingEnabled)
			// The provider is written as its raw string, which is the same form read back at index
			// 2.
			writer.writeString(RESPONSE_FIELDS[2], parkingProvider.rawValue)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("parkingEnabled", "parkingEnabled", null, false, null),
					ResponseField.forEnum("parkingProvider", "parkingProvider", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Parking = reader.run {
				// parkingProvider is read as a string and mapped with ParkingProvider.safeValueOf.
				// A null string throws at !! before that mapping.
				Parking(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						parkingEnabled = readBoolean(RESPONSE_FIELDS[1])!!,
						parkingProvider = ParkingProvider.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
				)
			}

            fun Mapper(): ResponseFieldMapper<Parking> = ResponseFieldMapper.invoke { reader -> Parking(reader) }
		}
	}

	/**
	 * Groups the five required settings sections. marshaller and invoke each recurse into every
	 * section's own marshaller or invoke.
	 */
	data class Settings(
		val __typename: String = "DestinationSettings",
		val branding: Branding,
		val buildingInfo: BuildingInfo,
		val newsAndEvents: NewsAndEvents,
		val parking: Parking,
		val store: Store
	) {
		/**
		 * Sections are written in index order 1 to 5, matching the descriptor array below.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], branding.marshaller())
			writer.writeObject(RESPONSE_FIELDS[2], buildingInfo.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], newsAndEvents.marshaller())
			writer.writeObject(RESPONSE_FIELDS[4], parking.marshaller())
			writer.writeObject(RESPONSE_FIELDS[5], store.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("branding", "branding", null, false, null),
					ResponseField.forObject("buildingInfo", "buildingInfo", null, false, null),
					ResponseField.forObject("newsAndEvents", "newsAndEvents", null, false, null),
					ResponseField.forObject("parking", "parking", null, false, null),
					ResponseField.forObject("store", "store", null, false, null)
			)

			/**
			 * Each section is read through its nested invoke, and a missing section throws at its
			 * !!. A Settings is therefore built only when all five are present.
			 */
			operator fun invoke(reader: ResponseReader): Settings = reader.run {
				Settings(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						branding = readObject<Branding>(RESPONSE_FIELDS[1]) { reader -> Branding(reader) }!!,
						buildingInfo = readObject<BuildingInfo>(RESPONSE_FIELDS[2]) { reader -> BuildingInfo(reader) }!!,
						newsAndEvents = readObject<NewsAndEvents>(RESPONSE_FIELDS[3]) { reader -> NewsAndEvents(reader) }!!,
						parking = readObject<Parking>(RESPONSE_FIELDS[4]) { reader -> Parking(reader) }!!,
						store = readObject<Store>(RESPONSE_FIELDS[5]) { reader -> Store(reader) }!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Settings> = ResponseFieldMapper.invoke { reader -> Settings(reader) }
		}
	}

	/**
	 * Store settings with one required enabled flag.
	 */
	data class Store(
		val __typename: String = "Store",
		val enabled: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabled", "enabled", null, false, null)
			)

			/**
			 * Same read pattern as the other single-flag sections: typename and flag, both
			 * asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): Store = reader.run {
				Store(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						enabled = readBoolean(RESPONSE_FIELDS[1])!!
				)
			}

            fun Mapper(): ResponseFieldMapper<Store> = ResponseFieldMapper.invoke { reader -> Store(reader) }
		}
	}

	/**
	 * Top-level companion that holds the fragment text, the root descriptors and the entry points
	 * for reading.
	 */
	companion object {
		/**
		 * GraphQL fragment text that selects the same fields, nested the same way, as the
		 * RESPONSE_FIELDS arrays. Adding a field means changing this text, the matching descriptor
		 * array, the constructor, invoke and marshaller together.
		 */
		val FRAGMENT_DEFINITION: String = "fragment destinationData on Destination {\n  __typename\n  uuid\n  type\n  name\n  email\n  webAppUrl\n  address\n  latitude\n  longitude\n  active\n  gatewayEndpoint\n  featureModules {\n    __typename\n    type\n    url\n    label\n  }\n  integrations {\n    __typename\n    gallagher {\n      __typename\n      enabled\n    }\n    openpath {\n      __typename\n      enabled\n    }\n  }\n  settings {\n    __typename\n    branding {\n      __typename\n      appHeroImage\n      mobileColour\n      mobileContrastColour\n      mobileColourIsDark\n      mobileWhiteContrastColour\n      logo\n      textOverAppHeroImage\n    }\n    buildingInfo {\n      __typename\n      enabled\n      title\n      image\n      categories {\n        __typename\n        uuid\n        name\n      }\n    }\n    newsAndEvents {\n      __typename\n      enabled\n    }\n    parking {\n      __typename\n      parkingEnabled\n      parkingProvider\n    }\n    store {\n      __typename\n      enabled\n    }\n  }\n  attributes {\n    __typename\n    uuid\n    name\n  }\n}"
		/**
		 * Root descriptors. Indices 4, 5, 10, 12 and 14 are optional, matching the nullable
		 * properties. Indices 1, 5 and 10 are custom scalars, which explains the casts in
		 * marshaller and invoke.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
				ResponseField.forEnum("type", "type", null, false, null),
				ResponseField.forString("name", "name", null, false, null),
				ResponseField.forString("email", "email", null, true, null),
				ResponseField.forCustomType("webAppUrl", "webAppUrl", null, true, CustomType.URI, null),
				ResponseField.forString("address", "address", null, false, null),
				ResponseField.forDouble("latitude", "latitude", null, false, null),
				ResponseField.forDouble("longitude", "longitude", null, false, null),
				ResponseField.forBoolean("active", "active", null, false, null),
				ResponseField.forCustomType("gatewayEndpoint", "gatewayEndpoint", null, true, CustomType.URI, null),
				ResponseField.forList("featureModules", "featureModules", null, false, null),
				ResponseField.forObject("integrations", "integrations", null, true, null),
				ResponseField.forObject("settings", "settings", null, false, null),
				ResponseField.forList("attributes", "attributes", null, true, null)
        )

		/**
		 * Reads the fifteen root fields in index order. Required scalars are asserted with !!, and
		 * enums go through DestinationType.safeValueOf.
		 */
		operator fun invoke(reader: ResponseReader): DestinationData = reader.run {
			// featureModules rejects both a missing list and null items. attributes uses ?.map, so
			// a missing list stays null, while a null item inside a present list still throws.
			// integrations is read without an assertion.
			DestinationData(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					type = DestinationType.safeValueOf(readString(RESPONSE_FIELDS[2])!!),
					name = readString(RESPONSE_FIELDS[3])!!,
					email = readString(RESPONSE_FIELDS[4]),
					webAppUrl = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
					address = readString(RESPONSE_FIELDS[6])!!,
					latitude = readDouble(RESPONSE_FIELDS[7])!!,
					longitude = readDouble(RESPONSE_FIELDS[8])!!,
					active = readBoolean(RESPONSE_FIELDS[9])!!,
					gatewayEndpoint = readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
					featureModules = readList(RESPONSE_FIELDS[11]) { reader -> reader.readObject<FeatureModule> { reader -> FeatureModule(reader) } }!!.map { it!! },
					integrations = readObject<Integrations>(RESPONSE_FIELDS[12]) { reader -> Integrations(reader) },
					settings = readObject<Settings>(RESPONSE_FIELDS[13]) { reader -> Settings(reader) }!!,
					attributes = readList(RESPONSE_FIELDS[14]) { reader -> reader.readObject<Attribute> { reader -> Attribute(reader) } }?.map { it!! }
			)
		}

        /**
         * Entry point for callers holding a ResponseFieldMapper. It forwards the reader to invoke,
         * which drives the whole nested read.
         */
        fun Mapper(): ResponseFieldMapper<DestinationData> = ResponseFieldMapper.invoke { reader -> DestinationData(reader) }
	}
}
