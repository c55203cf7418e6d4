/*
 * Registers a user at a site and parses an answer whose shape is chosen by __typename. The ten
 * variables are held in one object per instance. Its valueMap keeps the raw Kotlin values, while
 * its marshaller sends site and the two optional ids through the UUID custom scalar and sends
 * registration_type as its raw string. On reply, Data reads registerUserV2, which reads __typename
 * and then tries each variant under its type condition. The success variant descends into User,
 * Login with the shared fragment, RegisteredDestination and Status; the failure variant holds only
 * a reason. Each marshaller writes its fields in the order its invoke reads them.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.syndicate.fragment.LogInResponse
import com.fenrotra.equiemandroid.module.network.syndicate.type.CustomType
import com.fenrotra.equiemandroid.module.network.syndicate.type.RegistrationType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Registers a user at a site. The answer is either a successful registration (with a session
 * when the account is active at once) or a failure with its reason.
 */
data class RegisterUserMutation(
        val email: String,
        val password: String,
        val firstname: String,
        val surname: String,
        val site: String,
        val site_apartment_id: Input<String> = Input.absent(),
        val site_company_id: Input<String> = Input.absent(),
        val registration_type: RegistrationType,
        val agree_to_terms: Boolean,
        val profile_listing: Boolean
) : Mutation<RegisterUserMutation.Data, RegisterUserMutation.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "3982f0170a40fcb72b4da843dcbe2b8123ff3a7c9806b29543bd2d3bcee4cd78"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation RegisterUserMutation(\$email: String!, \$password: String!, \$firstname: String!, \$surname: String!, \$site: UUID!, \$site_apartment_id: UUID, \$site_company_id: UUID, \$registration_type: RegistrationType!, \$agree_to_terms: Boolean!, \$profile_listing: Boolean!) {\n" +
                        "  registerUserV2(email: \$email, password: \$password, firstname: \$firstname, surname: \$surname, site: \$site, site_apartment_id: \$site_apartment_id, site_company_id: \$site_company_id, registration_type: \$registration_type, agree_to_terms: \$agree_to_terms, profile_listing: \$profile_listing) {\n" +
                        "    __typename\n" +
                        "    ... on SuccessfulRegistrationV2Response {\n" +
                        "      user {\n" +
                        "        __typename\n" +
                        "        active\n" +
                        "      }\n" +
                        "      login {\n" +
                        "        __typename\n" +
                        "        ...logInResponse\n" +
                        "      }\n" +
                        "      registeredDestination {\n" +
                        "        __typename\n" +
                        "        status {\n" +
                        "          __typename\n" +
                        "          message\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "    ... on FailedRegistrationV2Response {\n" +
                        "      reason\n" +
                        "    }\n" +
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
            override fun name() = "RegisterUserMutation"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The two optional ids enter the map only when their Input is defined, and the other eight
        // keys are set on every call. With both ids absent, the map has eight entries.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["email"] = this@RegisterUserMutation.email
            this["password"] = this@RegisterUserMutation.password
            this["firstname"] = this@RegisterUserMutation.firstname
            this["surname"] = this@RegisterUserMutation.surname
            // site is a plain String here; it becomes a UUID scalar only in the marshaller below.
            this["site"] = this@RegisterUserMutation.site
            if (this@RegisterUserMutation.site_apartment_id.defined) {
                this["site_apartment_id"] = this@RegisterUserMutation.site_apartment_id.value
            }
            if (this@RegisterUserMutation.site_company_id.defined) {
                this["site_company_id"] = this@RegisterUserMutation.site_company_id.value
            }
            // The map holds the RegistrationType value itself, whereas the marshaller sends its
            // rawValue.
            this["registration_type"] = this@RegisterUserMutation.registration_type
            this["agree_to_terms"] = this@RegisterUserMutation.agree_to_terms
            this["profile_listing"] = this@RegisterUserMutation.profile_listing
        }

        // Writes the variables in the same order as the document declares them, skipping an
        // optional id only when its Input is absent.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("email", this@RegisterUserMutation.email)
            writer.writeString("password", this@RegisterUserMutation.password)
            writer.writeString("firstname", this@RegisterUserMutation.firstname)
            writer.writeString("surname", this@RegisterUserMutation.surname)
            // Written through CustomType.UUID so that the scalar adapters in use decide its JSON
            // form, matching $site: UUID! in the document.
            writer.writeCustom("site", CustomType.UUID, this@RegisterUserMutation.site)
            // A defined Input holding null is still written, as an explicit null, while an absent
            // one is skipped; site_company_id below follows the same rule.
            if (this@RegisterUserMutation.site_apartment_id.defined) {
                writer.writeCustom("site_apartment_id", CustomType.UUID, this@RegisterUserMutation.site_apartment_id.value)
            }
            if (this@RegisterUserMutation.site_company_id.defined) {
                writer.writeCustom("site_company_id", CustomType.UUID, this@RegisterUserMutation.site_company_id.value)
            }
            // The enum goes out as its raw string, since the document declares the variable as
            // RegistrationType!.
            writer.writeString("registration_type", this@RegisterUserMutation.registration_type.rawValue)
            writer.writeBoolean("agree_to_terms", this@RegisterUserMutation.agree_to_terms)
            writer.writeBoolean("profile_listing", this@RegisterUserMutation.profile_listing)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for the parser's top-level read, handing each reply to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun wrapData(data: Data?) = data

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same bytes, copied into a fresh Buffer, so both parse inputs share one code path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Uses false for autoPersistQueries and true for withQueryDocument, so the short overloads
     * always send the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    data class Data(val registerUserV2: RegisterUserV2?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // A null registerUserV2 passes a null marshaller for the field.
                it.writeObject(RESPONSE_FIELDS[0], registerUserV2?.marshaller())
            }
        }

        companion object {
            /**
             * Each of the ten arguments points at the variable of the same name. The true flag
             * marks registerUserV2 as optional, so Data.invoke reads it without `!!`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("registerUserV2", "registerUserV2", mapOf<String, Any>(
                            "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
                            "password" to mapOf<String, Any>("kind" to "Variable", "variableName" to "password"),
                            "firstname" to mapOf<String, Any>("kind" to "Variable", "variableName" to "firstname"),
                            "surname" to mapOf<String, Any>("kind" to "Variable", "variableName" to "surname"),
                            "site" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site"),
                            "site_apartment_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site_apartment_id"),
                            "site_company_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site_company_id"),
                            "registration_type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "registration_type"),
                            "agree_to_terms" to mapOf<String, Any>("kind" to "Variable", "variableName" to "agree_to_terms"),
                            "profile_listing" to mapOf<String, Any>("kind" to "Variable", "variableName" to "profile_listing")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Enters the registerUserV2 object and gives Data a null result when the reply
                // holds null there.
                val registerUserV2 = reader.readObject<RegisterUserV2>(RESPONSE_FIELDS[0]) { RegisterUserV2.invoke(it) }
                return Data(registerUserV2)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    /**
     * Common type of the two answers, so either can write itself back.
     */
    interface RegisterUserV2RegistrationV2Response {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * At most one of the two answers is set, as __typename says.
     */
    data class RegisterUserV2(
            val __typename: String = "RegistrationV2Response",
            val asSuccessfulRegistrationV2Response: AsSuccessfulRegistrationV2Response?,
            val asFailedRegistrationV2Response: AsFailedRegistrationV2Response?
    ) {
        /**
         * Writes __typename first, then hands both variants to writeFragment; the variant that was
         * not read is passed as null.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeFragment(asSuccessfulRegistrationV2Response?.marshaller())
            it.writeFragment(asFailedRegistrationV2Response?.marshaller())
        }

        companion object {
            /**
             * Index 0 reads __typename. Indexes 1 and 2 use the same __typename key, but each
             * carries a type condition that names one concrete type.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SuccessfulRegistrationV2Response")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FailedRegistrationV2Response"))))
            )

            operator fun invoke(reader: ResponseReader): RegisterUserV2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The type condition makes the reader build this variant only when __typename is
                // SuccessfulRegistrationV2Response; for any other type it is null. A reply typed
                // FailedRegistrationV2Response gives null here and a filled variant on the next
                // line.
                val asSuccessfulRegistrationV2Response = reader.readFragment<AsSuccessfulRegistrationV2Response>(RESPONSE_FIELDS[1]) { AsSuccessfulRegistrationV2Response.invoke(it) }
                val asFailedRegistrationV2Response = reader.readFragment<AsFailedRegistrationV2Response>(RESPONSE_FIELDS[2]) { AsFailedRegistrationV2Response.invoke(it) }
                // If __typename names neither type, both variants stay null and only __typename is
                // kept.
                return RegisterUserV2(__typename, asSuccessfulRegistrationV2Response, asFailedRegistrationV2Response)
            }

            fun Mapper(): ResponseFieldMapper<RegisterUserV2> = ResponseFieldMapper.invoke { RegisterUserV2.invoke(it) }
        }
    }

    /**
     * login is null when the account still awaits approval at the site.
     */
    data class AsSuccessfulRegistrationV2Response(
            val __typename: String = "SuccessfulRegistrationV2Response",
            val user: User,
            val login: Login?,
            val registeredDestination: RegisteredDestination
    ) : RegisterUserV2RegistrationV2Response {
        override fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // user and registeredDestination are required, so their marshallers are called
            // directly; only login goes through a safe call.
            it.writeObject(RESPONSE_FIELDS[1], user.marshaller())
            it.writeObject(RESPONSE_FIELDS[2], login?.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], registeredDestination.marshaller())
        }

        companion object {
            /**
             * Only login carries the optional flag, matching its nullable property and the missing
             * `!!` in invoke below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("user", "user", null, false, null),
                    ResponseField.forObject("login", "login", null, true, null),
                    ResponseField.forObject("registeredDestination", "registeredDestination", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsSuccessfulRegistrationV2Response {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The `!!` makes a missing user throw a NullPointerException instead of producing
                // a success variant without one.
                val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { User.invoke(it) }!!
                // A null login is accepted and produces a success variant without a session.
                val login = reader.readObject<Login>(RESPONSE_FIELDS[2]) { Login.invoke(it) }
                // registeredDestination is required like user, and a null here also throws.
                val registeredDestination = reader.readObject<RegisteredDestination>(RESPONSE_FIELDS[3]) { RegisteredDestination.invoke(it) }!!
                return AsSuccessfulRegistrationV2Response(__typename, user, login, registeredDestination)
            }

            fun Mapper(): ResponseFieldMapper<AsSuccessfulRegistrationV2Response> = ResponseFieldMapper.invoke { AsSuccessfulRegistrationV2Response.invoke(it) }
        }
    }

    data class User(
            val __typename: String = "User",
            val active: Boolean
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // active is written as a plain boolean; a User instance cannot hold null for it.
            it.writeBoolean(RESPONSE_FIELDS[1], active)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("active", "active", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null or missing active throws, so every User that is built states whether the
                // account is active.
                val active = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return User(__typename, active)
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { User.invoke(it) }
        }
    }

    data class Login(
            val __typename: String = "LoginResponse",
            val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's token fields are written into the same object after __typename, just
            // as Login.invoke reads them.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Login {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, so the fragment fields come from the
                // login object, not from a child.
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
                    // No type condition applies, so the fragment is read for every login; `!!`
                    // throws when the reader returns nothing.
                    val logInResponse = reader.readFragment<LogInResponse>(RESPONSE_FIELDS[0]) { LogInResponse(it) }!!
                    return Fragments(logInResponse)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
            }
        }
    }

    data class RegisteredDestination(
            val __typename: String = "RegisteredDestination",
            val status: Status
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // status is required, so its marshaller is called without a null check.
            it.writeObject(RESPONSE_FIELDS[1], status.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("status", "status", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RegisteredDestination {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The `!!` rejects a missing status, so a destination built here always has one.
                val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { Status.invoke(it) }!!
                return RegisteredDestination(__typename, status)
            }

            fun Mapper(): ResponseFieldMapper<RegisteredDestination> = ResponseFieldMapper.invoke { RegisteredDestination.invoke(it) }
        }
    }

    /**
     * message tells why a registered account is not active yet.
     */
    data class Status(
            val __typename: String = "DestinationStatus",
            val message: String?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null message is passed through to the writer unchanged.
            it.writeString(RESPONSE_FIELDS[1], message)
        }

        companion object {
            /**
             * message is the only field in Status marked optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Status {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Read without `!!`, so a reply without a message still yields a Status.
                val message = reader.readString(RESPONSE_FIELDS[1])
                return Status(__typename, message)
            }

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { Status.invoke(it) }
        }
    }

    data class AsFailedRegistrationV2Response(
            val __typename: String = "FailedRegistrationV2Response",
            val reason: String
    ) : RegisterUserV2RegistrationV2Response {
        override fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // reason is written as it was read; it cannot be null in a parsed instance.
            it.writeString(RESPONSE_FIELDS[1], reason)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("reason", "reason", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsFailedRegistrationV2Response {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // reason is required, so a null or missing reason throws, and every failure
                // variant that is built carries one.
                val reason = reader.readString(RESPONSE_FIELDS[1])!!
                return AsFailedRegistrationV2Response(__typename, reason)
            }

            fun Mapper(): ResponseFieldMapper<AsFailedRegistrationV2Response> = ResponseFieldMapper.invoke { AsFailedRegistrationV2Response.invoke(it) }
        }
    }
}
