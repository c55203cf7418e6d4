/*
 * Maps a deal returned by a GraphQL response into immutable Kotlin values and writes those values
 * back out, using the Apollo runtime's reader and writer interfaces. Reading starts at a companion
 * invoke, which pulls each field by index from RESPONSE_FIELDS and descends into the nested
 * Availability and Vendor types through readObject. Writing goes through marshaller in the same
 * index order. Each class keeps its own RESPONSE_FIELDS array, and its reader and writer both
 * depend on that array's order, so an entry cannot be moved without updating the indices on both
 * sides.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DealType

/**
 * Properties read with a non-null assertion in the companion reader are non-nullable here; the
 * four nullable ones match the fields flagged nullable in RESPONSE_FIELDS.
 */
data class DealData(
    val __typename: String = "Deal",
    val uuid: String,
    val name: String,
    val description: String?,
    val image: String?,
    val body: String,
    val showTermsAndConditions: Boolean,
    val affiliateLinkName: String?,
    val affiliateLinkUrl: String?,
    val dealType: DealType,
    val showOverlay: Boolean,
    val availability: Availability,
    val vendor: Vendor
) : GraphqlFragment {
    /**
     * Writes the fields in the same index order used for reading, so a value read and then
     * marshalled lands in the same response keys.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // uuid is declared as a custom UUID scalar, so it goes through writeCustom after a cast to
        // CustomTypeField rather than through writeString.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
        // image is a nullable custom URI scalar, so null can be passed straight to the writer.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
        writer.writeString(RESPONSE_FIELDS[5], body)
        writer.writeBoolean(RESPONSE_FIELDS[6], showTermsAndConditions)
        writer.writeString(RESPONSE_FIELDS[7], affiliateLinkName)
        writer.writeString(RESPONSE_FIELDS[8], affiliateLinkUrl)
        // The enum is written as its rawValue string, the counterpart of reading a string and
        // converting it with DealType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[9], dealType.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[10], showOverlay)
        // Each nested object supplies its own marshaller, which writes into the child object
        // opened for that field.
        writer.writeObject(RESPONSE_FIELDS[11], availability.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], vendor.marshaller())
    }

    /**
     * Holds the availability object's __typename plus the fields that come from the
     * productAvailabilityData spread.
     */
    data class Availability(
        val __typename: String = "ProductAvailability",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written with the same writer as __typename because a spread's
            // fields sit at the same level as the object's own fields, not in a child object.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val productAvailabilityData: ProductAvailabilityData
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeFragment(productAvailabilityData.marshaller())
            }

            companion object {
                /**
                 * The one entry here is a fragment marker, and readFragment uses it to read
                 * ProductAvailabilityData from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The non-null assertion makes reading fail with a NullPointerException when the
                 * reader returns no fragment data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    productAvailabilityData = reader.readFragment<ProductAvailabilityData>(RESPONSE_FIELDS[0]) {
                        ProductAvailabilityData(it)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments(responseReader) }
            }
        }

        companion object {
            /**
             * Only index 0 is read or written by this class's reader and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is handed to Fragments after __typename, so the spread's fields are
             * read from the availability object itself.
             */
            operator fun invoke(reader: ResponseReader): Availability = Availability(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Availability.Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { responseReader -> Availability(responseReader) }
        }
    }

    data class Vendor(
        val __typename: String = "VendorInterface",
        val uuid: String,
        val name: String
    ) {
        /**
         * Writes __typename, uuid and name in the order of this class's RESPONSE_FIELDS, with uuid
         * cast for the custom UUID scalar.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(RESPONSE_FIELDS[2], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Every vendor field is required, so a missing uuid or name throws on read.
             */
            operator fun invoke(reader: ResponseReader): Vendor = Vendor(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { responseReader -> Vendor(responseReader) }
        }
    }

    companion object {
        /**
         * Index order is 0 __typename through 12 vendor. Only description, image,
         * affiliateLinkName and affiliateLinkUrl are flagged nullable. The image entry's argument
         * map binds the field's input argument to the productImageInput query variable, matching
         * image(input: $productImageInput) in the definition text.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forCustomType("image", "image", mapOf(
        "input" to mapOf(
            "kind" to "Variable",
            "variableName" to "productImageInput"
        )
    ), true, CustomType.URI, null),
            ResponseField.forString("body", "body", null, false, null),
            ResponseField.forBoolean("showTermsAndConditions", "showTermsAndConditions", null, false, null),
            ResponseField.forString("affiliateLinkName", "affiliateLinkName", null, true, null),
            ResponseField.forString("affiliateLinkUrl", "affiliateLinkUrl", null, true, null),
            ResponseField.forEnum("dealType", "dealType", null, false, null),
            ResponseField.forBoolean("showOverlay", "showOverlay", null, false, null),
            ResponseField.forObject("availability", "availability", null, false, null),
            ResponseField.forObject("vendor", "vendor", null, false, null)
        )

        /**
         * The backslash keeps $productImageInput a literal variable reference instead of Kotlin
         * string interpolation.
         */
        val FRAGMENT_DEFINITION: String = "fragment dealData on Deal {\n"+
                "  __typename\n"+
                "  uuid\n"+
                "  name\n"+
                "  description\n"+
                "  image(input: \$productImageInput)\n"+
                "  body\n"+
                "  showTermsAndConditions\n"+
                "  affiliateLinkName\n"+
                "  affiliateLinkUrl\n"+
                "  dealType\n"+
                "  showOverlay\n"+
                "  availability {\n"+
                "    __typename\n"+
                "    ...productAvailabilityData\n"+
                "  }\n"+
                "  vendor {\n"+
                "    __typename\n"+
                "    uuid\n"+
                "    name\n"+
                "  }\n"+
                "}"

        /**
         * Required fields end in a non-null assertion. For example, a response with no vendor
         * object makes readObject return null, and the assertion throws a NullPointerException.
         * The nullable fields simply pass null through. The inner lambdas shadow the outer reader
         * with the child-object reader.
         */
        operator fun invoke(reader: ResponseReader): DealData = DealData(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!,
            description = reader.readString(RESPONSE_FIELDS[3]),
            image = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
            body = reader.readString(RESPONSE_FIELDS[5])!!,
            showTermsAndConditions = reader.readBoolean(RESPONSE_FIELDS[6])!!,
            affiliateLinkName = reader.readString(RESPONSE_FIELDS[7]),
            affiliateLinkUrl = reader.readString(RESPONSE_FIELDS[8]),
            dealType = DealType.safeValueOf(reader.readString(RESPONSE_FIELDS[9])!!),
            showOverlay = reader.readBoolean(RESPONSE_FIELDS[10])!!,
            availability = reader.readObject<Availability>(RESPONSE_FIELDS[11]) { reader ->
        Availability(reader)
    }!!,
            vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[12]) { reader ->
        Vendor(reader)
    }!!
        )

        /**
         * Wraps invoke in a ResponseFieldMapper, the form Apollo APIs take when they need to build
         * this type from a reader.
         */
        fun Mapper(): ResponseFieldMapper<DealData> = ResponseFieldMapper { responseReader -> DealData(responseReader) }
    }
}
