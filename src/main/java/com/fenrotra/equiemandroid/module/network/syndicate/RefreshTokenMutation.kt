/*
 * Exchanges a refresh token, with optional scopes, for the session fields of the shared
 * logInResponse fragment. The instance keeps one variables object for both the plain valueMap and
 * the JSON marshaller, and both leave out scopes when its Input is absent. Parsing goes through
 * SimpleOperationResponseParser and responseFieldMapper into Data. It then reads the nullable
 * refreshLogin object and, from that same object, the fragment. Writing back follows the same
 * chain, with __typename first and then the flattened fragment fields.
 */
package com.fenrotra.equiemandroid.module.network.syndicate

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.syndicate.fragment.LogInResponse
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Trades a refresh token for a new token pair; scopes left absent are not sent at all.
 */
data class RefreshTokenMutation(
        val refreshToken: String,
        val scopes: Input<List<String>> = Input.absent()
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "c386562eae814c6b4b48f2c60c41e73a8e01b2e16df69301c1ab2cb032e9c593"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation RefreshTokenMutation(\$refreshToken: String!, \$scopes: [String!]) {\n" +
                        "  refreshLogin(refreshToken: \$refreshToken, scopes: \$scopes) {\n" +
                        "    __typename\n" +
                        "    ...logInResponse\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment logInResponse on LoginResponse {\n" +
                        "  __typename\n" +
                        "  token\n" +
                        "  expiry\n" +
                        "  refreshToken\n" +
                        "  idToken\n" +
                        "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "RefreshTokenMutation"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // refreshToken is written on every call. scopes appears only for a defined Input, holding
        // its value even when that value is null, so an absent Input gives a one-entry map.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["refreshToken"] = this@RefreshTokenMutation.refreshToken
            if (this@RefreshTokenMutation.scopes.defined) {
                this["scopes"] = this@RefreshTokenMutation.scopes.value
            }
        }

        // Both variables go out in declaration order: refreshToken first, then scopes when
        // defined.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("refreshToken", this@RefreshTokenMutation.refreshToken)
            if (this@RefreshTokenMutation.scopes.defined) {
                // `value?.let` yields no ListWriter for a defined-but-null list, so the field is
                // written as null. A list such as listOf("x") is written item by item as strings.
                writer.writeList("scopes", this@RefreshTokenMutation.scopes.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { listItemWriter.writeString(it) }
                    }
                })
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parser uses this mapper for the top-level object, which leads into Data.invoke below.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a new Buffer and hands off to the stream-based parse above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so callers of the short
     * overloads always send the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * refreshLogin is null when the server gives no session.
     */
    data class Data(val refreshLogin: RefreshLogin?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // When there is no refreshLogin, the field is given a null marshaller.
                it.writeObject(RESPONSE_FIELDS[0], refreshLogin?.marshaller())
            }
        }

        companion object {
            /**
             * Maps the refreshToken and scopes arguments onto the variables of the same names. The
             * true flag allows a null refreshLogin, matching the nullable property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("refreshLogin", "refreshLogin", mapOf<String, Any>(
                            "refreshToken" to mapOf<String, Any>("kind" to "Variable", "variableName" to "refreshToken"),
                            "scopes" to mapOf<String, Any>("kind" to "Variable", "variableName" to "scopes")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // No `!!` here: a null refreshLogin in the reply produces a Data instead of an
                // exception.
                val refreshLogin = reader.readObject<RefreshLogin>(RESPONSE_FIELDS[0]) { RefreshLogin.invoke(it) }
                return Data(refreshLogin)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    data class RefreshLogin(
            val __typename: String = "LoginResponse",
            val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so token fields sit beside
            // __typename in one object.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RefreshLogin {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads the fragment from the object just entered, not from a child object.
                val fragments = Fragments.invoke(reader)
                return RefreshLogin(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<RefreshLogin> = ResponseFieldMapper.invoke { RefreshLogin.invoke(it) }
        }

        data class Fragments(val logInResponse: LogInResponse) {
            fun marshaller() = ResponseFieldMarshaller.invoke {
                it.writeFragment(logInResponse.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // With no type condition, the fragment is always read; a null result throws
                    // through `!!`.
                    val logInResponse = reader.readFragment<LogInResponse>(RESPONSE_FIELDS[0]) { LogInResponse(it) }!!
                    return Fragments(logInResponse)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
            }
        }
    }
}
