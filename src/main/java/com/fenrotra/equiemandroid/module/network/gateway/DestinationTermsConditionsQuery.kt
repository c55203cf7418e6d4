/*
 * Defines a GraphQL query that takes one destination UUID and fetches that destination's
 * white-label terms text and version, built on the Apollo runtime types. The query object carries
 * its single variable, the minified query text and the operation name. Apollo calls
 * composeRequestBody to build the request body; the reply goes through parse, and
 * SimpleOperationResponseParser uses responseFieldMapper to build Data. Data reads destination,
 * Destination reads whiteLabelTerms, and WhiteLabelTerms reads three strings, each through its own
 * RESPONSE_FIELDS table whose indexes must match the order used in invoke and marshaller. The
 * marshaller methods walk the same tree back out under the same field names, so a parsed result
 * can be written again.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * As a data class, equality and hashCode come only from destinationId, so two queries for the same
 * destination compare equal even though each holds its own variables object.
 */
data class DestinationTermsConditionsQuery(
  val destinationId: String
) : Query<DestinationTermsConditionsQuery.Data, DestinationTermsConditionsQuery.Data, Operation.Variables> {
  /**
   * The variables object is excluded from Java serialization. Both of its methods read
   * destinationId through the enclosing instance on every call, so they always match the
   * constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $destinationId name declared in QUERY_DOCUMENT and the variableName
    // in Data's argument map, or the value will not be found under that name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["destinationId"] = this@DestinationTermsConditionsQuery.destinationId
    }

    // Writes the id as the UUID custom scalar, so the adapter for that type in the
    // ScalarTypeAdapters given to composeRequestBody decides how the string is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("destinationId", CustomType.UUID, this@DestinationTermsConditionsQuery.destinationId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No wrapping is needed, so the parsed Data is handed back unchanged, and a null result stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root mapper gives the response reader to Data.invoke, which starts the top-down read of
   * the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse overloads all end up here. The parser reads the JSON from the source and
   * takes the data part from responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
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
   * This overload and the no-argument one always send the full query text and never ask for
   * auto-persisting; only the third overload lets the caller choose.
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
   * __typename defaults to the schema type name, but invoke always takes the value from the
   * response.
   */
  data class Destination(
    val __typename: String = "Destination",
    val whiteLabelTerms: WhiteLabelTerms
  ) {
    // Writes __typename first and then the nested terms object, in the same order and under the
    // same RESPONSE_FIELDS entries that invoke reads.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Destination.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Destination.whiteLabelTerms.marshaller())
    }

    companion object {
      /**
       * Both fields are declared non-nullable (the fourth argument is false), which matches the !!
       * applied to each in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("whiteLabelTerms", "whiteLabelTerms", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Destination = reader.run {
        // A null or missing __typename makes !! throw NullPointerException, which stops the read
        // of the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject hands a reader scoped to the nested JSON object to WhiteLabelTerms.invoke. A
        // null whiteLabelTerms fails at the same kind of !! check.
        val whiteLabelTerms = readObject<WhiteLabelTerms>(RESPONSE_FIELDS[1]) { reader ->
          WhiteLabelTerms(reader)
        }!!
        Destination(
          __typename = __typename,
          whiteLabelTerms = whiteLabelTerms
        )
      }

      /**
       * Offers the same reading logic as a ResponseFieldMapper object, for callers that need a
       * mapper rather than the invoke operator.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper.invoke {
        Destination(it)
      }
    }
  }

  /**
   * Holds the terms text and its version as plain strings; nothing here parses, compares or
   * validates the version.
   */
  data class WhiteLabelTerms(
    val __typename: String = "WhiteLabelTerms",
    val description: String,
    val version: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WhiteLabelTerms.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WhiteLabelTerms.description)
      writer.writeString(RESPONSE_FIELDS[2], this@WhiteLabelTerms.version)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("version", "version", null, false, null)
      )

      /**
       * Reads the three strings in table order. If any one is null it throws at its !!, so a
       * partly filled terms object is never built.
       */
      operator fun invoke(reader: ResponseReader): WhiteLabelTerms = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val description = readString(RESPONSE_FIELDS[1])!!
        val version = readString(RESPONSE_FIELDS[2])!!
        WhiteLabelTerms(
          __typename = __typename,
          description = description,
          version = version
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<WhiteLabelTerms> = ResponseFieldMapper.invoke {
        WhiteLabelTerms(it)
      }
    }
  }

  data class Data(
    val destination: Destination
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.destination.marshaller())
    }

    companion object {
      /**
       * The argument map marks uuid as coming from the variable named destinationId. Apollo
       * resolves that name against the query's variables, for example when it builds the field's
       * cache key, so it must stay in step with valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("destination", "destination", mapOf<String, Any>("uuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "destinationId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val destination = readObject<Destination>(RESPONSE_FIELDS[0]) { reader ->
          Destination(reader)
        }!!
        Data(
          destination = destination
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
        "e2b2a97c2c78915996b24afb2bdc4338bf13e02bad1f7684ad0ac5663890b3f6"

    /**
     * The text is minified once, when the companion object is initialized. ${'$'} yields a literal
     * dollar sign, because a bare $ would start a Kotlin string template. Every field name here
     * must match a RESPONSE_FIELDS entry.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query DestinationTermsConditionsQuery(${'$'}destinationId: UUID!) {
      |  destination(uuid: ${'$'}destinationId) {
      |    __typename
      |    whiteLabelTerms {
      |      __typename
      |      description
      |      version
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that the query text declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DestinationTermsConditionsQuery"
    }
  }
}
