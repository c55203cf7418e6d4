/*
 * Converts the GraphQL "Mod" fragment between Apollo response readers and writers and Kotlin data
 * classes. ModData holds a nullable list of ModChoice, and each ModChoice holds a nullable Choice.
 * Each class keeps a private RESPONSE_FIELDS array. Its companion invoke reads by the array's
 * indices and its marshaller writes by the same indices, so the array, both methods and
 * FRAGMENT_DEFINITION must change together. Reading goes top-down: ModData's invoke builds each
 * list item through ModChoice's invoke, which builds its nested object through Choice's invoke.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ModType

/**
 * Only modChoices may be null. Every other property must be present in the response, and
 * __typename defaults to the GraphQL type name.
 */
data class ModData(
    val __typename: String = "Mod",
    val uuid: String,
    val name: String,
    val type: ModType,
    val mandatory: Boolean,
    val modChoices: List<ModChoice>?
) : GraphqlFragment {
    /**
     * One entry of a mod's modChoices list, carrying its price, weight and an optional nested
     * Choice.
     */
    data class ModChoice(
        val __typename: String = "ModChoice",
        val uuid: String,
        val unitPrice: Int,
        val weight: Int,
        val choice: Choice?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because writeCustom takes a CustomTypeField, and index 1 is built
            // with forCustomType. The UUID scalar is still held here as a plain String.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeInt(RESPONSE_FIELDS[2], unitPrice)
            writer.writeInt(RESPONSE_FIELDS[3], weight)
            // When choice is null, a null marshaller is passed, so the field is written as null
            // rather than skipped.
            writer.writeObject(RESPONSE_FIELDS[4], choice?.marshaller())
        }

        companion object {
            /**
             * Index order must match both marshaller and invoke. Only choice is declared nullable
             * (true), which matches its Choice? type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forInt("unitPrice", "unitPrice", null, false, null),
                ResponseField.forInt("weight", "weight", null, false, null),
                ResponseField.forObject("choice", "choice", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ModChoice {
                // Every non-null field uses !!, so a missing value throws a NullPointerException
                // instead of building a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val unitPrice = reader.readInt(RESPONSE_FIELDS[2])!!
                val weight = reader.readInt(RESPONSE_FIELDS[3])!!
                // The lambda runs only for a present object and gets a reader scoped to that
                // nested object, which Choice's invoke consumes.
                val choice = reader.readObject<Choice>(RESPONSE_FIELDS[4]) { reader ->
                    Choice(reader)
                }
                return ModChoice(
                    __typename = __typename,
                    uuid = uuid,
                    unitPrice = unitPrice,
                    weight = weight,
                    choice = choice
                )
            }

            /**
             * Adapter that lets Apollo call invoke wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<ModChoice> = ResponseFieldMapper.invoke { reader ->
                ModChoice(reader)
            }
        }
    }

    /**
     * Leaf object of the fragment with no nested selections, so its reader and writer only handle
     * scalars.
     */
    data class Choice(
        val __typename: String = "Choice",
        val uuid: String,
        val available: Boolean,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeBoolean(RESPONSE_FIELDS[2], available)
            writer.writeString(RESPONSE_FIELDS[3], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forBoolean("available", "available", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Reads the four fields in the same index order that marshaller writes them.
             */
            operator fun invoke(reader: ResponseReader): Choice {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val available = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val name = reader.readString(RESPONSE_FIELDS[3])!!
                return Choice(
                    __typename = __typename,
                    uuid = uuid,
                    available = available,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<Choice> = ResponseFieldMapper.invoke { reader ->
                Choice(reader)
            }
        }
    }

    /**
     * Writes the fragment back in RESPONSE_FIELDS order, recursing into each ModChoice and from
     * there into its Choice.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // The enum is written as its raw string, which is the same form that invoke reads back at
        // index 3.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], mandatory)
        // A null modChoices is passed to writeList as null, and value?.forEach then writes no
        // items.
        writer.writeList(RESPONSE_FIELDS[5], modChoices) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forBoolean("mandatory", "mandatory", null, false, null),
            ResponseField.forList("modChoices", "modChoices", null, true, null)
        )

        /**
         * Query text listing the same fields and nesting as the three RESPONSE_FIELDS arrays.
         * Adding a field here without adding it to the arrays and methods leaves it unread.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment modData on Mod {\n  __typename\n  uuid\n  name\n  type\n  mandatory\n  modChoices {\n    __typename\n    uuid\n    unitPrice\n    weight\n    choice {\n      __typename\n      uuid\n      available\n      name\n    }\n  }\n}"

        operator fun invoke(reader: ResponseReader): ModData {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(RESPONSE_FIELDS[2])!!
            // The enum arrives as a String and is turned into a ModType only when the object is
            // built, through safeValueOf.
            val type = reader.readString(RESPONSE_FIELDS[3])!!
            val mandatory = reader.readBoolean(RESPONSE_FIELDS[4])!!
            // Each list element is read as an object and built by ModChoice's invoke.
            val modChoices = reader.readList<ModChoice>(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject<ModChoice> { reader ->
                    ModChoice(reader)
                }
            }?.map { it!! }
            return ModData(
                __typename = __typename,
                uuid = uuid,
                name = name,
                type = ModType.safeValueOf(type),
                mandatory = mandatory,
                modChoices = modChoices
            )
        }

        fun Mapper(): ResponseFieldMapper<ModData> = ResponseFieldMapper.invoke { reader ->
            ModData(reader)
        }
    }
}
