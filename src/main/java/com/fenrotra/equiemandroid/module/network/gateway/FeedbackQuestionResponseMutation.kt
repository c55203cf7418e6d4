/*
 * Defines the GraphQL mutation that upserts a feedback question response from a
 * FeedbackResponseInput and reads back the saved response's typename and uuid. The input reaches
 * Apollo through the variables object, which both lists it by name and marshals it as an object.
 * The request body composers serialize the operation together with the query document. On the way
 * back, every parse overload funnels into SimpleOperationResponseParser, which uses
 * responseFieldMapper, so Data reads its single object field and delegates to
 * UpsertFeedbackQuestionResponse. Each nested class keeps one RESPONSE_FIELDS array shared by
 * reading and marshalling.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.FeedbackResponseInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FeedbackQuestionResponseMutation(
  val input: FeedbackResponseInput
) : Mutation<FeedbackQuestionResponseMutation.Data, FeedbackQuestionResponseMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so wrapping returns it unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Used by the response parser; it delegates to Data's companion invoke, which throws if
   * upsertFeedbackQuestionResponse is missing.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into an in-memory Buffer so this overload reuses the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars get only
   * the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The arguments are autoPersistQueries false and withQueryDocument true, so the body always
   * carries the full query text; the no-argument overload below does the same with default
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Not a constructor parameter, so it is left out of the data class's equals, hashCode and copy;
   * it is built once per instance from input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The key must match the $input variable declared in QUERY_DOCUMENT.
      return mapOf(
        "input" to input
      )
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes input under the same name, using FeedbackResponseInput's own marshaller for its
      // fields.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("input", this@FeedbackQuestionResponseMutation.input.marshaller())
      }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand; the reader path always
   * passes the received value.
   */
  data class UpsertFeedbackQuestionResponse(
    val __typename: String = "FeedbackQuestionResponse",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // uuid is declared as the CustomType.UUID scalar but held as a String, so writing and
      // reading both go through scalar adapters.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
    }

    companion object {
      /**
       * Both fields are non-optional. Indices 0 and 1 are shared by the marshaller and invoke, so
       * a reorder must change both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid", null, false,
          CustomType.UUID, null))

      /**
       * The !! throws a NullPointerException when either field comes back null.
       */
      operator fun invoke(reader: ResponseReader): UpsertFeedbackQuestionResponse =
          UpsertFeedbackQuestionResponse(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<UpsertFeedbackQuestionResponse> =
          ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Data(
    val upsertFeedbackQuestionResponse: UpsertFeedbackQuestionResponse
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], upsertFeedbackQuestionResponse.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the operation variable named input
       * rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "upsertFeedbackQuestionResponse", "upsertFeedbackQuestionResponse", mapOf<String, Any>("input"
          to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null))

      /**
       * The nested reader is scoped to the upsertFeedbackQuestionResponse object; a null object
       * fails the !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<UpsertFeedbackQuestionResponse>(RESPONSE_FIELDS[0]) { reader ->
          UpsertFeedbackQuestionResponse(
          reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is the same for every input.
     */
    const val OPERATION_ID: String =
        "90e5cb29710d8cd01b72692dff1f939cc9ecb7cea26d97fdf6a854fdb9eb7ac4"

    /**
     * Minified once, when the companion is initialized; the ${'$'} escapes yield a literal $input
     * in the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation FeedbackQuestionResponseMutation(${'$'}input: FeedbackResponseInput!) {
        |  upsertFeedbackQuestionResponse(input: ${'$'}input) {
        |    __typename
        |    uuid
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by name(); it matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FeedbackQuestionResponseMutation"
    }
  }
}
