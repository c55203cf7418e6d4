/*
 * Converts one deal search result edge between a GraphQL response and Kotlin data classes, and
 * writes it back out. Each class keeps a RESPONSE_FIELDS array whose order matches its
 * constructor, so reading by index in invoke and writing by index in marshaller line up with the
 * same fields. Reading goes from the edge into Node and then Vendor through nested readObject
 * callbacks, and writing follows the same path through nested marshallers. Only node and image may
 * be null; every other field is forced with !!, so a missing required value throws while parsing.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

data class DealSearchResultData(
    val __typename: String = "DealContentEdge",
    val node: Node?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null node hands a null marshaller to writeObject, which matches the nullable flag on
        // RESPONSE_FIELDS[1].
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    data class Node(
        val __typename: String = "Deal",
        val uuid: String,
        val image: String?,
        val name: String,
        val excerpt: String,
        val showOverlay: Boolean,
        val vendor: Vendor
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // uuid and image are custom scalars (CustomType.UUID and CustomType.URI), so their
            // fields are cast to CustomTypeField. The casts hold because the entries at indexes 1
            // and 2 are built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, image)
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeString(RESPONSE_FIELDS[4], excerpt)
            writer.writeBoolean(RESPONSE_FIELDS[5], showOverlay)
            writer.writeObject(RESPONSE_FIELDS[6], vendor.marshaller())
        }

        companion object {
            /**
             * Positions matter: reordering this array without changing the indexed reads and
             * writes would pair values with the wrong field names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID as ScalarType, null),
                ResponseField.forCustomType("image", "image", null, true, CustomType.URI as ScalarType, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("excerpt", "excerpt", null, false, null),
                ResponseField.forBoolean("showOverlay", "showOverlay", null, false, null),
                ResponseField.forObject("vendor", "vendor", null, false, null)
            )
            /**
             * Arguments are positional in constructor order, starting with __typename, so the
             * server's type name replaces the default "Deal". image is the only nullable read, and
             * vendor is built by a nested Vendor reader.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readString(RESPONSE_FIELDS[4])!!,
        reader.readBoolean(RESPONSE_FIELDS[5])!!,
        reader.readObject<Vendor>(RESPONSE_FIELDS[6]) { vendorReader -> Vendor(vendorReader) }!!
            )

            /**
             * Wraps invoke so that Node can be passed to code that expects a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Vendor(
        val __typename: String = "VendorInterface",
        val uuid: String,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(RESPONSE_FIELDS[2], name)
        }

        companion object {
            /**
             * Vendor keeps its own index space: index 1 here is uuid, not the Node's uuid entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID as ScalarType, null),
                ResponseField.forString("name", "name", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Vendor = Vendor(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("node", "node", null, true, null)
        )
        /**
         * Every field selected in this text has a matching entry in one of the three
         * RESPONSE_FIELDS arrays, at the same nesting level.
         */
        val FRAGMENT_DEFINITION: String =
                """fragment dealSearchResultData on DealContentEdge {
  __typename
  node {
    __typename
    uuid
    image
    name
    excerpt
    showOverlay
    vendor {
      __typename
      uuid
      name
    }
  }
}"""

        /**
         * Only __typename is forced non-null here. node stays null when the response has no node,
         * and then Node's reader is never called.
         */
        operator fun invoke(reader: ResponseReader): DealSearchResultData = DealSearchResultData(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<Node>(RESPONSE_FIELDS[1]) { nodeReader -> Node(nodeReader) }
        )

        fun Mapper(): ResponseFieldMapper<DealSearchResultData> = ResponseFieldMapper { reader -> invoke(reader) }
    }
}
