/*
 * Packages a change-password call as an Apollo mutation. The three constructor values feed a
 * Variables object that both lists them by name and writes them into the request body, alongside
 * the query document or its OPERATION_ID. A response is parsed by SimpleOperationResponseParser,
 * which asks responseFieldMapper for a Data built from the single changePassword field. The
 * variable names in QUERY_DOCUMENT, in valueMap, in the variables marshaller and in the argument
 * map of Data's RESPONSE_FIELDS must all agree.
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
 * Changes the signed-in user's password; changePassword is true once it is changed.
 */
data class ChangePasswordMutation(
        val email: String,
        val currentPassword: String,
        val newPassword: String
) : Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "79e034d9dc7c70f98c525cba6a374fe2596b4f8cb2723c6cc8841ea72fe22c01"
        /**
         * The document is minified before use, so its whitespace and line breaks do not reach the
         * server as written.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation ChangePasswordMutation(\$email: String!, \$currentPassword: String!, \$newPassword: String!) {\n" +
                        "  changePassword(email: \$email, currentPassword: \$currentPassword, newPassword: \$newPassword)\n" +
                        "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "ChangePasswordMutation"
        }
    }

    /**
     * Marked transient so that JVM serialisation of the mutation skips this object, which holds
     * the three values again.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap returns a fresh map on each call, keyed by the same names the query document
        // declares.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["email"] = this@ChangePasswordMutation.email
            this["currentPassword"] = this@ChangePasswordMutation.currentPassword
            this["newPassword"] = this@ChangePasswordMutation.newPassword
        }

        // All three strings are non-null and written unconditionally, matching the String! types
        // in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("email", this@ChangePasswordMutation.email)
            writer.writeString("currentPassword", this@ChangePasswordMutation.currentPassword)
            writer.writeString("newPassword", this@ChangePasswordMutation.newPassword)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Data is both the parsed type and the wrapped type, so wrapping returns it unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString is copied into an okio Buffer so it can go through the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true arguments ask for no automatic persisted-query handling and for the full
     * query document in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    data class Data(val changePassword: Boolean) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeBoolean(RESPONSE_FIELDS[0], changePassword)
            }
        }

        companion object {
            /**
             * The argument map ties each changePassword argument to the operation variable of the
             * same name, and the field is not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forBoolean("changePassword", "changePassword", mapOf<String, Any>(
                            "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
                            "currentPassword" to mapOf<String, Any>("kind" to "Variable", "variableName" to "currentPassword"),
                            "newPassword" to mapOf<String, Any>("kind" to "Variable", "variableName" to "newPassword")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // A missing or null changePassword throws a NullPointerException on the !! instead
                // of yielding false.
                val changePassword = reader.readBoolean(RESPONSE_FIELDS[0])!!
                return Data(changePassword)
            }

            /**
             * Mapper wraps invoke as a ResponseFieldMapper, the same thing that
             * responseFieldMapper builds.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }
}
