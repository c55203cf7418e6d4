/*
 * Sends a mutation that takes no variables, deactivates the caller's own account and reads back
 * one required boolean. The companion holds the operation's fixed text, id and name. The query
 * document is minified once, when the companion initialises. Requests come from
 * composeRequestBody. Each parse overload ends in the two-argument BufferedSource parse, which
 * hands this operation to SimpleOperationResponseParser; the parser then builds Data through
 * responseFieldMapper.
 */
package com.fenrotra.equiemandroid.module.network.syndicate

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Deactivates the signed-in user's account; deactivateOwnUser is true once it is done.
 */
class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data, DeleteAccountMutation.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "41e8e096da4a405e20b41e24fa539ee8ce474de7ab24377477aaff2ec9c81b33"
        /**
         * Minified once and reused for every request, so the newline-separated text above is never
         * sent as written.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation DeleteAccountMutation {\n" +
                        "  deactivateOwnUser\n" +
                        "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "DeleteAccountMutation"
        }
    }

    /**
     * Returns the shared empty variables, so no variable values go into the request body; the
     * query document declares none either.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The parser calls this mapper for the top-level data object, and Data's companion invoke does
     * the field reading.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer, so ByteString input takes the same parsing path
     * as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, as the parameter order
     * of the next overload shows, so the full query text goes in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    data class Data(val deactivateOwnUser: Boolean) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // Writes under the same RESPONSE_FIELDS entry that invoke reads, so the JSON key
                // is the same in both directions.
                it.writeBoolean(RESPONSE_FIELDS[0], deactivateOwnUser)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forBoolean("deactivateOwnUser", "deactivateOwnUser", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The `!!` turns a null or missing deactivateOwnUser into a NullPointerException,
                // so a Data instance that has been built always holds a real boolean.
                val deactivateOwnUser = reader.readBoolean(RESPONSE_FIELDS[0])!!
                return Data(deactivateOwnUser)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }
}
