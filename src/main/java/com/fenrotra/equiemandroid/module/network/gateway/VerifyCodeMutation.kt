/*
 * Sends a one-time-code challenge response to a GraphQL server and turns the reply into typed
 * Kotlin objects using the Apollo runtime. The outer class holds the two input values and exposes
 * them through a variables object when the request body is built. Incoming bytes go to the library
 * parser, which reads down through Data, then OtpChallengeRespond, then whichever fragment class
 * matches the returned __typename. Each nested class pairs a RESPONSE_FIELDS array with an invoke
 * reader and a marshaller writer that index that array in the same order, so reordering one side
 * alone would break reading or writing.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.OtpChallengeRespondFailureReason
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances with equal oobCode and bindingCode compare equal; the variables
 * property is not a constructor parameter, so it takes no part in equality.
 */
data class VerifyCodeMutation(val oobCode: String, val bindingCode: String) : Mutation<VerifyCodeMutation.Data, VerifyCodeMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader)
    }

    /**
     * Passes this operation to the library parser, which reads the response envelope and builds
     * Data through the operation's field mapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads and the default-adapter overloads all lead to the BufferedSource
     * version, so parsing logic sits in one place.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms send the full query text and turn off automatic persisted queries:
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the data unchanged, so the raw and wrapped data types are the same Data class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Transient keeps this derived object out of Java serialization; its methods read the
     * constructor properties each time they run.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on every call, so a caller that changes it does not affect the
        // operation.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("oobCode", oobCode)
            put("bindingCode", bindingCode)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("oobCode", CustomType.UUID, oobCode)
            writer.writeString("bindingCode", bindingCode)
        }
    }

    companion object {
        const val OPERATION_ID: String = "61d168759428eeacc7ab6cd27aa0bfb8941d029e7d1b603fa327c489a306d19b"

        /**
         * Minified once, when the companion object loads; trimMargin strips the bar prefixes, and
         * each ${'$'} escape yields a literal dollar sign, so the text contains GraphQL variables
         * such as $oobCode.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation verifyCodeMutation(${'$'}oobCode: UUID!, ${'$'}bindingCode: String!) {
      |  otpChallengeRespond(input: {oobCode: ${'$'}oobCode, bindingCode: ${'$'}bindingCode}) {
      |    __typename
      |    ... on OtpChallengeRespondSuccess {
      |      success
      |    }
      |    ... on OtpChallengeRespondFailure {
      |      reason
      |      message
      |    }
      |  }
      |}
    """.trimMargin())

        /**
         * Reports the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "verifyCodeMutation"
        }
    }

    data class Data(val otpChallengeRespond: OtpChallengeRespond) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], otpChallengeRespond.marshaller())
        }

        companion object {
            /**
             * Declares otpChallengeRespond as a non-null object; its input argument maps each key
             * to a variable reference so it lines up with the variables sent.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("otpChallengeRespond", "otpChallengeRespond", mapOf("input" to mapOf("oobCode" to mapOf("kind" to "Variable",
                    "variableName" to "oobCode"), "bindingCode" to mapOf("kind" to "Variable",
                    "variableName" to "bindingCode"))), false, null))

            /**
             * The !! turns a missing otpChallengeRespond into a NullPointerException, which
             * enforces the non-null field.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    otpChallengeRespond = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        OtpChallengeRespond.invoke(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader)
            }
        }
    }

    /**
     * Models the result: at most one fragment property is filled, chosen by __typename, and both
     * stay null when the type matches neither condition.
     */
    data class OtpChallengeRespond(
        val __typename: String = "OtpChallengeRespondResult",
        val asOtpChallengeRespondSuccess: AsOtpChallengeRespondSuccess?,
        val asOtpChallengeRespondFailure: AsOtpChallengeRespondFailure?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The absent fragment passes null to writeFragment; the present one writes its own
            // __typename and fields.
            writer.writeFragment(asOtpChallengeRespondSuccess?.marshaller())
            writer.writeFragment(asOtpChallengeRespondFailure?.marshaller())
        }

        companion object {
            /**
             * All three entries use the key __typename; the two fragment entries differ only in
             * their type condition, which decides which fragment reader runs.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OtpChallengeRespondSuccess")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OtpChallengeRespondFailure")))))

            /**
             * For example, a reply whose __typename is OtpChallengeRespondFailure fills
             * asOtpChallengeRespondFailure and leaves asOtpChallengeRespondSuccess null.
             */
            operator fun invoke(reader: ResponseReader): OtpChallengeRespond = OtpChallengeRespond(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asOtpChallengeRespondSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
                        AsOtpChallengeRespondSuccess.invoke(reader)
                    },

                    asOtpChallengeRespondFailure = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
                        AsOtpChallengeRespondFailure.invoke(reader)
                    })

            fun Mapper(): ResponseFieldMapper<OtpChallengeRespond> = ResponseFieldMapper.invoke { reader -> OtpChallengeRespond.invoke(reader)
            }
        }
    }

    /**
     * Shared type for the two fragment classes, so either one can be written through the same
     * marshaller call.
     */
    interface OtpChallengeRespondOtpChallengeRespondResult {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The default __typename applies only when an instance is built directly; invoke always passes
     * the value read from the response.
     */
    data class AsOtpChallengeRespondSuccess(
        val __typename: String = "OtpChallengeRespondSuccess",
        val success: Boolean
    ) : OtpChallengeRespondOtpChallengeRespondResult {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forBoolean("success", "success",
                    null, false, null))

            operator fun invoke(reader: ResponseReader): AsOtpChallengeRespondSuccess =
                    AsOtpChallengeRespondSuccess(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            success = reader.readBoolean(RESPONSE_FIELDS[1])!!
                    )

            fun Mapper(): ResponseFieldMapper<AsOtpChallengeRespondSuccess> = ResponseFieldMapper.invoke { reader -> AsOtpChallengeRespondSuccess.invoke(reader) }
        }
    }

    data class AsOtpChallengeRespondFailure(
        val __typename: String = "OtpChallengeRespondFailure",
        val reason: OtpChallengeRespondFailureReason,
        val message: String
    ) : OtpChallengeRespondOtpChallengeRespondResult {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the enum back out as its raw server string, so a round trip keeps the
            // original text.
            writer.writeString(RESPONSE_FIELDS[1], reason.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forEnum("reason", "reason", null,
                    false, null), ResponseField.forString("message", "message", null, false,
                    null))

            operator fun invoke(reader: ResponseReader): AsOtpChallengeRespondFailure =
                AsOtpChallengeRespondFailure(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    reason = reader.readString(RESPONSE_FIELDS[1])!!.let { OtpChallengeRespondFailureReason.safeValueOf(it) },
                    message = reader.readString(RESPONSE_FIELDS[2])!!
                )

            /**
             * Like the other Mapper functions, this wraps invoke for callers that need a
             * ResponseFieldMapper instead of a direct reader call.
             */
            fun Mapper(): ResponseFieldMapper<AsOtpChallengeRespondFailure> = ResponseFieldMapper.invoke { reader -> AsOtpChallengeRespondFailure.invoke(reader) }
        }
    }
}
