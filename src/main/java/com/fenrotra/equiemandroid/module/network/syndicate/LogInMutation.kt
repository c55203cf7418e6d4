/*
 * Sends the login mutation with email, password and optional scopes, and parses the session that
 * comes back. The variables live in one object per instance. That object serves both valueMap and
 * the marshaller that writes the request JSON, and an absent scopes Input drops the key from both.
 * A reply flows from SimpleOperationResponseParser through responseFieldMapper into Data, then
 * Login, then Fragments. Fragments reads the shared logInResponse fragment from the same JSON
 * object as Login. The marshallers walk the same chain in the same order to write the data back
 * out.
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
 * Logs in with email and password; scopes left absent are not sent at all.
 */
data class LogInMutation(
        val email: String,
        val password: String,
        val scopes: Input<List<String>> = Input.absent()
) : Mutation<LogInMutation.Data, LogInMutation.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "3a9067e0ad47cb8a0e5db383c5380f6b3dda72b9cb0766a3bf698b8baa2390a5"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation LogInMutation(\$email: String!, \$password: String!, \$scopes: [String!]) {\n" +
                        "  login(email: \$email, password: \$password, scopes: \$scopes) {\n" +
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
            override fun name() = "LogInMutation"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. email and password are set every time. scopes is set only
        // when its Input is defined, and a defined Input that holds null puts an explicit null
        // under the key.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["email"] = this@LogInMutation.email
            this["password"] = this@LogInMutation.password
            if (this@LogInMutation.scopes.defined) {
                this["scopes"] = this@LogInMutation.scopes.value
            }
        }

        // Writes the variables in the order email, password, scopes; this marshaller produces the
        // variables JSON sent with the request.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("email", this@LogInMutation.email)
            writer.writeString("password", this@LogInMutation.password)
            if (this@LogInMutation.scopes.defined) {
                // A defined Input holding a null list writes an explicit null. Otherwise each
                // element is written as a string in list order, so listOf("a", "b") goes out as
                // ["a","b"].
                writer.writeList("scopes", this@LogInMutation.scopes.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { listItemWriter.writeString(it) }
                    }
                })
            }
        }
    }

    /**
     * Returns the same object on every call; it reads the constructor values when it runs, so it
     * always reflects this instance.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and never asks for a persisted query, going by the boolean order
     * of the overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * login is null when the server gives no session.
     */
    data class Data(val login: Login?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // login?.marshaller() passes null for the field when the server gave no session.
                it.writeObject(RESPONSE_FIELDS[0], login?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map links each field argument to the variable of the same name. The
             * true marks login as optional, which is why invoke reads it without `!!`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("login", "login", mapOf<String, Any>(
                            "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
                            "password" to mapOf<String, Any>("kind" to "Variable", "variableName" to "password"),
                            "scopes" to mapOf<String, Any>("kind" to "Variable", "variableName" to "scopes")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // readObject runs Login.invoke on the nested login object; a null JSON value gives
                // a Data whose login is null.
                val login = reader.readObject<Login>(RESPONSE_FIELDS[0]) { Login.invoke(it) }
                return Data(login)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    data class Login(
            val __typename: String = "LoginResponse",
            val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields go into this same writer after __typename, not under a nested
            // key, which mirrors how invoke reads them.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Login {
                // A missing __typename throws here, before any fragment field is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, so the fragment's fields come from the
                // login object itself.
                val fragments = Fragments.invoke(reader)
                return Login(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper.invoke { Login.invoke(it) }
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
                    // The fragment has no type condition, so it is read for every login; `!!`
                    // throws if the reader returns nothing.
                    val logInResponse = reader.readFragment<LogInResponse>(RESPONSE_FIELDS[0]) { LogInResponse(it) }!!
                    return Fragments(logInResponse)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
            }
        }
    }
}
