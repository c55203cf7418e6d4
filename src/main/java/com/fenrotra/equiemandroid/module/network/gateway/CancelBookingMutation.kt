/*
 * Cancels one booking, identified by an order UUID, through a GraphQL mutation and reads back
 * whether it worked. The orderId given to the constructor reaches the request body through the
 * variables object. The reply is read top down: Data holds an optional bookingMutations object,
 * which holds an optional cancelMyBooking result with a required success flag and an optional
 * message. Because both wrapper levels are nullable, a reply with null at either level still
 * parses, and callers must check both before reading success. The marshallers write the same
 * nested layout back out in reading order.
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

data class CancelBookingMutation(
  val orderId: String
) : Mutation<CancelBookingMutation.Data, CancelBookingMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization and from data-class equality, which consider only orderId.
   * The object reads orderId from the enclosing instance on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $orderId in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["orderId"] = this@CancelBookingMutation.orderId
    }

    // Encodes orderId as the custom UUID scalar through the adapters passed to composeRequestBody.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("orderId", CustomType.UUID, this@CancelBookingMutation.orderId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned as is, including null.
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
   * All parse overloads funnel into this one. IOException from the source propagates to the
   * caller.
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

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query text and leaves persisted queries off.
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

  /**
   * Caller-controlled variant. For example, autoPersistQueries = true with withQueryDocument =
   * false leaves the text out.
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
   * Object returned by bookingMutations. The cancel call is nested inside it, so the result sits
   * two levels below Data.
   */
  data class BookingMutations(
    val __typename: String = "BookingMutations",
    val cancelMyBooking: CancelMyBooking?
  ) {
    // A null cancelMyBooking is written as an explicit null for the field rather than being
    // skipped.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BookingMutations.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BookingMutations.cancelMyBooking?.marshaller())
    }

    companion object {
      /**
       * Index 1 passes orderUuid from the orderId variable, matching cancelMyBooking(orderUuid:
       * $orderId). The true flag marks the field as optional, so null is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("cancelMyBooking", "cancelMyBooking", mapOf<String, Any>("orderUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderId")), true, null)
      )

      /**
       * __typename is enforced with !!, while cancelMyBooking keeps any null the reply carries.
       */
      operator fun invoke(reader: ResponseReader): BookingMutations = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val cancelMyBooking = readObject<CancelMyBooking>(RESPONSE_FIELDS[1]) { reader ->
          CancelMyBooking(reader)
        }
        BookingMutations(
          __typename = __typename,
          cancelMyBooking = cancelMyBooking
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BookingMutations> = ResponseFieldMapper.invoke {
        BookingMutations(it)
      }
    }
  }

  /**
   * Outcome of the cancellation: success is required, and message may be null.
   */
  data class CancelMyBooking(
    val __typename: String = "CancelBookingResult",
    val success: Boolean,
    val message: String?
  ) {
    /**
     * Field order matches RESPONSE_FIELDS indices 0 to 2, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CancelMyBooking.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@CancelMyBooking.success)
      writer.writeString(RESPONSE_FIELDS[2], this@CancelMyBooking.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * A missing success throws NullPointerException at !!. A null message is kept, so {success:
       * true, message: null} gives CancelMyBooking(success = true, message = null).
       */
      operator fun invoke(reader: ResponseReader): CancelMyBooking = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        val message = readString(RESPONSE_FIELDS[2])
        CancelMyBooking(
          __typename = __typename,
          success = success,
          message = message
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CancelMyBooking> = ResponseFieldMapper.invoke {
        CancelMyBooking(it)
      }
    }
  }

  /**
   * bookingMutations is nullable, so Data(null) is a valid parse result.
   */
  data class Data(
    val bookingMutations: BookingMutations?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.bookingMutations?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("bookingMutations", "bookingMutations", null, true, null)
      )

      /**
       * There is no !! here: a null bookingMutations yields Data(bookingMutations = null) instead
       * of an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val bookingMutations = readObject<BookingMutations>(RESPONSE_FIELDS[0]) { reader ->
          BookingMutations(reader)
        }
        Data(
          bookingMutations = bookingMutations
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
     * Returned by operationId() for use when persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "eac88726fbff06484417f7e22ca4853027b0aea3f65d84cdb868958e6814333f"

    /**
     * bookingMutations takes no arguments; the variable is used only by the nested cancelMyBooking
     * field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CancelBookingMutation(${'$'}orderId: UUID!) {
      |  bookingMutations {
      |    __typename
      |    cancelMyBooking(orderUuid: ${'$'}orderId) {
      |      __typename
      |      success
      |      message
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelBookingMutation"
    }
  }
}
