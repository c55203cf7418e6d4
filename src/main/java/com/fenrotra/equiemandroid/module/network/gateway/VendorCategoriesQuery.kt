/*
 * Defines a GraphQL query that fetches every vendor category with its uuid, name and an image
 * value shaped by an optional image input, and turns the JSON reply into typed objects. Apollo's
 * runtime reads the document, name and variables from the query to build a request body. Parsing
 * goes through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and
 * Data builds each VendorCategory from a nested reader. The marshallers walk the same
 * RESPONSE_FIELDS arrays as the readers but write the objects out instead, so the array indexes
 * used in each invoke and marshaller must stay in step.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With the default absent input the variables map stays empty, so $imageInput is left unset while
 * the document still passes it to image.
 */
data class VendorCategoriesQuery(
    val imageInput: Input<ImageInput> = Input.absent()
): Query<VendorCategoriesQuery.Data, VendorCategoriesQuery.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID: String = "2cc05c6d8ad5f329185dd0f9171820a42f0f12382e297f39090c500e98935fd1"
        /**
         * Minified once when the companion loads; each ${"$"} yields a literal dollar sign, so the
         * GraphQL text declares and uses $imageInput.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query VendorCategoriesQuery(${"$"}imageInput: ImageInput) {\n" +
              "  vendorCategories {\n" +
              "    __typename\n" +
              "    uuid\n" +
              "    name\n" +
              "    image(input: ${"$"}imageInput)\n" +
              "  }\n" +
              "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "VendorCategoriesQuery"
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    // Only a defined imageInput is sent with the request.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An Input built to carry null still counts as defined and puts an explicit null under
            // the key, whereas an absent Input leaves the key out altogether.
            if (imageInput.defined) {
                result["imageInput"] = imageInput.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (imageInput.defined) {
                    // The safe call passes a null marshaller for a defined null input, so
                    // imageInput is still written, with a null value.
                    writer.writeObject("imageInput", imageInput.value?.marshaller())
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads copy the bytes into an okio Buffer and reuse the BufferedSource
     * path, and the overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so their
     * bodies always carry the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val vendorCategories: List<VendorCategory>
    ): Operation.Data {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("vendorCategories", "vendorCategories", null, false, null))

            /**
             * The list and every entry are forced with !!, so a null list or a null category makes
             * parsing throw instead of returning a partial Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    vendorCategories = reader.readList<VendorCategory>(RESPONSE_FIELDS[0]) { reader ->
                        reader.readObject<VendorCategory> { reader ->
                            VendorCategory(reader)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        // Each category writes itself through its own marshaller inside the list writer; the null
        // check on value covers the writer's nullable parameter.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], vendorCategories) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }
    }

    /**
     * The __typename default applies only to objects built by hand, because invoke always reads
     * the value from the reply.
     */
    data class VendorCategory(
        val __typename: String = "VendorCategory",
        val uuid: String,
        val name: String,
        val image: String?
    ) {
        companion object {
            /**
             * Fields sit at indexes 0 to 3 in the order typename, uuid, name, image. The image
             * entry's argument map makes its input argument take the imageInput variable, and only
             * image is marked nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uuid", "uuid", null, false,
                    CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("image", "image",
                    mapOf("input" to mapOf("kind" to "Variable",
                        "variableName" to "imageInput")), true,
                    CustomType.URI, null))

            /**
             * uuid and name are forced with !!, so if either is missing the read throws, while a
             * missing image becomes null. Both custom scalars are typed as String here, so the
             * UUID and URI adapters in use have to return String values.
             */
            operator fun invoke(reader: ResponseReader): VendorCategory {
                return VendorCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField)!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    image = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
                    ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<VendorCategory> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        /**
         * Writes the four fields in the same index order the reader uses, and passes image through
         * even when it is null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, image)
            }
        }
    }
}
