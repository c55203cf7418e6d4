/*
 * Sends an email address to the server as one GraphQL mutation and reads back a typed result
 * holding a success flag. The address given to the constructor is the only variable. The operation
 * id, the minified mutation text and the name feed Apollo's request composer, and the parser hands
 * the JSON under data to Data, which reads the optional result object into SendResetPasswordEmail.
 * Each marshaller writes the same shape back out, in the same field order.
 */
package com.fenrotra.equiemandroid.module.network.syndicate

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Asks the server to mail a password reset link to the address.
 */
data class SendResetPasswordEmailMutation(val email: String) : Mutation<SendResetPasswordEmailMutation.Data, SendResetPasswordEmailMutation.Data, Operation.Variables> {
    companion object {
        /**
         * The request composer uses this as the persisted-query hash only when composeRequestBody
         * is asked for persisted queries.
         */
        const val OPERATION_ID = "4315f338a98fed20ff3112dd080bdc15fb75374b90c6005f3fdb4a7214eb5568"
        /**
         * The selection here and the names in SendResetPasswordEmail.RESPONSE_FIELDS must agree,
         * because the reader looks values up by those names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation SendResetPasswordEmailMutation(\$email: String!) {\n" +
                        "  sendResetPasswordEmail(email: \$email) {\n" +
                        "    __typename\n" +
                        "    success\n" +
                        "  }\n" +
                        "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "SendResetPasswordEmailMutation"
        }
    }

    /**
     * Transient keeps this anonymous object out of Java serialization. It reads email from the
     * mutation each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a fresh map, so changing the returned map does not affect the mutation.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["email"] = this@SendResetPasswordEmailMutation.email
        }

        // The key must match the variable $email declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("email", this@SendResetPasswordEmailMutation.email)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parser calls this to build Data from the JSON found under data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a Buffer and passes it to the BufferedSource overload, so every parse
     * form shares one path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to a plain request: no persisted query, with the mutation text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The result is nullable, so a response whose sendResetPasswordEmail is null parses to
     * Data(null) instead of failing.
     */
    data class Data(val sendResetPasswordEmail: SendResetPasswordEmail?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // A null result is written as a null object.
                it.writeObject(RESPONSE_FIELDS[0], sendResetPasswordEmail?.marshaller())
            }
        }

        companion object {
            /**
             * true marks the field as optional, and the arguments map binds email to the operation
             * variable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("sendResetPasswordEmail", "sendResetPasswordEmail", mapOf<String, Any>(
                            "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // There is no !! here, so a missing object stays null; the fields inside it are
                // handled more strictly.
                val sendResetPasswordEmail = reader.readObject<SendResetPasswordEmail>(RESPONSE_FIELDS[0]) { SendResetPasswordEmail.invoke(it) }
                return Data(sendResetPasswordEmail)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    data class SendResetPasswordEmail(
            val __typename: String = "SendResetPasswordEmailResponse",
            val success: Boolean
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], success)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("success", "success", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SendResetPasswordEmail {
                // Both reads use !!, so a result without a typename or a success value throws
                // while parsing. A success value of false is kept as false.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return SendResetPasswordEmail(__typename, success)
            }

            fun Mapper(): ResponseFieldMapper<SendResetPasswordEmail> = ResponseFieldMapper.invoke { SendResetPasswordEmail.invoke(it) }
        }
    }
}
