/*
 * Builds a GraphQL mutation that sends one required profile input object and returns the updated
 * user, parsed through the shared UserDetails fragment class. Requests take the variable from the
 * profile's own marshaller. Replies go through parse into Data, then UpdateUser, then User, then
 * Fragments. Every level of that chain is forced non-null, so any missing piece throws
 * NullPointerException while parsing instead of producing partial data. The request-body and parse
 * overloads follow the same funnelling as the other operations: the composer and
 * SimpleOperationResponseParser call back into the overrides here.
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
import com.fenrotra.equiemandroid.module.network.gateway.fragment.UserDetails
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnProfileInputV2
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * profile is required and is the only constructor value, so it alone decides data-class equality.
 * The variables object in the class body is excluded.
 */
data class ProfileMutation(
  val profile: OwnProfileInputV2
) : Mutation<ProfileMutation.Data, ProfileMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // valueMap stores the input object itself, while the marshaller below serialises it through
      // the object's own marshaller. Both use the key "profile", which is the variable name
      // declared in QUERY_DOCUMENT.
      this["profile"] = this@ProfileMutation.profile
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("profile", this@ProfileMutation.profile.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The name returned here matches the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads end here. The ByteString variants copy their bytes into an okio Buffer
   * first, and the no-adapter variants pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to send the full document without persisted-query mode. Only the three-argument overload
   * below exposes those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Wraps the returned user. Both __typename and user are read with !!, so a reply lacking either
   * throws while parsing.
   */
  data class UpdateUser(
    val __typename: String = "SaveOwnProfileResult",
    val user: User
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpdateUser.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@UpdateUser.user.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateUser = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val user = readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User(reader)
        }!!
        UpdateUser(
          __typename = __typename,
          user = user
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpdateUser> = ResponseFieldMapper.invoke {
        UpdateUser(it)
      }
    }
  }

  /**
   * The user's fields come entirely from the UserDetails fragment, held in Fragments, next to the
   * user's own __typename.
   */
  data class User(
    val __typename: String = "Profile",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
      // The fragment marshaller writes into this same writer, because the fragment's fields sit at
      // the user's level in the reply.
      this@User.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userDetails: UserDetails
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.userDetails.marshaller())
      }

      companion object {
        /**
         * The fragment marker has no type condition (null), so it applies to every user. invoke
         * then forces the result non-null with !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val userDetails = readFragment<UserDetails>(RESPONSE_FIELDS[0]) { reader ->
            UserDetails(reader)
          }!!
          Fragments(
            userDetails = userDetails
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, not through a nested readObject
        // call.
        val fragments = Fragments(reader)
        User(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke {
        User(it)
      }
    }
  }

  /**
   * Root of the reply. updateUser is marked non-optional (false) and read with !!, so a null
   * result throws instead of yielding an empty Data.
   */
  data class Data(
    val updateUser: UpdateUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateUser.marshaller())
    }

    companion object {
      /**
       * The argument map binds updateUser's "input" argument to the operation variable "profile".
       * The argument name and the variable name differ, so each must stay matched to the document
       * separately.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateUser", "updateUser", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "profile")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updateUser = readObject<UpdateUser>(RESPONSE_FIELDS[0]) { reader ->
          UpdateUser(reader)
        }!!
        Data(
          updateUser = updateUser
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "ebb840d70343d9ce493e493e8d89f35277a0c9f6dfa7b547b40d8c9385cdbcb5"

    /**
     * The avatar size of 80 by 80 and the siteProfiles paging and filter (first: 1, current: true)
     * are written as literals in the document, not as variables. Changing them means editing this
     * string. ${'$'} keeps $profile from being read as a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ProfileMutation(${'$'}profile: OwnProfileInputV2!) {
      |  updateUser(input: ${'$'}profile) {
      |    __typename
      |    user {
      |      __typename
      |      ...userDetails
      |    }
      |  }
      |}
      |fragment userDetails on Profile {
      |  __typename
      |  ...profileData
      |}
      |fragment profileData on Profile {
      |  __typename
      |  uuid
      |  referenceId
      |  avatar(input: {width: 80, height: 80})
      |  company {
      |    __typename
      |    name
      |  }
      |  displayName
      |  email
      |  unverifiedEmail
      |  emailVerified
      |  firstName
      |  lastName
      |  jobTitle
      |  mobileNumber
      |  paymentGatewayCustomerId
      |  cards {
      |    __typename
      |    ...cardData
      |  }
      |  defaultCard {
      |    __typename
      |    uuid
      |  }
      |  siteProfiles(page: {first: 1}, filters: {current: true}) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        subscribedToEmails
      |        subscribedToNotifications
      |        fields {
      |          __typename
      |          field {
      |            __typename
      |            key
      |            title
      |          }
      |          value
      |        }
      |        attributes {
      |          __typename
      |          uuid
      |          name
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment cardData on Card {
      |  __typename
      |  uuid
      |  brand
      |  last4
      |  description
      |  paymentGatewayCardId
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfileMutation"
    }
  }
}
