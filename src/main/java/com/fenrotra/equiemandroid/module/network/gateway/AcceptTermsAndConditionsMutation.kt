/*
 * Describes one GraphQL mutation that sends a single AcceptDestinationTermsInput and reads back
 * whether the terms were accepted. On the way out, variables supplies the input under the name
 * acceptTermsAndConditionInput, and composeRequestBody packs it with the minified QUERY_DOCUMENT.
 * On the way back, parse hands the bytes to SimpleOperationResponseParser. That parser calls
 * responseFieldMapper to build Data, which in turn builds the nested AcceptTermsAndConditions from
 * __typename and accepted. The marshaller methods run the same fields in the opposite direction,
 * writing a parsed result back out.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.AcceptDestinationTermsInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AcceptTermsAndConditionsMutation(
  val acceptTermsAndConditionInput: AcceptDestinationTermsInput
) : Mutation<AcceptTermsAndConditionsMutation.Data, AcceptTermsAndConditionsMutation.Data, Operation.Variables> {
  /**
   * Left out of Java serialization. It is an anonymous object bound to this instance, and both of
   * its methods read acceptTermsAndConditionInput from the enclosing class each time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key must match the variable $acceptTermsAndConditionInput in QUERY_DOCUMENT, and the
    // field arguments in Data refer to it by that name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["acceptTermsAndConditionInput"] = this@AcceptTermsAndConditionsMutation.acceptTermsAndConditionInput
    }

    // The input object serializes itself through its own marshaller, nested under the variable
    // name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("acceptTermsAndConditionInput", this@AcceptTermsAndConditionsMutation.acceptTermsAndConditionInput.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type and Data are the same type here, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every other parse overload ends here. A ByteString is first copied into an okio Buffer, and
   * calls without adapters fall back to ScalarTypeAdapters.DEFAULT.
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
   * This form and the no-argument form always include the full query document and never ask for
   * persisted-query mode. Only the three-argument form lets the caller choose.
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

  data class AcceptTermsAndConditions(
    val __typename: String = "AcceptTermsResult",
    val accepted: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AcceptTermsAndConditions.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AcceptTermsAndConditions.accepted)
    }

    companion object {
      /**
       * Order matters: the reader and the marshaller address these fields by index, 0 for
       * __typename and 1 for accepted. Both fields are declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("accepted", "accepted", null, false, null)
      )

      /**
       * A missing __typename or accepted makes the !! throw NullPointerException, so a result is
       * built only when both fields are present.
       */
      operator fun invoke(reader: ResponseReader): AcceptTermsAndConditions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val accepted = readBoolean(RESPONSE_FIELDS[1])!!
        AcceptTermsAndConditions(
          __typename = __typename,
          accepted = accepted
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AcceptTermsAndConditions> = ResponseFieldMapper.invoke {
        AcceptTermsAndConditions(it)
      }
    }
  }

  data class Data(
    val acceptTermsAndConditions: AcceptTermsAndConditions
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.acceptTermsAndConditions.marshaller())
    }

    companion object {
      /**
       * The arguments map ties the field's input argument to the variable named
       * acceptTermsAndConditionInput rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("acceptTermsAndConditions", "acceptTermsAndConditions", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "acceptTermsAndConditionInput")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val acceptTermsAndConditions = readObject<AcceptTermsAndConditions>(RESPONSE_FIELDS[0]) { reader ->
          AcceptTermsAndConditions(reader)
        }!!
        Data(
          acceptTermsAndConditions = acceptTermsAndConditions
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
        "c3f7e83bfca6b4135589e6d3965d12abebc55afd23b9dacd64ceadb1dd8cc3e0"

    /**
     * trimMargin drops everything up to each leading bar, and minify collapses the whitespace. The
     * ${'$'} form puts a literal dollar sign into the Kotlin raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AcceptTermsAndConditionsMutation(${'$'}acceptTermsAndConditionInput: AcceptDestinationTermsInput!) {
      |  acceptTermsAndConditions(input: ${'$'}acceptTermsAndConditionInput) {
      |    __typename
      |    accepted
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AcceptTermsAndConditionsMutation"
    }
  }
}
