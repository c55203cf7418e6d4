/*
 * Describes one GraphQL mutation that sets a user's email through setUserAttribute and reads back
 * the stored address. The email constructor value flows into variables(), which exposes it both as
 * a map and through an input marshaller, and composeRequestBody() packs it with QUERY_DOCUMENT
 * into a request body using Apollo's composer. On the way back, parse() hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper() and so builds Data, then
 * SetUserAttribute, then User from nested readers. Each nested class also has a marshaller that
 * writes the same fields back out in RESPONSE_FIELDS order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ChangeEmailMutation(
  val email: String
) : Mutation<ChangeEmailMutation.Data, ChangeEmailMutation.Data, Operation.Variables> {
  /**
   * Held in a transient field, so Java serialization skips it; both methods read email live
   * through this@ChangeEmailMutation, so the map and the marshalled input match the constructor
   * value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["email"] = this@ChangeEmailMutation.email
    }

    // Sends email through the scalar adapter that the supplied ScalarTypeAdapters holds for
    // CustomType.EMAIL, matching the $email: Email! declaration in the document, rather than
    // writing it as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("email", CustomType.EMAIL, this@ChangeEmailMutation.email)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All four parse overloads end here: the ByteString forms wrap the bytes in an okio Buffer and
   * the one-argument forms supply ScalarTypeAdapters.DEFAULT, so a caller that needs its own EMAIL
   * adapter must use a two-argument form.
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
   * Both shorthand overloads send the full query document with automatic persisted queries turned
   * off; only the three-argument overload lets a caller change those two flags.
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

  data class SetUserAttribute(
    val __typename: String = "SetUserAttributeResult",
    val user: User
  ) {
    // Writes __typename first and then the nested user, handing the user object to
    // User.marshaller() so its fields are written inside the user key.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SetUserAttribute.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@SetUserAttribute.user.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, false, null)
      )

      /**
       * Both fields are declared non-null, so a missing or null __typename or user in the response
       * raises NullPointerException here instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): SetUserAttribute = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val user = readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User(reader)
        }!!
        SetUserAttribute(
          __typename = __typename,
          user = user
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SetUserAttribute> = ResponseFieldMapper.invoke {
        SetUserAttribute(it)
      }
    }
  }

  data class User(
    val __typename: String = "Profile",
    val email: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
      // The cast holds only while index 1 is the forCustomType entry; reordering RESPONSE_FIELDS
      // would make it fail at runtime with ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@User.email)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("email", "email", null, false, CustomType.EMAIL, null)
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The email is decoded by the adapter registered for CustomType.EMAIL and must come back
        // non-null, or the !! throws.
        val email = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        User(
          __typename = __typename,
          email = email
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke {
        User(it)
      }
    }
  }

  data class Data(
    val setUserAttribute: SetUserAttribute
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.setUserAttribute.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's email argument to the $email variable, so Apollo can
       * resolve the actual value from variables(), for example when it builds a cache key for this
       * field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("setUserAttribute", "setUserAttribute", mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val setUserAttribute = readObject<SetUserAttribute>(RESPONSE_FIELDS[0]) { reader ->
          SetUserAttribute(reader)
        }!!
        Data(
          setUserAttribute = setUserAttribute
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the composer can send it in place of, or beside, the document
     * when a caller turns on automatic persisted queries.
     */
    const val OPERATION_ID: String =
        "0cf56a8b494e75c55b03860756a6d3c838d14c28b9404b5ab82d143b468a0b80"

    /**
     * Minified once, when the companion object is first loaded; the $email variable named here
     * must match the key used in valueMap() and in the input marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ChangeEmailMutation(${'$'}email: Email!) {
      |  setUserAttribute(email: ${'$'}email) {
      |    __typename
      |    user {
      |      __typename
      |      email
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChangeEmailMutation"
    }
  }
}
