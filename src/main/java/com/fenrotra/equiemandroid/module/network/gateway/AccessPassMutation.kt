/*
 * Describes one GraphQL mutation that sends a single accessPassMetric record for a user at a site
 * and reads back a success flag. The constructor holds four required values, a required date and
 * three optional Input values. variables turns them into the map and the writer calls the request
 * needs, and composeRequestBody adds the minified QUERY_DOCUMENT. parse feeds the answer through
 * responseFieldMapper into Data and its nested AccessPassMetric. In the document the flat
 * variables are regrouped into one inline input object, where userId and siteId are renamed
 * userUuid and siteUuid.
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
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessPassMethod
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessPassSystem
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.OpeningType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Input.absent() is the default for readerId, method and openingType, so a caller who omits them
 * sends no value at all for those variables.
 */
data class AccessPassMutation(
  val userId: String,
  val siteId: String,
  val communicationWasSuccessful: Boolean,
  val integrationSystem: AccessPassSystem,
  val readerId: Input<String?> = Input.absent(),
  val method: Input<AccessPassMethod?> = Input.absent(),
  val openingType: Input<OpeningType?> = Input.absent(),
  val date: Date
) : Mutation<AccessPassMutation.Data, AccessPassMutation.Data, Operation.Variables> {
  /**
   * Rebuilt with each instance and skipped by Java serialization. Its methods read the enclosing
   * properties each time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the raw Kotlin values, including the enums and the Date object, while marshaller
    // converts them to wire form. An optional key appears only when its Input is defined.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["userId"] = this@AccessPassMutation.userId
      this["siteId"] = this@AccessPassMutation.siteId
      this["communicationWasSuccessful"] = this@AccessPassMutation.communicationWasSuccessful
      this["integrationSystem"] = this@AccessPassMutation.integrationSystem
      // Example: a readerId left as Input.absent() adds no readerId key, while a defined Input
      // holding null adds readerId mapped to null.
      if (this@AccessPassMutation.readerId.defined) {
        this["readerId"] = this@AccessPassMutation.readerId.value
      }
      if (this@AccessPassMutation.method.defined) {
        this["method"] = this@AccessPassMutation.method.value
      }
      if (this@AccessPassMutation.openingType.defined) {
        this["openingType"] = this@AccessPassMutation.openingType.value
      }
      this["date"] = this@AccessPassMutation.date
    }

    // Writes the same variables as valueMap, in the same order, but as GraphQL scalars. The UUIDs
    // and the date go through custom scalar adapters, and the enums go out as their rawValue
    // strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("userId", CustomType.UUID, this@AccessPassMutation.userId)
      writer.writeCustom("siteId", CustomType.UUID, this@AccessPassMutation.siteId)
      writer.writeBoolean("communicationWasSuccessful", this@AccessPassMutation.communicationWasSuccessful)
      writer.writeString("integrationSystem", this@AccessPassMutation.integrationSystem.rawValue)
      // A defined Input whose value is null is still written, as an explicit null, while an absent
      // one is skipped.
      if (this@AccessPassMutation.readerId.defined) {
        writer.writeString("readerId", this@AccessPassMutation.readerId.value)
      }
      if (this@AccessPassMutation.method.defined) {
        // The safe call lets a defined but null method reach the writer as null instead of failing
        // on rawValue.
        writer.writeString("method", this@AccessPassMutation.method.value?.rawValue)
      }
      if (this@AccessPassMutation.openingType.defined) {
        writer.writeString("openingType", this@AccessPassMutation.openingType.value?.rawValue)
      }
      // The Date is turned into text by whichever adapter the ScalarTypeAdapters in use holds for
      // CustomType.DATETIME.
      writer.writeCustom("date", CustomType.DATETIME, this@AccessPassMutation.date)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned as is, since the operation's data and wrapped types are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads funnel here. A ByteString is copied into a Buffer first, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are given.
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
   * The overloads without flags always send the whole query document with persisted queries turned
   * off.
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

  data class AccessPassMetric(
    val __typename: String = "AnalyticsResult",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AccessPassMetric.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@AccessPassMetric.success)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is success, and the reader and marshaller rely on this
       * order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Both fields are non-optional, so a response missing either one throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): AccessPassMetric = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        AccessPassMetric(
          __typename = __typename,
          success = success
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AccessPassMetric> = ResponseFieldMapper.invoke {
        AccessPassMetric(it)
      }
    }
  }

  data class Data(
    val accessPassMetric: AccessPassMetric
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.accessPassMetric.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the inline input object: each key, such as userUuid or siteUuid,
       * points to the variable it reads, userId or siteId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("accessPassMetric", "accessPassMetric", mapOf<String, Any>("input" to mapOf<String, Any>("userUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "userId"), "siteUuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "siteId"), "communicationWasSuccessful" to mapOf<String, Any>("kind" to "Variable", "variableName" to "communicationWasSuccessful"), "integrationSystem" to mapOf<String, Any>("kind" to "Variable", "variableName" to "integrationSystem"), "readerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "readerId"), "method" to mapOf<String, Any>("kind" to "Variable", "variableName" to "method"), "openingType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "openingType"), "date" to mapOf<String, Any>("kind" to "Variable", "variableName" to "date"))), false, null)
      )

      /**
       * A response without an accessPassMetric object throws at the !!, so Data always wraps a
       * parsed AccessPassMetric.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val accessPassMetric = readObject<AccessPassMetric>(RESPONSE_FIELDS[0]) { reader ->
          AccessPassMetric(reader)
        }!!
        Data(
          accessPassMetric = accessPassMetric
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
        "4df7f87e4537bf3d90246ebc8f77f3f5446f5a06134b23c90d9f4b141c863b87"

    /**
     * The three optional variables carry no ! in their types, which is why they can be left out of
     * the variables map.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AccessPassMutation(${'$'}userId: UUID!, ${'$'}siteId: UUID!, ${'$'}communicationWasSuccessful: Boolean!, ${'$'}integrationSystem: AccessPassSystem!, ${'$'}readerId: String, ${'$'}method: AccessPassMethod, ${'$'}openingType: OpeningType, ${'$'}date: DateTime!) {
      |  accessPassMetric(input: {userUuid: ${'$'}userId, siteUuid: ${'$'}siteId, communicationWasSuccessful: ${'$'}communicationWasSuccessful, integrationSystem: ${'$'}integrationSystem, readerId: ${'$'}readerId, method: ${'$'}method, openingType: ${'$'}openingType, date: ${'$'}date}) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must stay equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AccessPassMutation"
    }
  }
}
