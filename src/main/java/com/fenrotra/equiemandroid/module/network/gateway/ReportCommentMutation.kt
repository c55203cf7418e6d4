/*
 * Defines a GraphQL mutation for the Apollo client that sends one comment id to the server's
 * reportComment field and reads back a single non-null Boolean. The request body is built from the
 * query document, the operation id and a variables object that writes commentId as the UUID custom
 * scalar. Responses go through SimpleOperationResponseParser, which builds Data through the field
 * mapper. Each parse and composeRequestBody overload given no adapters falls back to
 * ScalarTypeAdapters.DEFAULT, and the ByteString overloads copy the bytes into an okio Buffer
 * before parsing.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class keyed only on commentId, two operations for the same comment compare equal.
 */
data class ReportCommentMutation(
    val commentId: String
) : Mutation<ReportCommentMutation.Data, ReportCommentMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data and wrapped data are the same type here, so wrapping returns its argument unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
            scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * By default the full query document is sent and automatic persisted queries are off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = 
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = 
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    data class Data(
        val reportComment: Boolean
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeBoolean(RESPONSE_FIELDS[0], reportComment)
                }

        companion object {
            /**
             * The argument map ties the server argument commentUuid to the operation variable
             * commentId, and the false marks the field non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forBoolean("reportComment", "reportComment", mapOf(
                        "commentUuid" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "commentId"
                        )
                        ), false, null)
                )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws if reportComment is absent or null, in line with the non-null
                // field declared above.
                val reportComment = reader.readBoolean(RESPONSE_FIELDS[0])!!

                return Data(
                        reportComment = reportComment
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, the same shape that responseFieldMapper
             * returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }
        }
    
    companion object {
        /**
         * Returned by operationId, so it identifies this operation to the server alongside or
         * instead of the document text.
         */
        const val OPERATION_ID: String =
                "c1894a72df577f77452e9e004cfcdab917510ba053796f70271485458241ecee"

        /**
         * Minified once when the companion object initializes; the ${'$'} escape puts a literal
         * dollar sign into the raw string, so the GraphQL variable reads as $commentId.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation ReportCommentMutation(${'$'}commentId: UUID!) {
                |  reportComment(commentUuid:${'$'}commentId)
                |}
                """.trimMargin()
                )

        val OPERATION_NAME: OperationName = object : OperationName {
                    override fun name(): String = "ReportCommentMutation"
                    }
    }
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
                // Builds a fresh map on every call, so callers that change it do not alter the
                // operation.
                override fun valueMap() = mutableMapOf<String, Any?>().also {
                    it["commentId"] = commentId
                }

                // writeCustom sends commentId through the adapter registered for the UUID custom
                // type instead of as a plain string.
                override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
                            writer.writeCustom("commentId", CustomType.UUID, commentId)
                        }
            }

    
}
