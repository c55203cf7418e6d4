/*
 * Maps a GraphQL BookableProduct fragment between Apollo's response readers and writers and plain
 * Kotlin data classes. Each class keeps a private RESPONSE_FIELDS array whose index order is
 * shared by two things: its companion invoke, which reads a ResponseReader into an instance, and
 * its marshaller, which writes the same fields back in that order. BookableProductData nests
 * Availability, Mod, OutputField and Vendor. Availability and Mod wrap ProductAvailabilityData and
 * ModData in Fragments holders, so those fragments' fields sit on the same object as __typename.
 * The Mapper functions wrap invoke for Apollo calls that take a ResponseFieldMapper.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * Immutable result of the fragment. Every non-null property is enforced by a !! in invoke, so a
 * response missing any of them fails while parsing rather than later. __typename has a default,
 * but invoke always passes the value read from the response.
 */
data class BookableProductData(
  val __typename: String = "BookableProduct",
  val uuid: String,
  val name: String,
  val description: String?,
  val image: String?,
  val unitPrice: Int,
  val available: Boolean,
  val showTermsAndConditions: Boolean,
  val availability: Availability,
  val mods: List<Mod>,
  val outputFields: List<OutputField>,
  val vendor: Vendor
) : GraphqlFragment {
  /**
   * Writes all twelve fields in RESPONSE_FIELDS index order. uuid and image go through
   * writeCustom, so they are written as the UUID and URI custom types declared at indexes 1 and 4.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@BookableProductData.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
        this@BookableProductData.uuid)
    writer.writeString(RESPONSE_FIELDS[2], this@BookableProductData.name)
    writer.writeString(RESPONSE_FIELDS[3], this@BookableProductData.description)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
        this@BookableProductData.image)
    writer.writeInt(RESPONSE_FIELDS[5], this@BookableProductData.unitPrice)
    writer.writeBoolean(RESPONSE_FIELDS[6], this@BookableProductData.available)
    writer.writeBoolean(RESPONSE_FIELDS[7], this@BookableProductData.showTermsAndConditions)
    writer.writeObject(RESPONSE_FIELDS[8], this@BookableProductData.availability.marshaller())
    // Each mod is written as a nested object through its own marshaller, keeping the list's
    // element order.
    writer.writeList(RESPONSE_FIELDS[9], this@BookableProductData.mods) { items, listItemWriter ->
      items?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeList(RESPONSE_FIELDS[10], this@BookableProductData.outputFields) { items, listItemWriter ->
      items?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[11], this@BookableProductData.vendor.marshaller())
  }

  /**
   * Holds the availability object. The response carries __typename plus the spread
   * productAvailabilityData fields at the same level, so the parsed fragment lives in fragments
   * rather than in separate properties.
   */
  data class Availability(
    val __typename: String = "ProductAvailability",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Availability.__typename)
      // The fragment's marshaller runs on this same writer instead of through writeObject. Its
      // fields therefore land beside __typename rather than in a nested object, mirroring the
      // spread in the query text.
      this@Availability.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val productAvailabilityData: ProductAvailabilityData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.productAvailabilityData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds the fragment from the same reader the enclosing object uses. If readFragment
         * returns null, the !! throws a NullPointerException, so an Availability never holds a
         * missing fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val productAvailabilityData = reader.readFragment<ProductAvailabilityData>(RESPONSE_FIELDS[0]) { fragmentReader ->
            ProductAvailabilityData.invoke(fragmentReader)
          }!!
          return Fragments(productAvailabilityData)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          return@ResponseFieldMapper invoke(reader)
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller only use index 0 of this array.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments so the fragment fields are
       * parsed from this object's level.
       */
      operator fun invoke(reader: ResponseReader): Availability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Availability(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }
    }
  }

  /**
   * Same shape as Availability, but wraps ModData; invoke builds one instance per element of the
   * mods list.
   */
  data class Mod(
    val __typename: String = "Mod",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Mod.__typename)
      this@Mod.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val modData: ModData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.modData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val modData = reader.readFragment<ModData>(RESPONSE_FIELDS[0]) { fragmentReader ->
            ModData.invoke(fragmentReader)
          }!!
          return Fragments(modData)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          return@ResponseFieldMapper invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Mod {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Mod(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Mod> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }
    }
  }

  /**
   * Plain list element holding only a required name. No fragment spread is involved, so it reads
   * and writes its two fields directly.
   */
  data class OutputField(
    val __typename: String = "ProductOutputField",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@OutputField.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@OutputField.name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OutputField {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return OutputField(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<OutputField> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }
    }
  }

  /**
   * Vendor summary nested in the product. uuid is declared as the UUID custom type but is held as
   * a String.
   */
  data class Vendor(
    val __typename: String = "Vendor",
    val uuid: String,
    val name: String,
    val open: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Vendor.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@Vendor.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this@Vendor.name)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Vendor.open)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("open", "open", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Vendor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType is typed to String, so the uuid is kept as the String the reader yields
        // for CustomType.UUID. A null value throws through the !!.
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val open = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return Vendor(__typename, uuid, name, open)
      }

      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Query text for the fragment, for inclusion in the operations that use it. image takes the
     * variable productImageInput, so any operation including this text has to declare and supply
     * that variable. The definitions of the spread fragments productAvailabilityData and modData
     * must also be included.
     */
    val FRAGMENT_DEFINITION: String = "fragment bookableProductData on BookableProduct {\n" +
        "  __typename\n" +
        "  uuid\n" +
        "  name\n" +
        "  description\n" +
        "  image(input: \$productImageInput)\n" +
        "  unitPrice\n" +
        "  available\n" +
        "  showTermsAndConditions\n" +
        "  availability {\n" +
        "    __typename\n" +
        "    ...productAvailabilityData\n" +
        "  }\n" +
        "  mods {\n" +
        "    __typename\n" +
        "    ...modData\n" +
        "  }\n" +
        "  outputFields {\n" +
        "    __typename\n" +
        "    name\n" +
        "  }\n" +
        "  vendor {\n" +
        "    __typename\n" +
        "    uuid\n" +
        "    name\n" +
        "    open\n" +
        "  }\n" +
        "}"

    /**
     * Field descriptors in the order invoke reads and marshaller writes them. The fourth argument
     * marks optional fields, and only description and image pass true. The image entry records its
     * input argument as a reference to the productImageInput variable, matching the definition
     * text.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forCustomType("image", "image", mapOf(Pair("input", mapOf(Pair("kind", "Variable"), Pair("variableName", "productImageInput")))), true, CustomType.URI, null),
      ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
      ResponseField.forBoolean("available", "available", null, false, null),
      ResponseField.forBoolean("showTermsAndConditions", "showTermsAndConditions", null, false, null),
      ResponseField.forObject("availability", "availability", null, false, null),
      ResponseField.forList("mods", "mods", null, false, null),
      ResponseField.forList("outputFields", "outputFields", null, false, null),
      ResponseField.forObject("vendor", "vendor", null, false, null)
    )

    /**
     * Reads each field by its index. Any required field that comes back null makes the matching !!
     * throw, so callers get either a fully populated object or an exception.
     */
    operator fun invoke(reader: ResponseReader): BookableProductData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      // description and image are the only reads without !!, so a null in the response becomes a
      // null property here.
      val description = reader.readString(RESPONSE_FIELDS[3])
      val image = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val unitPrice = reader.readInt(RESPONSE_FIELDS[5])!!
      val available = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val showTermsAndConditions = reader.readBoolean(RESPONSE_FIELDS[7])!!
      // The nested reader is scoped to the availability object, and Availability.invoke reads both
      // __typename and the spread fragment from it.
      val availability = reader.readObject<Availability>(RESPONSE_FIELDS[8]) { objectReader ->
        Availability.invoke(objectReader)
      }!!
      // A missing mods list throws at the first !!, and a null element throws in map { it!! }. An
      // empty array yields an empty list. For example, two mod objects produce a two-element list
      // in response order.
      val mods = reader.readList<Mod>(RESPONSE_FIELDS[9]) { itemReader ->
        itemReader.readObject<Mod> { objectReader ->
          Mod.invoke(objectReader)
        }
      }!!.map { it!! }
      val outputFields = reader.readList<OutputField>(RESPONSE_FIELDS[10]) { itemReader ->
        itemReader.readObject<OutputField> { objectReader ->
          OutputField.invoke(objectReader)
        }
      }!!.map { it!! }
      val vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[11]) { objectReader ->
        Vendor.invoke(objectReader)
      }!!
      // Arguments follow the constructor's declaration order, which matches RESPONSE_FIELDS
      // indexes 0 to 11.
      return BookableProductData(__typename, uuid, name, description, image, unitPrice, available,
          showTermsAndConditions, availability, mods, outputFields, vendor)
    }

    /**
     * Adapter for Apollo calls that take a ResponseFieldMapper; it only delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<BookableProductData> = ResponseFieldMapper { reader ->
      return@ResponseFieldMapper invoke(reader)
    }
  }
}
