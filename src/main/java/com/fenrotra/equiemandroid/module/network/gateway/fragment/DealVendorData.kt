/*
 * Maps the GraphQL fragment dealVendorData between Apollo responses and Kotlin objects: a vendor
 * with its location, categories and optional product categories. Each nested data class follows
 * the same pattern. A private RESPONSE_FIELDS array describes its fields, a companion invoke reads
 * them in that order from a ResponseReader, and marshaller writes them back by the same indices.
 * Reading starts at DealVendorData.invoke and descends through Location, Category,
 * ProductCategory, ProductList and Fragments, each built from the reader handed down by its
 * parent. Product items are a union, resolved by type conditions into PlainProductData or
 * DealData.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * Immutable result of the fragment. Required fields are non-null and optional GraphQL fields are
 * nullable; productCategories is also null when the withProducts variable is false.
 */
data class DealVendorData(
    val __typename: String = "DealVendor",
    val uuid: String,
    val name: String,
    val address: String,
    val thirdPartyUrl: String?,
    val location: Location,
    val image: String?,
    val description: String?,
    val website: String?,
    val phone: String?,
    val categories: List<Category>,
    val productCount: Int,
    val productCategories: List<ProductCategory>?
) : GraphqlFragment {
    /**
     * Writes fields in RESPONSE_FIELDS order, so any index here must stay aligned with the
     * companion array below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // uuid is declared with CustomType.UUID, so it must go through writeCustom with the field
      // cast to CustomTypeField; writeString would bypass the custom-type adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], address)
      // thirdPartyUrl and image are nullable URI custom scalars carried as plain strings in
      // Kotlin.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, thirdPartyUrl)
      writer.writeObject(RESPONSE_FIELDS[5], location.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, image)
      writer.writeString(RESPONSE_FIELDS[7], description)
      writer.writeString(RESPONSE_FIELDS[8], website)
      writer.writeString(RESPONSE_FIELDS[9], phone)
      // The item writer serialises each category through its own marshaller; value?.forEach writes
      // no items if the list is null.
      writer.writeList(RESPONSE_FIELDS[10], categories, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } })
      writer.writeInt(RESPONSE_FIELDS[11], productCount)
      // productCategories may be null when the field was excluded by @include, and the same
      // null-tolerant lambda covers that case.
      writer.writeList(RESPONSE_FIELDS[12], productCategories, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } })
    }

    /**
     * Coordinate object nested under location; both coordinates are required.
     */
    data class Location(
      val __typename: String = "Coordinate",
      val latitude: Double,
      val longitude: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], latitude)
          writer.writeDouble(RESPONSE_FIELDS[2], longitude)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("latitude", "latitude", null, false, null),
                    ResponseField.forDouble("longitude", "longitude", null, false, null)
            )

            /**
             * Wraps invoke as a ResponseFieldMapper so Apollo can construct a Location from a
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper { Location(it) }

            operator fun invoke(reader: ResponseReader): Location = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val latitude = readDouble(RESPONSE_FIELDS[1])!!.toDouble()
                val longitude = readDouble(RESPONSE_FIELDS[2])!!.toDouble()
                Location(__typename, latitude, longitude)
            }
        }
    }

    data class Category(
      val __typename: String = "VendorCategory",
      val uuid: String,
      val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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
             * Same mapper pattern as Location, used when a Category is read on its own.
             */
            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { Category(it) }

            operator fun invoke(reader: ResponseReader): Category = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The UUID scalar is read as String. The type argument must match the Kotlin type
                // mapped to CustomType.UUID, or the read will not produce a String.
                val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = readString(RESPONSE_FIELDS[2])!!
                Category(__typename, uuid, name)
            }
        }
    }

    /**
     * One group of products under a vendor; productList is required and holds union items.
     */
    data class ProductCategory(
      val __typename: String = "ProductCategory",
      val uuid: String,
      val name: String,
      val productList: List<ProductList>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeList(RESPONSE_FIELDS[3], productList, { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) } })
        }

        companion object {
            /**
             * Index 3 is read with readList in invoke below and written with writeList in
             * marshaller, so both sides must keep this position.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("productList", "productList", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductCategory> = ResponseFieldMapper { ProductCategory(it) }

            operator fun invoke(reader: ResponseReader): ProductCategory = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = readString(RESPONSE_FIELDS[2])!!
                // Each list element is read as an object via ProductList.invoke. The inner and
                // outer !! make a null item or a missing list throw instead of producing a shorter
                // list.
                val productList = readList(RESPONSE_FIELDS[3], {
                        productListReader -> productListReader.readObject { ProductList.invoke(it) }!! })!!.map { it!! }
                ProductCategory(__typename, uuid, name, productList)
            }
        }
    }

    /**
     * Element of the ProductUnion list. Only __typename is read directly; the concrete product
     * data lives in fragments.
     */
    data class ProductList(
      val __typename: String = "ProductUnion",
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment fields are written into the same writer after __typename, flattening them
          // into this object rather than nesting them.
          fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * invoke reads only index 0; the concrete type is resolved by the Fragments type
             * conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper { ProductList(it) }

            operator fun invoke(reader: ResponseReader): ProductList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, so it sees this object's fields, including
                // __typename, for its type conditions.
                val fragments = Fragments(this)
                ProductList(__typename, fragments)
            }
        }

        /**
         * Holds the union branches. Each field is non-null only when the item's __typename matches
         * its type condition, so an item typed "Deal" yields Fragments(null, dealData).
         */
        data class Fragments(
          val plainProductData: PlainProductData?,
          val dealData: DealData?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeFragment(plainProductData?.marshaller())
              writer.writeFragment(dealData?.marshaller())
            }

            companion object {
                /**
                 * The two entries differ only in their type condition, PlainProduct at index 0 and
                 * Deal at index 1, which invoke uses to pick the branch.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("PlainProduct"))
                    )),
                        ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("Deal"))
                    ))
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Each readFragment passes a reader for the same object to the fragment's own
                    // invoke; neither result is forced non-null, because at most one branch is
                    // expected to match.
                    val plainProductData = readFragment<PlainProductData>(RESPONSE_FIELDS[0], { plainProductDataReader -> PlainProductData(plainProductDataReader) })
                    val dealData = readFragment<DealData>(RESPONSE_FIELDS[1], { dealDataReader -> DealData(dealDataReader) })
                    Fragments(plainProductData, dealData)
                }
            }
        }
    }

    companion object {
        /**
         * Pairs of response name and field name. Index 10 is the alias categories for
         * vendorCategories. Optional fields pass true as the nullable flag, and the order must
         * match both marshaller and invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("address", "address", null, false, null),
                ResponseField.forCustomType("thirdPartyUrl", "thirdPartyUrl", null, true, CustomType.URI, null),
                ResponseField.forObject("location", "location", null, false, null),
                ResponseField.forCustomType("image", "image", mapOf<String, Any?>(
                  "input" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "vendorImageInput"
                  )
                ), true, CustomType.URI, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("website", "website", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null),
                ResponseField.forList("categories", "vendorCategories", null, false, null),
                ResponseField.forInt("productCount", "productCount", null, false, null),
                ResponseField.forList("productCategories", "productCategories", null, true, listOf(
                  ResponseField.Condition.booleanCondition("withProducts", false)
                ))
        )

        /**
         * GraphQL text of the fragment, for operations that spread it. ${'$'} emits a literal
         * dollar sign, since a bare $ would start a Kotlin string template, and trimIndent removes
         * the source indentation. It also spreads plainProductData and dealData, which must be
         * defined alongside it.
         */
        val FRAGMENT_DEFINITION: String = """
            fragment dealVendorData on DealVendor {
              __typename
              uuid
              name
              address
              thirdPartyUrl
              location {
                __typename
                latitude
                longitude
              }
              image(input: ${'$'}vendorImageInput)
              description
              website
              phone
              categories: vendorCategories {
                __typename
                uuid
                name
              }
              productCount
              productCategories @include(if: ${'$'}withProducts) {
                __typename
                uuid
                name
                productList {
                  __typename
                  ... plainProductData
                  ... dealData
                }
              }
            }
        """.trimIndent()

        fun Mapper(): ResponseFieldMapper<DealVendorData> = ResponseFieldMapper { DealVendorData(it) }

        /**
         * Reads fields in array order. Required ones end in !! and throw NullPointerException when
         * absent, while optional ones keep null.
         */
        operator fun invoke(reader: ResponseReader): DealVendorData = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = readString(RESPONSE_FIELDS[2])!!
            val address = readString(RESPONSE_FIELDS[3])!!
            val thirdPartyUrl = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
            // The location object is required, so the !! makes a missing location throw instead of
            // storing null.
            val location = readObject(RESPONSE_FIELDS[5], { Location(it) })!!
            val image = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
            val description = readString(RESPONSE_FIELDS[7])
            val website = readString(RESPONSE_FIELDS[8])
            val phone = readString(RESPONSE_FIELDS[9])
            val categories = readList(RESPONSE_FIELDS[10], {
                    // categories is a required list whose items must all be present; one null
                    // category makes the whole read throw.
                    categoryReader -> categoryReader.readObject { Category.invoke(it) }!! })!!.map { it!! }
            val productCount = readInt(RESPONSE_FIELDS[11])!!
            val productCategories = readList(RESPONSE_FIELDS[12], {
                    // Here ?.map keeps the result null when withProducts excluded the field, while
                    // a present list still rejects null items.
                    productCategoryReader -> productCategoryReader.readObject { ProductCategory.invoke(it) }!! })?.map { it!! }
            // Arguments are positional and match the constructor order, so __typename comes from
            // the response instead of the "DealVendor" default.
            DealVendorData(__typename, uuid, name, address, thirdPartyUrl, location, image, description, website, phone, categories, productCount, productCategories)
        }
    }
}
