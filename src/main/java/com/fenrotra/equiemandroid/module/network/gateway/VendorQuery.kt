/*
 * Defines a single GraphQL query that fetches one vendor by id and turns the JSON reply into typed
 * Kotlin objects. The constructor arguments become the query's variables. composeRequestBody sends
 * those variables together with QUERY_DOCUMENT. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, which walks responseFieldMapper into Data, then VendorUnion, then
 * Fragments. Fragments fills vendorData or dealVendorData according to the returned __typename.
 * The marshaller methods on each class write the same shapes back out in the same field order.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealVendorData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.VendorData
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VendorQuery (
        val vendorId: String,
        val vendorImageInput: Input<ImageInput> = Input.absent(),
        val productImageInput: Input<ImageInput> = Input.absent(),
        val withProducts: Boolean
) : Query<VendorQuery.Data, VendorQuery.Data, Operation.Variables> {
    /**
     * The anonymous object reads this instance's constructor properties each time it is asked. Its
     * JVM backing field is transient, so Java serialization skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only inputs whose defined flag is set get a key here. For example, VendorQuery("v1",
        // withProducts = true) yields {vendorId=v1, withProducts=true}. An Input that is defined
        // but holds a null value yields a key mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["vendorId"] = vendorId
            if (vendorImageInput.defined) {
                result["vendorImageInput"] = vendorImageInput.value
            }
            if (productImageInput.defined) {
                result["productImageInput"] = productImageInput.value
            }
            result["withProducts"] = withProducts
            return result
        }

        // This mirrors valueMap but writes the request JSON. vendorId goes through
        // CustomType.UUID, so it is encoded with whatever adapter the passed ScalarTypeAdapters
        // hold for that scalar. For a defined image input, the input's own marshaller is passed,
        // or null when its value is null.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("vendorId", CustomType.UUID, vendorId)
            if (vendorImageInput.defined) {
                writer.writeObject("vendorImageInput", vendorImageInput.value?.marshaller())
            }
            if (productImageInput.defined) {
                writer.writeObject("productImageInput", productImageInput.value?.marshaller())
            }
            writer.writeBoolean("withProducts", withProducts)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The response data type and the wrapped type are the same class, so the parsed data is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The other parse overloads end here. The parser reads the JSON through responseFieldMapper()
     * and decodes custom scalars with the given adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are copied into a fresh okio Buffer so they follow the same BufferedSource path as
     * the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query document and leaves automatic persisted queries off, using
     * the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Same as the overload above, but custom scalars such as the UUID vendorId are encoded with
     * the caller's adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Both flags are passed straight to the composer. Dropping the document is only meaningful
     * when the server can resolve the operation by OPERATION_ID.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
    ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The parser calls this mapper once for the root object of the reply's data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
    }

    /**
     * This is the root of the parsed reply. vendorUnion is non-null, matching the nullability flag
     * false given to its ResponseField.
     */
    data class Data(
            val vendorUnion: VendorUnion
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(RESPONSE_FIELDS[0], vendorUnion.marshaller())
        }

        companion object {
            /**
             * The uuid argument is stored as a variable reference to vendorId rather than a
             * literal value. The field is resolved against the current variables, matching
             * vendorUnion(uuid: $vendorId) in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("vendorUnion", "vendorUnion", mapOf(
                            "uuid" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "vendorId"
                            )
                    ), false, null)
            )

            /**
             * The !! throws a NullPointerException when vendorUnion is missing or null in the
             * reply, so such a reply never produces a Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    vendorUnion = reader.readObject<VendorUnion>(RESPONSE_FIELDS[0]) { reader ->
                        VendorUnion.invoke(reader)
                    }!!
            )

            /**
             * This builds the same mapper as responseFieldMapper(), for callers that need only the
             * Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * The default __typename applies only when the object is built by hand. invoke always replaces
     * it with the value read from the reply.
     */
    data class VendorUnion(
            val __typename: String = "VendorUnion",
            val fragments: Fragments
    ) {
        /**
         * Fragment fields are written into the same JSON object as __typename rather than nested
         * under a key, which matches how they were read.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * readString(...)!! throws if __typename is absent. Fragments.invoke then reads from
             * the same reader, because the fragment fields sit on the same object as __typename.
             */
            operator fun invoke(reader: ResponseReader): VendorUnion = VendorUnion(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<VendorUnion> = ResponseFieldMapper.invoke { reader ->
                VendorUnion.invoke(reader)
            }
        }

        /**
         * At most one of these is filled from a reply, because each type condition names a
         * different type. A "DealVendor" typename gives dealVendorData with vendorData null. Any
         * typename other than Vendor or DealVendor leaves both null.
         */
        data class Fragments(
                val vendorData: VendorData?,
                val dealVendorData: DealVendorData?
        ) {
            /**
             * Each fragment is written with its own marshaller. A null fragment passes a null
             * marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
                it.writeFragment(vendorData?.marshaller())
                it.writeFragment(dealVendorData?.marshaller())
            }

            companion object {
                /**
                 * The first entry applies only when __typename is "Vendor" and the second only
                 * when it is "DealVendor". invoke reads them by index 0 and 1.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Vendor")))),
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DealVendor"))))
                )

                /**
                 * readFragment checks the type condition against the __typename already read for
                 * this object and returns null when it does not match, without calling the lambda.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        vendorData = reader.readFragment<VendorData>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            VendorData.invoke(fragmentReader)
                        },
                        dealVendorData = reader.readFragment<DealVendorData>(RESPONSE_FIELDS[1]) { fragmentReader ->
                            DealVendorData.invoke(fragmentReader)
                        }
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). This string is the only identifier the request carries when
         * the document is left out.
         */
        const val OPERATION_ID: String = "49612486ff82080945faf26099cfb1134eba5c2b2953b1c3f541c1f56b86b9ec"

        /**
         * The literal is minified once, when the companion object is initialised. Dollar signs are
         * escaped so Kotlin does not treat them as string templates. vendorImageInput feeds
         * image(input:) on both vendor fragments, while productImageInput feeds image(input:) on
         * every product fragment. Product lists on DealVendor request only plainProductData and
         * dealData. Product lists on Vendor also request bookableProductData and
         * subscriptionProductData.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query VendorQuery(\$vendorId: UUID!, \$vendorImageInput: ImageInput, " +
                "\$productImageInput: ImageInput, \$withProducts: Boolean!) {\n  vendorUnion(uuid: \$vendorId) {\n    " +
                "__typename\n    ... vendorData\n    ... dealVendorData\n  }\n}\nfragment vendorData on Vendor {\n" +
                "  __typename\n  uuid\n  name\n  description\n  image(input: \$vendorImageInput)\n  turnAroundTime\n " +
                " open\n  address\n  phone\n  website\n  thirdPartyUrl\n  location {\n    __typename\n    latitude\n" +
                "    longitude\n  }\n  categories: vendorCategories {\n    __typename\n    uuid\n    name\n  }\n" +
                "  deliveryMethods {\n    __typename\n    active\n    customerInstructions\n    deliveryMethod {\n" +
                "      __typename\n      uuid\n      name\n      type\n      active\n    }\n  }\n  tradingHoursV2 {\n" +
                "    __typename\n    day\n    openTime\n    closeTime\n    isClosed\n  }\n  productCount\n  " +
                "productCategories @include(if: \$withProducts) {\n    __typename\n    uuid\n    name\n    " +
                "productList {\n      __typename\n      ... plainProductData\n      ... dealData\n      " +
                "... bookableProductData\n      ... subscriptionProductData\n    }\n  }\n  promotedDiscounts {\n    " +
                "__typename\n    uuid\n    code\n    promotion {\n      __typename\n      title\n      subtitle\n    " +
                "}\n    userTermsAndConditions\n  }\n}\nfragment dealVendorData on DealVendor {\n  __typename\n  uuid\n" +
                "  name\n  address\n  thirdPartyUrl\n  location {\n    __typename\n    latitude\n    longitude\n  }\n" +
                "  image(input: \$vendorImageInput)\n  description\n  website\n  phone\n  categories: vendorCategories " +
                "{\n    __typename\n    uuid\n    name\n  }\n  productCount\n  productCategories @include(if: " +
                "\$withProducts) {\n    __typename\n    uuid\n    name\n    productList {\n      __typename\n      " +
                "... plainProductData\n      ... dealData\n    }\n  }\n}\nfragment plainProductData on PlainProduct {\n" +
                "  __typename\n  uuid\n  name\n  description\n  image(input: \$productImageInput)\n  unitPrice\n  " +
                "available\n  turnAroundTime\n  outOfStock\n  stock\n  showTermsAndConditions\n  availability {\n    " +
                "__typename\n    ...productAvailabilityData\n  }\n  vendor {\n    __typename\n    uuid\n    name\n    " +
                "open\n  }\n  mods {\n    __typename\n    ...modData\n  }\n  outputFields {\n    __typename\n    name" +
                "\n  }\n}\nfragment dealData on Deal {\n  __typename\n  uuid\n  name\n  description\n  image(input: " +
                "\$productImageInput)\n  body\n  showTermsAndConditions\n  affiliateLinkName\n  affiliateLinkUrl\n  " +
                "dealType\n  showOverlay\n  availability {\n    __typename\n    ...productAvailabilityData\n  }\n  " +
                "vendor {\n    __typename\n    uuid\n    name\n  }\n}\nfragment bookableProductData on " +
                "BookableProduct {\n  __typename\n  uuid\n  name\n  description\n  image(input: \$productImageInput)\n  " +
                "unitPrice\n  available\n  showTermsAndConditions\n  availability {\n    __typename\n    " +
                "...productAvailabilityData\n  }\n  mods {\n    __typename\n    ...modData\n  }\n  outputFields {\n   " +
                " __typename\n    name\n  }\n  vendor {\n    __typename\n    uuid\n    name\n    open\n  }\n}\nfragment " +
                "subscriptionProductData on SubscriptionProduct {\n  __typename\n  uuid\n  name\n  description\n  " +
                "image(input: \$productImageInput)\n  unitPrice\n  available\n  turnAroundTime\n  outOfStock\n  " +
                "stock\n  showTermsAndConditions\n  billingCycle\n  outputFields {\n    __typename\n    name\n  }\n  " +
                "vendor {\n    __typename\n    uuid\n    name\n    open\n  }\n  mods {\n    __typename\n    ...modData" +
                "\n  }\n}\nfragment productAvailabilityData on ProductAvailability {\n  __typename\n  " +
                "limitedAvailability\n  nextAvailable\n  dateRange {\n    __typename\n    startDateTimestamp\n    " +
                "endDateTimestamp\n  }\n  groupedTimes {\n    __typename\n    days\n    open\n    close\n  }\n}\n" +
                "fragment modData on Mod {\n  __typename\n  uuid\n  name\n  type\n  mandatory\n  modChoices {\n    " +
                "__typename\n    uuid\n    unitPrice\n    weight\n    choice {\n      __typename\n      uuid\n      " +
                "available\n      name\n    }\n  }\n}"
        )

        /**
         * The same name that name() returns and that the request body carries as the operation
         * name. It must match the query's name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VendorQuery"
        }
    }
}
