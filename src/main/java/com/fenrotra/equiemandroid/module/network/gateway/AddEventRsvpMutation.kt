/*
 * Sends a GraphQL mutation that records an RSVP for an event, with an optional acceptTerms flag,
 * and maps the reply into typed objects. Variables take two paths: valueMap for raw values and the
 * input marshaller for the request body, and both omit acceptTerms when it is absent. The
 * addRsvpV2 result is read through two type-conditioned fragments, so after parsing at most one of
 * asRsvpSuccess and asRsvpFailure is set, chosen by the response's __typename. Any other type name
 * leaves both null.
 */
package com.fenrotra.equiemandroid.module.network.gateway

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
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * eventId is required. acceptTerms defaults to Input.absent(), which removes the key from the
 * request rather than sending null.
 */
data class AddEventRsvpMutation(
  val eventId: String,
  val acceptTerms: Input<Boolean?> = Input.absent()
) : Mutation<AddEventRsvpMutation.Data, AddEventRsvpMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["eventId"] = this@AddEventRsvpMutation.eventId
      // A defined Input holding null still adds the key, so "absent" and "explicit null" remain
      // distinguishable in the map.
      if (this@AddEventRsvpMutation.acceptTerms.defined) {
        this["acceptTerms"] = this@AddEventRsvpMutation.acceptTerms.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("eventId", CustomType.UUID, this@AddEventRsvpMutation.eventId)
      if (this@AddEventRsvpMutation.acceptTerms.defined) {
        // Uses the same defined check as valueMap, keeping the two views of the variables
        // consistent.
        writer.writeBoolean("acceptTerms", this@AddEventRsvpMutation.acceptTerms.value)
      }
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
   * All parse overloads end here. The adapter-less ones pass ScalarTypeAdapters.DEFAULT, and the
   * ByteString ones copy into a Buffer first.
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
   * The only overload that lets a caller enable automatic persisted queries or drop the query
   * text. The other two fix these to false and true.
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
   * Result of addRsvpV2, where __typename decides which fragment field is filled. For example, a
   * response with __typename RsvpFailure and a reason gives asRsvpSuccess null and asRsvpFailure
   * holding that reason.
   */
  data class AddRsvpV2(
    val __typename: String = "RsvpResult",
    val asRsvpSuccess: AsRsvpSuccess?,
    val asRsvpFailure: AsRsvpFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddRsvpV2.__typename)
      writer.writeFragment(this@AddRsvpV2.asRsvpSuccess?.marshaller())
      writer.writeFragment(this@AddRsvpV2.asRsvpFailure?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 carry type conditions on RsvpSuccess and RsvpFailure. readFragment reads a
       * fragment only when the object's __typename matches its condition and otherwise returns
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("RsvpSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("RsvpFailure"))
        ))
      )

      operator fun invoke(reader: ResponseReader): AddRsvpV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // There is no !! here because a non-matching type yields null, which is the expected
        // outcome for one of the two reads.
        val asRsvpSuccess = readFragment<AsRsvpSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsRsvpSuccess(reader)
        }
        val asRsvpFailure = readFragment<AsRsvpFailure>(RESPONSE_FIELDS[2]) { reader ->
          AsRsvpFailure(reader)
        }
        AddRsvpV2(
          __typename = __typename,
          asRsvpSuccess = asRsvpSuccess,
          asRsvpFailure = asRsvpFailure
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AddRsvpV2> = ResponseFieldMapper.invoke {
        AddRsvpV2(it)
      }
    }
  }

  /**
   * Common type of the two result variants. It exposes only marshaller.
   */
  interface AddRsvpV2RsvpResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Variant for __typename RsvpSuccess. Its success flag is non-null in the model.
   */
  data class AsRsvpSuccess(
    val __typename: String = "RsvpSuccess",
    val success: Boolean
  ) : AddRsvpV2RsvpResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRsvpSuccess.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AsRsvpSuccess.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsRsvpSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Throws NullPointerException if the response gives success as null.
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AsRsvpSuccess(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsRsvpSuccess> = ResponseFieldMapper.invoke {
        AsRsvpSuccess(it)
      }
    }
  }

  /**
   * Variant for __typename RsvpFailure. reason is required and read with !!.
   */
  data class AsRsvpFailure(
    val __typename: String = "RsvpFailure",
    val reason: String
  ) : AddRsvpV2RsvpResult {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRsvpFailure.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsRsvpFailure.reason)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reason", "reason", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsRsvpFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val reason = readString(RESPONSE_FIELDS[1])!!
        AsRsvpFailure(
          __typename = __typename,
          reason = reason
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsRsvpFailure> = ResponseFieldMapper.invoke {
        AsRsvpFailure(it)
      }
    }
  }

  data class Data(
    val addRsvpV2: AddRsvpV2
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.addRsvpV2.marshaller())
    }

    companion object {
      /**
       * Inside the input argument, maps eventUuid to the variable eventId and acceptTerms to the
       * variable acceptTerms. A renamed variable must change here and in both variable builders.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addRsvpV2", "addRsvpV2", mapOf<String, Any>("input" to mapOf<String, Any>("eventUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "eventId"), "acceptTerms" to mapOf<String, Any>("kind" to "Variable", "variableName" to "acceptTerms"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes a null addRsvpV2 fail parsing with NullPointerException.
        val addRsvpV2 = readObject<AddRsvpV2>(RESPONSE_FIELDS[0]) { reader ->
          AddRsvpV2(reader)
        }!!
        Data(
          addRsvpV2 = addRsvpV2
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
     * Fixed identifier returned by operationId. Editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "cff78565eb97e3dd63eefe3911f531cd479e38438a8bd24d0c7748fa89e91300"

    /**
     * The selection uses inline fragments rather than named ones, so no fragment definitions
     * follow. trimMargin and ${'$'} produce the plain query text before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AddEventRsvpMutation(${'$'}eventId: UUID!, ${'$'}acceptTerms: Boolean) {
      |  addRsvpV2(input: {eventUuid: ${'$'}eventId, acceptTerms: ${'$'}acceptTerms}) {
      |    __typename
      |    ... on RsvpSuccess {
      |      success
      |    }
      |    ... on RsvpFailure {
      |      reason
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name reported by name() matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddEventRsvpMutation"
    }
  }
}
