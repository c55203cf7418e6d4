/*
 * Converts a GraphQL SubscriptionProduct fragment between Apollo response readers and Kotlin data
 * classes, in both directions. Each class pairs a private RESPONSE_FIELDS array in its companion
 * with an invoke(reader) that builds the object by reading fields by index, and a marshaller()
 * that writes them back using the same indices. The product hands its nested objects to
 * OutputField, Vendor and Mod, and Mod hands its fragment data to a Fragments wrapper around
 * ModData. The read calls, write calls and field arrays must stay index-aligned, and required
 * values are asserted with !!, so a missing required field throws while parsing.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.SubscriptionBillingCycle

/**
 * Holds one parsed product. The nullable properties (description, image, turnAroundTime, stock)
 * match the fields declared nullable in RESPONSE_FIELDS, and every other property is required.
 */
data class SubscriptionProductData (
    val __typename: String = "SubscriptionProduct",
    val uuid: String,
    val name: String,
    val description: String?,
    val image: String?,
    val unitPrice: Int,
    val available: Boolean,
    val turnAroundTime: Int?,
    val outOfStock: Boolean,
    val stock: Int?,
    val showTermsAndConditions: Boolean,
    val billingCycle: SubscriptionBillingCycle,
    val outputFields: List<OutputField>,
    val vendor: Vendor,
    val mods: List<Mod>
) : GraphqlFragment {
    /**
     * Writes each property back at the same RESPONSE_FIELDS index it was read from. uuid and image
     * go through writeCustom because those entries are custom scalar fields (UUID and URI), and
     * the cast fails if an entry at that index is not a CustomTypeField.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], description)
            it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
            it.writeInt(RESPONSE_FIELDS[5], unitPrice)
            it.writeBoolean(RESPONSE_FIELDS[6], available)
            it.writeInt(RESPONSE_FIELDS[7], turnAroundTime)
            it.writeBoolean(RESPONSE_FIELDS[8], outOfStock)
            it.writeInt(RESPONSE_FIELDS[9], stock)
            it.writeBoolean(RESPONSE_FIELDS[10], showTermsAndConditions)
            // The enum is written as its rawValue string, the form that invoke reads back and
            // passes to safeValueOf.
            it.writeString(RESPONSE_FIELDS[11], billingCycle.rawValue)
            // Each list element writes itself through its own marshaller. The value?. guard is
            // there because the writer lambda receives a nullable list.
            it.writeList(RESPONSE_FIELDS[12], outputFields) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            // vendor is a single nested object, so its marshaller is written through writeObject
            // rather than item by item.
            it.writeObject(RESPONSE_FIELDS[13], vendor.marshaller())
            it.writeList(RESPONSE_FIELDS[14], mods) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }
    /**
     * Element of outputFields. Both of its fields are declared non-nullable.
     */
    data class OutputField (
        val __typename: String = "ProductOutputField",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], name)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null) ,
                ResponseField.forString("name", "name", null, false, null)
            )
            /**
             * Reads the two fields in array order. Both are asserted non-null, so a missing name
             * throws here.
             */
            operator fun invoke (reader: ResponseReader): OutputField {
                return OutputField(
                    reader.readString(RESPONSE_FIELDS[0])!! ,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
            /**
             * Wraps invoke so the reader can build an OutputField from a nested object reader.
             */
            fun Mapper(): ResponseFieldMapper<OutputField> {
                return ResponseFieldMapper { OutputField(it) }
            }

        }
    }
    /**
     * Nested vendor object. Its uuid is read and written as the UUID custom scalar, like the
     * product's.
     */
    data class Vendor (
        val __typename: String = "Vendor",
        val uuid: String,
        val name: String,
        val open: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                it.writeString(RESPONSE_FIELDS[2], name)
                it.writeBoolean(RESPONSE_FIELDS[3], open)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null) ,
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null) ,
                ResponseField.forString("name", "name", null, false, null) ,
                ResponseField.forBoolean("open", "open", null, false, null)
            )
            /**
             * Field order here must match the Vendor RESPONSE_FIELDS array. Every field is
             * required, so a missing field throws.
             */
            operator fun invoke (reader: ResponseReader): Vendor {
                return Vendor(
                    reader.readString(RESPONSE_FIELDS[0])!! ,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!! ,
                    reader.readBoolean(RESPONSE_FIELDS[3])!!
                )
            }
            fun Mapper(): ResponseFieldMapper<Vendor> {
                return ResponseFieldMapper { Vendor(it) }
            }

        }
    }
    /**
     * A mod carries only its __typename plus the fields of the modData fragment spread, which are
     * held in Fragments.
     */
    data class Mod (
        val __typename: String = "Mod",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer as __typename, flat, not
                // under a separate key.
                fragments.marshaller().marshal(it)
            }
        }
        companion object {
            /**
             * Both entries are __typename. Only index 0 is read in invoke, and Fragments declares
             * its own array.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null) ,
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * __typename is read first, then the same reader is handed to Fragments to read the
             * ModData fields from the same object.
             */
            operator fun invoke (reader: ResponseReader): Mod {
                return Mod(
                    reader.readString(RESPONSE_FIELDS[0])!! ,
                    Fragments(reader)
                )
            }
            fun Mapper(): ResponseFieldMapper<Mod> {
                return ResponseFieldMapper { Mod(it) }
            }

        }
        /**
         * Wraps the ModData fragment so that Mod can read and write it as a unit.
         */
        data class Fragments (
            val modData: ModData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke {
                    // writeFragment merges the ModData fields into the enclosing object.
                    it.writeFragment(modData.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * The !! after readFragment means a mod whose ModData cannot be read throws
                 * instead of producing a null.
                 */
                operator fun invoke (reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<ModData>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            ModData(fragmentReader)
                        }!!
                    )
                }
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments(it) }
                }

            }
        }
    }
    companion object {
        /**
         * Index order is the contract used by invoke and marshaller; for example, index 11 is
         * billingCycle and index 14 is mods. The image field takes the argument input bound to the
         * variable productImageInput, so any operation using this fragment must supply that
         * variable.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null) ,
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null) ,
            ResponseField.forString("name", "name", null, false, null) ,
            ResponseField.forString("description", "description", null, true, null) ,
            ResponseField.forCustomType("image", "image", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "productImageInput")), true, CustomType.URI, null) ,
            ResponseField.forInt("unitPrice", "unitPrice", null, false, null) ,
            ResponseField.forBoolean("available", "available", null, false, null) ,
            ResponseField.forInt("turnAroundTime", "turnAroundTime", null, true, null) ,
            ResponseField.forBoolean("outOfStock", "outOfStock", null, false, null) ,
            ResponseField.forInt("stock", "stock", null, true, null) ,
            ResponseField.forBoolean("showTermsAndConditions", "showTermsAndConditions", null, false, null) ,
            ResponseField.forEnum("billingCycle", "billingCycle", null, false, null) ,
            ResponseField.forList("outputFields", "outputFields", null, false, null) ,
            ResponseField.forObject("vendor", "vendor", null, false, null) ,
            ResponseField.forList("mods", "mods", null, false, null)
        )
        /**
         * Document text for the fragment. It uses $productImageInput and spreads ...modData, so a
         * query including it must also declare that variable and include the modData fragment
         * definition.
         */
        final val FRAGMENT_DEFINITION = "fragment subscriptionProductData on SubscriptionProduct {\n" +
                "  __typename\n" +
                "  uuid\n" +
                "  name\n" +
                "  description\n" +
                "  image(input: \$productImageInput)\n" +
                "  unitPrice\n" +
                "  available\n" +
                "  turnAroundTime\n" +
                "  outOfStock\n" +
                "  stock\n" +
                "  showTermsAndConditions\n" +
                "  billingCycle\n" +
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
                "  mods {\n" +
                "    __typename\n" +
                "    ...modData\n" +
                "  }\n" +
                "}"

        /**
         * Builds the product from a reader. Nullable fields are read without !!, and required ones
         * are asserted.
         */
        operator fun invoke (reader: ResponseReader): SubscriptionProductData {
            return SubscriptionProductData(
                reader.readString(RESPONSE_FIELDS[0])!! ,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[2])!! ,
                reader.readString(RESPONSE_FIELDS[3]) ,
                reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
                reader.readInt(RESPONSE_FIELDS[5])!! ,
                reader.readBoolean(RESPONSE_FIELDS[6])!! ,
                reader.readInt(RESPONSE_FIELDS[7]) ,
                reader.readBoolean(RESPONSE_FIELDS[8])!! ,
                reader.readInt(RESPONSE_FIELDS[9]) ,
                reader.readBoolean(RESPONSE_FIELDS[10])!! ,
                SubscriptionBillingCycle.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[11])!!) ,
                reader.readList<OutputField>(RESPONSE_FIELDS[12]) { listItemReader ->
                    listItemReader.readObject<OutputField> { OutputField(it) }!!
                }!!.map { it!! } ,
                reader.readObject<Vendor>(RESPONSE_FIELDS[13]) { Vendor(it) }!! ,
                reader.readList<Mod>(RESPONSE_FIELDS[14]) { listItemReader ->
                    listItemReader.readObject<Mod> { Mod(it) }!!
                }!!.map { it!! }
            )
        }
        /**
         * Lets Apollo build a SubscriptionProductData from a reader by delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<SubscriptionProductData> {
            return ResponseFieldMapper { SubscriptionProductData(it) }
        }

    }
}
