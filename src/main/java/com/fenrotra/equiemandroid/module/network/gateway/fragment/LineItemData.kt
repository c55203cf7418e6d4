/*
 * Models one GraphQL line item and the objects nested in it: the product, the mods and their
 * choices, and the RSVP with its occurrence. Each class reads itself from a ResponseReader through
 * its companion invoke and writes itself back through marshaller(). Both directions use the
 * class's own RESPONSE_FIELDS array by index, so reads and writes follow the same field order.
 * Fields declared non-optional are forced with !!, so a response that lacks one fails with a
 * NullPointerException instead of producing a partial object. Mapper() wraps invoke as the entry
 * point Apollo calls.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ModType
import java.util.Date

/**
 * Parsed response type for line items
 */
data class LineItemData(
    /**
     * The __typename field name
     */
    val __typename: String = "LineItem",
    /**
     * The product associated with the line item
     */
    val product: Product?,
    /**
     * The description of the line item
     */
    val description: String?,
    /**
     * The quantity of the line item
     */
    val quantity: Int,
    /**
     * The subtotal of the line item, not including mods
     */
    val subTotal: Int,
    /**
     * The subtotal of the line item, including mods
     */
    val subTotalIncludingMods: Int,
    /**
     * The mods of the line item
     */
    val mods: List<Mod>?,
    val userRsvp: UserRsvp?
) : GraphqlFragment {
    /**
     * Builds a marshaller that writes each property against the RESPONSE_FIELDS entry at the same
     * index used by invoke, so writing a parsed object reproduces its response shape.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When product is null, the safe call passes a null marshaller, so the field is
            // written as a null object and not skipped.
            writer.writeObject(RESPONSE_FIELDS[1], product?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], description)
            writer.writeInt(RESPONSE_FIELDS[3], quantity)
            writer.writeInt(RESPONSE_FIELDS[4], subTotal)
            writer.writeInt(RESPONSE_FIELDS[5], subTotalIncludingMods)
            // When mods is null, the callback returns before writing any item. Otherwise each Mod
            // is written as an object element in list order.
            writer.writeList(RESPONSE_FIELDS[6], mods) writer@ { value, listItemwriter ->
                if (value == null) return@writer
                value.forEach {
                    // Each Mod delegates to its own marshaller, which in turn writes its choices,
                    // so the whole nested tree is written in one pass.
                    it.marshaller().let { listItemwriter.writeObject(it) }
                }
            }

            // A null userRsvp is passed as a null marshaller, the same way as product.
            writer.writeObject(RESPONSE_FIELDS[7], userRsvp?.marshaller())
        }
    }

    companion object {
        /**
         * This GraphQL selection text must match the RESPONSE_FIELDS arrays of this class and its
         * nested classes. A field added here is not parsed until it is also added to the matching
         * array, its invoke and its marshaller.
         */
        val FRAGMENT_DEFINITION: String = "fragment lineItemData on LineItem {\n" +
                "  __typename\n" +
                "  product {\n" +
                "    __typename\n" +
                "    uuid\n" +
                "    name\n" +
                "    available\n" +
                "    outOfStock\n" +
                "  }\n" +
                "  description\n" +
                "  quantity\n" +
                "  subTotal\n" +
                "  subTotalIncludingMods\n" +
                "  mods {\n" +
                "    __typename\n" +
                "    uuid\n" +
                "    name\n" +
                "    type\n" +
                "    choices {\n" +
                "      __typename\n" +
                "      uuid\n" +
                "      unitPrice\n" +
                "      description\n" +
                "    }\n" +
                "  }\n" +
                "  userRsvp {\n" +
                "    __typename\n" +
                "    occurrence {\n" +
                "      __typename\n" +
                "      startDate\n" +
                "      endDate\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The positions in this array are the indices used by invoke and marshaller, so reordering
         * it silently shifts which value each read or write uses. The fourth argument is true only
         * for product, description, mods and userRsvp, which matches the nullable constructor
         * properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("product", "product", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forInt("quantity", "quantity", null, false, null),
                ResponseField.forInt("subTotal", "subTotal", null, false, null),
                ResponseField.forInt("subTotalIncludingMods", "subTotalIncludingMods", null, false, null),
                ResponseField.forList("mods", "mods", null, true, null),
                ResponseField.forObject("userRsvp", "userRsvp", null, true, null))

        /**
         * Reads the fields in array order. __typename, quantity, subTotal and
         * subTotalIncludingMods are forced with !!, so a missing value throws here.
         */
        operator fun invoke(reader: ResponseReader): LineItemData {

            // Builds the nested Product from the sub-reader that Apollo opens for the product
            // object.
            val productReader = { reader: ResponseReader ->
                Product(reader)

            }
            // Reads each element of the mods array as an object and parses it through Mod's own
            // invoke. For example, two mod objects give a List<Mod> of size 2.
            val modsReader = { listItemReader: ResponseReader.ListItemReader ->
                val modReader = { reader: ResponseReader ->
                    Mod(reader)

                }
                listItemReader.readObject(modReader)
            }
            val userRsvpReader = { reader: ResponseReader ->
                UserRsvp(reader)

            }
            // A null mods list stays null, but `map { it!! }` throws if any element inside the
            // list is null, as in [mod, null].
            return LineItemData(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1], productReader),
                    reader.readString(RESPONSE_FIELDS[2]), reader.readInt(RESPONSE_FIELDS[3])!!, reader.readInt(RESPONSE_FIELDS[4])!!,
                    reader.readInt(RESPONSE_FIELDS[5])!!, reader.readList(RESPONSE_FIELDS[6], modsReader)?.map { it!! },
                    reader.readObject(RESPONSE_FIELDS[7], userRsvpReader))
        }

        /**
         * Returns a mapper that defers to invoke, so parsing goes through one path whether it is
         * called directly or through Apollo.
         */
        fun Mapper(): ResponseFieldMapper<LineItemData> = ResponseFieldMapper { reader -> LineItemData(reader) }
    }

    /**
     * All five product fields are required. A product in the response that lacks any of them fails
     * parsing of the whole line item.
     */
    data class Product(
        /**
         * The __typename field name
         */
        val __typename: String = "Product",
        val uuid: String,
        val name: String,
        val available: Boolean,
        val outOfStock: Boolean
    ) {
        /**
         * Writes the product fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as plain ResponseField, while
                // writeCustom requires the custom-type subclass. uuid is held as a String and
                // declared as CustomType.UUID.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeBoolean(RESPONSE_FIELDS[3], available)
                writer.writeBoolean(RESPONSE_FIELDS[4], outOfStock)
            }
        }

        companion object {
            /**
             * No entry here is optional, unlike Choice, where uuid may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forBoolean("available", "available", null, false, null),
                    ResponseField.forBoolean("outOfStock", "outOfStock", null, false, null))

            /**
             * uuid is read as a custom type but typed as String, and every value is forced with
             * !!.
             */
            operator fun invoke(reader: ResponseReader): Product {
                return Product(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, reader.readBoolean(RESPONSE_FIELDS[3])!!,
                        reader.readBoolean(RESPONSE_FIELDS[4])!!)
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader -> Product(reader) }
        }
    }

    /**
     * A choice for an mod associated with a line item
     */
    data class Choice(
        /**
         * The __typename field name
         */
        val __typename: String = "LineItemChoice",
        val uuid: String?,
        /**
         * The unit price of the choice
         */
        val unitPrice: Int,
        /**
         * The choice's description
         */
        val description: String
    ) {
        /**
         * uuid may be null here, so writeCustom can receive null for it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeInt(RESPONSE_FIELDS[2], unitPrice)
                writer.writeString(RESPONSE_FIELDS[3], description)
            }
        }

        companion object {
            /**
             * uuid is the only optional field of a choice. Its true flag matches the nullable uuid
             * property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uuid", "uuid", null, true, CustomType.UUID, null),
                    ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
                    ResponseField.forString("description", "description", null, false, null))

            /**
             * uuid is read without !!, so a missing uuid gives a Choice with a null uuid.
             * unitPrice and description are still forced.
             */
            operator fun invoke(reader: ResponseReader): Choice {
                return Choice(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                        reader.readInt(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!)
            }

            fun Mapper(): ResponseFieldMapper<Choice> = ResponseFieldMapper { reader -> Choice(reader) }
        }
    }

    data class UserRsvp(
        /**
         * The __typename field name
         */
        val __typename: String = "UserRsvp",
        /**
         * The occurrence associated with the userRsvp
         */
        val occurrence: Occurrence
    ) {
        /**
         * occurrence is non-null, so its marshaller is called directly without a safe call.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], occurrence.marshaller())
            }
        }

        companion object {
            /**
             * occurrence is declared non-optional, which is why UserRsvp.occurrence is not
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("occurrence", "occurrence", null, false, null))

            operator fun invoke(reader: ResponseReader): UserRsvp {
                // The occurrence object is parsed inline and forced with !!, so an RSVP without an
                // occurrence throws.
                return UserRsvp(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1]) { reader -> Occurrence(reader) }!!)
            }

            fun Mapper(): ResponseFieldMapper<UserRsvp> = ResponseFieldMapper { reader -> UserRsvp(reader) }

        }

    }

    data class Occurrence(
        /**
         * The __typename field name
         */
        val __typename: String = "Occurrence",
        /**
         * The Occurrence start date
         */
        val startDate: Date,
        /**
         * The Occurrence end date
         */
        val endDate: Date
    ) {
        /**
         * Both dates are written through their DATETIME custom-type fields, in the same order they
         * are read.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startDate)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endDate)
            }
        }

        companion object {
            /**
             * The start and end dates are both required DATETIME custom types. invoke reads them
             * as Date.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, null),
                    ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME, null))

            operator fun invoke(reader: ResponseReader): Occurrence {
                // readCustomType<Date> expects the value for the DATETIME custom type to come back
                // as a Date, and each date is forced with !!.
                return Occurrence(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!)
            }

            fun Mapper(): ResponseFieldMapper<Occurrence> = ResponseFieldMapper { reader -> Occurrence(reader) }

        }

    }

    /**
     * A mod associated with a line item
     */
    data class Mod(
        /**
         * The __typename field name
         */
        val __typename: String = "LineItemMod",
        val uuid: String,
        /**
         * The mods's name
         */
        val name: String,
        /**
         * The mods's type
         */
        val type: ModType,
        /**
         * The mods's selected choices
         */
        val choices: List<Choice>?
    ) {
        /**
         * Writes the mod fields in index order. The enum is turned back into its raw string and
         * choices are written as a nested list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(RESPONSE_FIELDS[2], name)
                // type is written as its rawValue string, while invoke reads a string and converts
                // it with ModType.safeValueOf.
                writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
                // A null choices list writes no items. Otherwise each Choice is written through
                // its own marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[4], choices) writer@ { value, listItemwriter ->
                    if (value == null) return@writer
                    value.forEach {
                        it.marshaller().let { listItemwriter.writeObject(it) }
                    }
                }
            }
        }

        companion object {
            /**
             * type is declared with forEnum but read and written as a string through rawValue and
             * safeValueOf. choices is the only optional entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forList("choices", "choices", null, true, null))

            operator fun invoke(reader: ResponseReader): Mod {
                // Reads each element of the choices array as an object and builds it with Choice's
                // invoke.
                val choicesReader = { listItemReader: ResponseReader.ListItemReader ->
                    val choiceReader = { reader: ResponseReader ->
                        Choice(reader)

                    }
                    listItemReader.readObject(choiceReader)
                }
                // The type string is forced before conversion, so a missing type throws before
                // safeValueOf runs. As with mods, a null choices list stays null, but a null
                // element inside it throws at `it!!`.
                return Mod(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, ModType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                        reader.readList(RESPONSE_FIELDS[4], choicesReader)?.map { it!! })
            }

            /**
             * Returns a mapper that defers to invoke for Mod.
             */
            fun Mapper(): ResponseFieldMapper<Mod> = ResponseFieldMapper { reader -> Mod(reader) }
        }
    }
}
