/*
 * Cancels one subscription, identified by UUID, through a GraphQL mutation and reads back a
 * success flag. The subscriptionId passed to the constructor reaches the request through the
 * variables object as a UUID scalar, next to the minified document. A reply is read by Data, which
 * requires a cancelSubscription object, and that object's reader requires both __typename and
 * success. A null at either level therefore ends parsing with a NullPointerException instead of an
 * empty result. The marshallers write the same two-level shape back out.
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

data class CancelSubscriptionMutation(
  val subscriptionId: String
) : Mutation<CancelSubscriptionMutation.Data, CancelSubscriptionMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization and from data-class equality, which consider only
   * subscriptionId. The object reads subscriptionId from the enclosing instance on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $subscriptionId in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["subscriptionId"] = this@CancelSubscriptionMutation.subscriptionId
    }

    // Encodes subscriptionId as the custom UUID scalar through the adapters given to
    // composeRequestBody.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("subscriptionId", CustomType.UUID, this@CancelSubscriptionMutation.subscriptionId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed Data unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Starts reading a reply at the top-level Data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads end here, and IOException from the source propagates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies none.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but with default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Caller-controlled variant. For example, withQueryDocument = false leaves the text out of the
   * body.
   */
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
   * Object returned by cancelSubscription. The __typename default applies only to hand-built
   * instances, since invoke passes the value read from the reply.
   */
  data class CancelSubscription(
    val __typename: String = "CancelSubscriptionResult",
    val success: Boolean
  ) {
    // Writes fields in RESPONSE_FIELDS order, matching the order invoke reads them.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CancelSubscription.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@CancelSubscription.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Both fields are enforced with !!, so a missing __typename or success throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CancelSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        CancelSubscription(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CancelSubscription> = ResponseFieldMapper.invoke {
        CancelSubscription(it)
      }
    }
  }

  /**
   * cancelSubscription is non-null, unlike an optional wrapper, so every parsed Data carries a
   * result.
   */
  data class Data(
    val cancelSubscription: CancelSubscription
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.cancelSubscription.marshaller())
    }

    companion object {
      /**
       * The arguments map passes subscriptionUuid from the subscriptionId variable, matching
       * cancelSubscription(subscriptionUuid: $subscriptionId). The false flag marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cancelSubscription", "cancelSubscription", mapOf<String, Any>("subscriptionUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "subscriptionId")), false, null)
      )

      /**
       * A null cancelSubscription in the reply fails at !! rather than producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val cancelSubscription = readObject<CancelSubscription>(RESPONSE_FIELDS[0]) { reader ->
          CancelSubscription(reader)
        }!!
        Data(
          cancelSubscription = cancelSubscription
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
     * Returned by operationId() for persisted-query requests.
     */
    const val OPERATION_ID: String =
        "990d8da38af379270867ff6e796e80f41791acbda284cb9704e081c464bd4f01"

    /**
     * trimMargin strips indentation up to each |, ${'$'} yields a literal $ inside the raw string,
     * and minify compacts whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CancelSubscriptionMutation(${'$'}subscriptionId: UUID!) {
      |  cancelSubscription(subscriptionUuid: ${'$'}subscriptionId) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelSubscriptionMutation"
    }
  }
}
