/*
 * Converts the GraphQL fragment plainProductData on PlainProduct to and from Kotlin data classes,
 * using Apollo's ResponseReader and ResponseWriter. The companion invoke reads each field by its
 * position in RESPONSE_FIELDS and builds the nested Availability, Vendor, Mod and OutputField
 * objects. Each nested class has its own field table, invoke and marshaller. marshaller writes the
 * same fields back in the same order. Availability and Mod hold their content in Fragments
 * wrappers that hand off to ProductAvailabilityData and ModData. Every class's reader and writer
 * index the same table, so table positions must stay aligned with both.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * Holds one PlainProduct read from a response. The four nullable properties (description, image,
 * turnAroundTime, stock) match the table entries built with optional set to true, and all others
 * are required. The __typename default only applies to hand-built instances, because invoke always
 * passes the value it read.
 */
data class PlainProductData (
	val __typename: kotlin.String = "PlainProduct",
	val uuid: kotlin.String,
	val name: kotlin.String,
	val description: kotlin.String?,
	val image: kotlin.String?,
	val unitPrice: kotlin.Int,
	val available: kotlin.Boolean,
	val turnAroundTime: kotlin.Int?,
	val outOfStock: kotlin.Boolean,
	val stock: kotlin.Int?,
	val showTermsAndConditions: kotlin.Boolean,
	val availability: Availability,
	val vendor: Vendor,
	val mods: List<Mod>,
	val outputFields: List<OutputField>
) : GraphqlFragment {
	/**
	 * Writes each property under the RESPONSE_FIELDS entry at the same index invoke reads it from.
	 * Adding or reordering a field means changing the table, invoke and this method together.
	 */
	override fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0],
					this@PlainProductData.__typename)
			// Indexes 1 and 4 are built with forCustomType, so the cast to CustomTypeField holds.
			// Pointing these calls at any other index would throw ClassCastException.
			writer.writeCustom(
					RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
					this@PlainProductData.uuid)
			writer.writeString(RESPONSE_FIELDS[2],
					this@PlainProductData.name)
			writer.writeString(RESPONSE_FIELDS[3],
					this@PlainProductData.description)
			writer.writeCustom(
					RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
					this@PlainProductData.image)
			writer.writeInt(RESPONSE_FIELDS[5],
					this@PlainProductData.unitPrice)
			writer.writeBoolean(RESPONSE_FIELDS[6],
					this@PlainProductData.available)
			// Nullable values such as turnAroundTime and stock are written as null when absent,
			// and their table entries are marked optional.
			writer.writeInt(RESPONSE_FIELDS[7],
					this@PlainProductData.turnAroundTime)
			writer.writeBoolean(RESPONSE_FIELDS[8],
					this@PlainProductData.outOfStock)
			writer.writeInt(RESPONSE_FIELDS[9],
					this@PlainProductData.stock)
			writer.writeBoolean(RESPONSE_FIELDS[10],
					this@PlainProductData.showTermsAndConditions)
			// Nested objects are written through their own marshallers, so each nested class
			// controls the layout under its field.
			writer.writeObject(RESPONSE_FIELDS[11],
					this@PlainProductData.availability.marshaller())
			writer.writeObject(RESPONSE_FIELDS[12],
					this@PlainProductData.vendor.marshaller())
			// The writer API types the lambda's value as nullable, hence the safe call. Here mods
			// is never null, and an empty list writes an empty list.
			writer.writeList(RESPONSE_FIELDS[13], this@PlainProductData.mods) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value.marshaller())
				}
			}
			writer.writeList(RESPONSE_FIELDS[14],
					this@PlainProductData.outputFields) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value.marshaller())
				}
			}
		}
	}

	/**
	 * Wraps the availability object. Only __typename is read directly, and everything else comes
	 * from the ProductAvailabilityData fragment held in fragments.
	 */
	data class Availability(
		val __typename: kotlin.String = "ProductAvailability",
		val fragments: Fragments
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),
						ResponseField.forString("__typename", "__typename",
					null, false, null))

			/**
			 * Reads __typename first, then hands the same reader to Fragments, so the typename and
			 * the fragment's fields come from one response object. A missing __typename throws at
			 * the !!.
			 */
			operator fun invoke(reader: ResponseReader): Availability = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				Availability(__typename = __typename,
						fragments = fragments)
			}

			fun Mapper(): ResponseFieldMapper<Availability> {
				return ResponseFieldMapper { Availability.invoke(it) }
			}
		}

		/**
		 * Writes __typename, then runs the fragment marshaller on the same writer rather than as a
		 * nested object. The fragment's fields therefore sit beside __typename in one object.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],
						this@Availability.__typename)
				this@Availability.fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val productAvailabilityData: ProductAvailabilityData
		) {
			companion object {
				/**
				 * readFragment looks up this single entry. A null result throws at the !! below,
				 * so every availability object must yield ProductAvailabilityData.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments =
						reader.run {
					// ProductAvailabilityData parses from the reader passed in, so its fields are
					// read from the availability object itself.
					val productAvailabilityData = readFragment<ProductAvailabilityData>(RESPONSE_FIELDS[0]) { reader ->
						ProductAvailabilityData(reader)
					}!!
					Fragments(productAvailabilityData =
							productAvailabilityData)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { Fragments.invoke(it) }
				}
			}

			/**
			 * Writes the fragment's fields into the enclosing writer. Availability.marshaller
			 * calls this right after writing __typename.
			 */
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller.invoke { writer ->
					writer.writeFragment(this@Fragments.productAvailabilityData.marshaller())
				}
			}
		}
	}

	/**
	 * Vendor carries no fragment. All four fields are required and are read straight from the
	 * table below.
	 */
	data class Vendor(
		val __typename: kotlin.String = "Vendor",
		val uuid: kotlin.String,
		val name: kotlin.String,
		val open: kotlin.Boolean
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),
						ResponseField.forCustomType("uuid", "uuid", null,
					false, CustomType.UUID, null), ResponseField.forString("name",
						"name", null, false, null),
					ResponseField.forBoolean("open", "open", null, false, null))

			operator fun invoke(reader: ResponseReader): Vendor = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// Like the top-level uuid, this value is kept as a String even though its field is
				// declared with CustomType.UUID.
				val uuid = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				val name = readString(RESPONSE_FIELDS[2])!!
				val open = readBoolean(RESPONSE_FIELDS[3])!!
				Vendor(__typename = __typename,
						uuid = uuid,
						name = name,
						open = open)
			}

			fun Mapper(): ResponseFieldMapper<Vendor> {
				return ResponseFieldMapper { Vendor.invoke(it) }
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],
						this@Vendor.__typename)
				writer.writeCustom(
						RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
						this@Vendor.uuid)
				writer.writeString(RESPONSE_FIELDS[2],
						this@Vendor.name)
				writer.writeBoolean(RESPONSE_FIELDS[3],
						this@Vendor.open)
			}
		}
	}

	/**
	 * Has the same shape as Availability: __typename is read directly and the rest comes from the
	 * ModData fragment. Each element of mods is one instance.
	 */
	data class Mod(
		val __typename: kotlin.String = "Mod",
		val fragments: Fragments
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),
						ResponseField.forString("__typename", "__typename",
					null, false, null))

			/**
			 * Order matters as in Availability: __typename is read first, then Fragments reads
			 * ModData from the same reader.
			 */
			operator fun invoke(reader: ResponseReader): Mod = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				Mod(__typename = __typename,
						fragments = fragments)
			}

			fun Mapper(): ResponseFieldMapper<Mod> {
				return ResponseFieldMapper { Mod.invoke(it) }
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],
						this@Mod.__typename)
				this@Mod.fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val modData: ModData
		) {
			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments =
						reader.run {
					// The !! is applied when Fragments is constructed rather than on the read
					// itself. The effect is the same: a null fragment throws before any Mod is
					// built.
					val modData = readFragment<ModData>(RESPONSE_FIELDS[0]) { reader ->
						ModData(reader)
					}
					Fragments(modData = modData!!)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { Fragments.invoke(it) }
				}
			}

			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller.invoke { writer ->
					writer.writeFragment(this@Fragments.modData.marshaller())
				}
			}
		}
	}

	/**
	 * Only a name is selected for each output field. Both properties are required, so a null for
	 * either throws in invoke.
	 */
	data class OutputField(
		val __typename: kotlin.String = "ProductOutputField",
		val name: kotlin.String
	) {
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),
						ResponseField.forString("name", "name", null, false, null))

			operator fun invoke(reader: ResponseReader): OutputField =
					reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val name = readString(RESPONSE_FIELDS[1])!!
				OutputField(__typename = __typename,
						name = name)
			}

			fun Mapper(): ResponseFieldMapper<OutputField> {
				return ResponseFieldMapper { OutputField.invoke(it) }
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],
						this@OutputField.__typename)
				writer.writeString(RESPONSE_FIELDS[1],
						this@OutputField.name)
			}
		}
	}

	companion object {
		/**
		 * Holds the GraphQL text whose selections match RESPONSE_FIELDS one for one. trimMargin
		 * strips each line up to its leading bar. The ${'$'} escape puts a literal dollar sign
		 * into the raw string, so the image argument reads $productImageInput.
		 */
		val FRAGMENT_DEFINITION: String =
				"""fragment plainProductData on PlainProduct {
  |  __typename
  |  uuid
  |  name
  |  description
  |  image(input: ${'$'}productImageInput)
  |  unitPrice
  |  available
  |  turnAroundTime
  |  outOfStock
  |  stock
  |  showTermsAndConditions
  |  availability {
  |    __typename
  |    ...productAvailabilityData
  |  }
  |  vendor {
  |    __typename
  |    uuid
  |    name
  |    open
  |  }
  |  mods {
  |    __typename
  |    ...modData
  |  }
  |  outputFields {
  |    __typename
  |    name
  |  }
  |}
  """.trimMargin()

		/**
		 * Field table shared by invoke and marshaller. Positions 0 to 14 follow the selection
		 * order in FRAGMENT_DEFINITION. The optional flag (fourth argument) is true only for
		 * description, image, turnAroundTime and stock. The image entry passes its input argument
		 * as a reference to the variable productImageInput, matching the definition text.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename", null, false, null),
					ResponseField.forCustomType("uuid", "uuid", null, false,
				CustomType.UUID, null), ResponseField.forString("name", "name",
					null, false, null),
				ResponseField.forString("description", "description", null,
				true, null),
				ResponseField.forCustomType("image", "image",
				mapOf<kotlin.String, Any>("input" to
						mapOf<kotlin.String, Any>("kind" to "Variable",
						"variableName" to "productImageInput")), true,
				CustomType.URI, null),
				ResponseField.forInt("unitPrice", "unitPrice", null,
				false, null), ResponseField.forBoolean("available",
				"available", null, false, null),
				ResponseField.forInt("turnAroundTime", "turnAroundTime",
				null, true, null), ResponseField.forBoolean("outOfStock",
				"outOfStock", null, false, null), ResponseField.forInt("stock",
				"stock", null, true, null), ResponseField.forBoolean("showTermsAndConditions",
				"showTermsAndConditions", null, false, null),
				ResponseField.forObject("availability", "availability", null,
				false, null), ResponseField.forObject("vendor", "vendor", null,
				false, null), ResponseField.forList("mods", "mods", null,
				false, null), ResponseField.forList("outputFields",
				"outputFields", null, false, null))

		/**
		 * Reads the fields in table order and forces each required value with !!. A null or
		 * missing required value throws NullPointerException, so no PlainProductData is produced.
		 */
		operator fun invoke(reader: ResponseReader): PlainProductData =
				reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val uuid = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = readString(RESPONSE_FIELDS[2])!!
      // These optional reads keep null as it is and never force it.
      val description = readString(RESPONSE_FIELDS[3])
      val image = readCustomType<kotlin.String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val unitPrice = readInt(RESPONSE_FIELDS[5])!!
      val available = readBoolean(RESPONSE_FIELDS[6])!!
      val turnAroundTime = readInt(RESPONSE_FIELDS[7])
      val outOfStock = readBoolean(RESPONSE_FIELDS[8])!!
      val stock = readInt(RESPONSE_FIELDS[9])
      val showTermsAndConditions = readBoolean(RESPONSE_FIELDS[10])!!
      // readObject passes a reader scoped to the nested object into the lambda. availability and
      // vendor are required, so a null object throws.
      val availability = readObject<Availability>(RESPONSE_FIELDS[11]) { reader ->
          Availability(reader)
      }!!
      val vendor = readObject<Vendor>(RESPONSE_FIELDS[12]) { reader ->
          Vendor(reader)
      }!!
      // readList returns nullable items. The first !! rejects a null list and map { it!! } rejects
      // any null element. For example, an empty list gives an empty mods, while [null] throws.
      val mods = readList<Mod>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Mod> { reader ->
            Mod(reader)
          }
      }!!.map { it!! }
      val outputFields = readList<OutputField>(RESPONSE_FIELDS[14]) { reader ->
          reader.readObject<OutputField> { reader ->
            OutputField(reader)
          }
      }!!.map { it!! }
      PlainProductData(__typename = __typename,
          uuid = uuid,
          name = name,
          description = description,
          image = image,
          unitPrice = unitPrice,
          available = available,
          turnAroundTime = turnAroundTime,
          outOfStock = outOfStock,
          stock = stock,
          showTermsAndConditions = showTermsAndConditions,
          availability = availability,
          vendor = vendor,
          mods = mods,
          outputFields = outputFields)
    }

    /**
     * Returns a mapper that only delegates to invoke, for Apollo calls that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<PlainProductData> {
      return ResponseFieldMapper { PlainProductData.invoke(it) }
    }
  }
}
