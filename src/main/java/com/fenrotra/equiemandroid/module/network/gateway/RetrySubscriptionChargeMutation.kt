/*
 * Sends a GraphQL mutation that retries the charge on a subscription with a given payment-gateway
 * customer and payment method. The answer comes back as either a success shape or a failure shape.
 * The three constructor values become three variables, and QUERY_DOCUMENT packs them into one
 * inline input object, so the variable subscriptionId reaches the server as subscriptionUuid. For
 * responses, Data.invoke reads RetrySubscriptionCharge, which reads __typename and then tries two
 * type-conditioned fragments. Only the fragment whose condition names the returned type is filled.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.PaymentIntentStatus
import com.fenrotra.equiemandroid.module.network.gateway.type.SubscriptionPaymentStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RetrySubscriptionChargeMutation(
  val subscriptionId: String,
  val paymentGatewayCustomerId: String,
  val paymentGatewayPaymentMethodId: String
) : Mutation<RetrySubscriptionChargeMutation.Data, RetrySubscriptionChargeMutation.Data, Operation.Variables> {
  /**
   * Transient, and declared outside the primary constructor, so serialisation skips it. equals,
   * hashCode and copy use only the three ids.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys are the three variable names declared in QUERY_DOCUMENT, not the input object's
    // field names. The renaming to subscriptionUuid happens only in the query text.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["subscriptionId"] = this@RetrySubscriptionChargeMutation.subscriptionId
      this["paymentGatewayCustomerId"] = this@RetrySubscriptionChargeMutation.paymentGatewayCustomerId
      this["paymentGatewayPaymentMethodId"] = this@RetrySubscriptionChargeMutation.paymentGatewayPaymentMethodId
    }

    // subscriptionId is encoded as the UUID custom scalar through the supplied ScalarTypeAdapters,
    // while the two gateway ids go out as plain strings. Each write is keyed by name, so the order
    // of these calls does not affect the payload's keys.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("subscriptionId", CustomType.UUID, this@RetrySubscriptionChargeMutation.subscriptionId)
      writer.writeString("paymentGatewayCustomerId", this@RetrySubscriptionChargeMutation.paymentGatewayCustomerId)
      writer.writeString("paymentGatewayPaymentMethodId", this@RetrySubscriptionChargeMutation.paymentGatewayPaymentMethodId)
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

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Moves the bytes into a Buffer and reuses the BufferedSource overload. The two overloads below
   * fill in ScalarTypeAdapters.DEFAULT.
   */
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
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body includes the
   * mutation text. The three-argument overload exposes both flags.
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
   * Holds the result. __typename is always present, and at most one of the two branch fields is
   * non-null, chosen by the type conditions in RESPONSE_FIELDS. If __typename matches neither
   * condition, both branch fields are null, and callers have to handle that case too.
   */
  data class RetrySubscriptionCharge(
    val __typename: String = "RetrySubscriptionChargeResult",
    val asRetrySubscriptionChargeSuccess: AsRetrySubscriptionChargeSuccess?,
    val asRetrySubscriptionChargeFailure: AsRetrySubscriptionChargeFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RetrySubscriptionCharge.__typename)
      // writeFragment receives null for any branch that was not read, so after __typename only the
      // present branch's fields are written.
      writer.writeFragment(this@RetrySubscriptionCharge.asRetrySubscriptionChargeSuccess?.marshaller())
      writer.writeFragment(this@RetrySubscriptionCharge.asRetrySubscriptionChargeFailure?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 are fragment markers keyed on __typename, not real fields. Each one
       * carries a type condition that names the single concrete type it applies to.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("RetrySubscriptionChargeSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("RetrySubscriptionChargeFailure"))
        ))
      )

      operator fun invoke(reader: ResponseReader): RetrySubscriptionCharge = reader.run {
        // __typename is required and read first. Example: "RetrySubscriptionChargeFailure" leaves
        // asRetrySubscriptionChargeSuccess null and fills asRetrySubscriptionChargeFailure from
        // its message field.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Neither fragment read uses !!, because the fragment that does not match returns null and
        // that is the expected outcome.
        val asRetrySubscriptionChargeSuccess = readFragment<AsRetrySubscriptionChargeSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsRetrySubscriptionChargeSuccess(reader)
        }
        val asRetrySubscriptionChargeFailure = readFragment<AsRetrySubscriptionChargeFailure>(RESPONSE_FIELDS[2]) { reader ->
          AsRetrySubscriptionChargeFailure(reader)
        }
        RetrySubscriptionCharge(
          __typename = __typename,
          asRetrySubscriptionChargeSuccess = asRetrySubscriptionChargeSuccess,
          asRetrySubscriptionChargeFailure = asRetrySubscriptionChargeFailure
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RetrySubscriptionCharge> = ResponseFieldMapper.invoke {
        RetrySubscriptionCharge(it)
      }
    }
  }

  /**
   * Both branch types implement this interface, which exposes only marshaller.
   * RetrySubscriptionCharge stores the branches in two separately typed nullable fields and never
   * refers to the interface.
   */
  interface RetrySubscriptionChargeRetrySubscriptionChargeResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Success branch. success and paymentStatus are non-nullable, and paymentIntent may be null.
   */
  data class AsRetrySubscriptionChargeSuccess(
    val __typename: String = "RetrySubscriptionChargeSuccess",
    val success: Boolean,
    val paymentStatus: SubscriptionPaymentStatus,
    val paymentIntent: PaymentIntent?
  ) : RetrySubscriptionChargeRetrySubscriptionChargeResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRetrySubscriptionChargeSuccess.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AsRetrySubscriptionChargeSuccess.success)
      // Writes the enum's rawValue, the same kind of string that invoke passes to safeValueOf when
      // reading.
      writer.writeString(RESPONSE_FIELDS[2], this@AsRetrySubscriptionChargeSuccess.paymentStatus.rawValue)
      // When paymentIntent is null, ?. passes a null marshaller to writeObject, which matches the
      // nullable flag on index 3.
      writer.writeObject(RESPONSE_FIELDS[3], this@AsRetrySubscriptionChargeSuccess.paymentIntent?.marshaller())
    }

    companion object {
      /**
       * Positions 0 to 3 are shared by invoke and marshaller. forEnum tags paymentStatus as an
       * enum, but its value is still read and written as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
        ResponseField.forObject("paymentIntent", "paymentIntent", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsRetrySubscriptionChargeSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        // The raw string must be present, enforced by !!, and is then mapped with
        // SubscriptionPaymentStatus.safeValueOf. That method decides what an unrecognised value
        // becomes.
        val paymentStatus = readString(RESPONSE_FIELDS[2])!!.let { SubscriptionPaymentStatus.safeValueOf(it) }
        // There is no !! here, so a missing or null paymentIntent leaves the property null instead
        // of failing the parse.
        val paymentIntent = readObject<PaymentIntent>(RESPONSE_FIELDS[3]) { reader ->
          PaymentIntent(reader)
        }
        AsRetrySubscriptionChargeSuccess(
          __typename = __typename,
          success = success,
          paymentStatus = paymentStatus,
          paymentIntent = paymentIntent
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsRetrySubscriptionChargeSuccess> = ResponseFieldMapper.invoke {
        AsRetrySubscriptionChargeSuccess(it)
      }
    }
  }

  /**
   * The payment intent attached to a successful retry. status and clientSecret are both
   * non-nullable.
   */
  data class PaymentIntent(
    val __typename: String = "PaymentIntent",
    val status: PaymentIntentStatus,
    val clientSecret: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PaymentIntent.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@PaymentIntent.status.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], this@PaymentIntent.clientSecret)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("clientSecret", "clientSecret", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentIntent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same pattern as paymentStatus. The string is asserted present, then converted by
        // PaymentIntentStatus.safeValueOf, which decides the result for unknown values.
        val status = readString(RESPONSE_FIELDS[1])!!.let { PaymentIntentStatus.safeValueOf(it) }
        // clientSecret is asserted with !!, so a PaymentIntent never holds a null secret. If it is
        // absent, the whole response parse fails.
        val clientSecret = readString(RESPONSE_FIELDS[2])!!
        PaymentIntent(
          __typename = __typename,
          status = status,
          clientSecret = clientSecret
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PaymentIntent> = ResponseFieldMapper.invoke {
        PaymentIntent(it)
      }
    }
  }

  /**
   * Failure branch. Its only payload is the required message text.
   */
  data class AsRetrySubscriptionChargeFailure(
    val __typename: String = "RetrySubscriptionChargeFailure",
    val message: String
  ) : RetrySubscriptionChargeRetrySubscriptionChargeResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRetrySubscriptionChargeFailure.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsRetrySubscriptionChargeFailure.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsRetrySubscriptionChargeFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A failure result without message throws here instead of producing an empty message.
        val message = readString(RESPONSE_FIELDS[1])!!
        AsRetrySubscriptionChargeFailure(
          __typename = __typename,
          message = message
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsRetrySubscriptionChargeFailure> = ResponseFieldMapper.invoke {
        AsRetrySubscriptionChargeFailure(it)
      }
    }
  }

  data class Data(
    val retrySubscriptionCharge: RetrySubscriptionCharge
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.retrySubscriptionCharge.marshaller())
    }

    companion object {
      /**
       * The nested arguments map mirrors the inline input object in QUERY_DOCUMENT.
       * subscriptionUuid comes from the variable subscriptionId, and the two gateway ids come from
       * variables with the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("retrySubscriptionCharge", "retrySubscriptionCharge", mapOf<String, Any>("input" to mapOf<String, Any>("subscriptionUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "subscriptionId"), "paymentGatewayCustomerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "paymentGatewayCustomerId"), "paymentGatewayPaymentMethodId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "paymentGatewayPaymentMethodId"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // retrySubscriptionCharge is non-nullable. A null value in the response throws through !!,
        // so every Data holds a result object.
        val retrySubscriptionCharge = readObject<RetrySubscriptionCharge>(RESPONSE_FIELDS[0]) { reader ->
          RetrySubscriptionCharge(reader)
        }!!
        Data(
          retrySubscriptionCharge = retrySubscriptionCharge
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
     * Returned by operationId(). The default request bodies still carry QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "f22c296d98e4471c65bdc5023f2d24941ecebdb50d919556de9596246dd441ec"

    /**
     * The "... on" inline fragments select branch-specific fields. The top-level __typename must
     * stay in this selection, because it is the value the fragment conditions in RESPONSE_FIELDS
     * are matched against.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation RetrySubscriptionChargeMutation(${'$'}subscriptionId: UUID!, ${'$'}paymentGatewayCustomerId: String!, ${'$'}paymentGatewayPaymentMethodId: String!) {
      |  retrySubscriptionCharge(input: {subscriptionUuid: ${'$'}subscriptionId, paymentGatewayCustomerId: ${'$'}paymentGatewayCustomerId, paymentGatewayPaymentMethodId: ${'$'}paymentGatewayPaymentMethodId}) {
      |    __typename
      |    ... on RetrySubscriptionChargeSuccess {
      |      success
      |      paymentStatus
      |      paymentIntent {
      |        __typename
      |        status
      |        clientSecret
      |      }
      |    }
      |    ... on RetrySubscriptionChargeFailure {
      |      message
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * name() returns this object. Its text equals the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RetrySubscriptionChargeMutation"
    }
  }
}
