/*
 * Defines a GraphQL query with no variables that fetches a list of quick links and turns the
 * response into typed Kotlin objects. The Apollo runtime builds the request with
 * composeRequestBody and reads the reply with one of the parse overloads. Every overload passes
 * the work to SimpleOperationResponseParser with this query as the operation. That parser uses
 * responseFieldMapper to build Data, and Data's reader builds each QuickLink. Each model keeps a
 * RESPONSE_FIELDS array whose index order is shared by its reader and its marshaller, so the
 * array, both methods and the query text must change together.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query takes no variables, and wrapData returns the parsed Data unchanged, so the raw and
 * wrapped data types are the same.
 */
class QuickLinksQuery : Query<QuickLinksQuery.Data, QuickLinksQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper on the root reader, and it hands off to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and then reuses the streaming overload, so both input
   * kinds parse the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Asks for a body that includes the full query document and leaves automatic persisted queries
   * off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val quickLinks: List<QuickLink>
  ) : Operation.Data {
    // Writes each list item through that QuickLink's own marshaller; if the list were null, the
    // safe call would write no items.
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.quickLinks) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("quickLinks", "quickLinks", null, false, null)
      )

      /**
       * The quickLinks field is declared non-optional, and the two !! operators throw if the
       * server sends a null list or any null entry.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        quickLinks = reader.readList<QuickLink>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<QuickLink> { objectReader -> QuickLink(objectReader) }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * __typename has a default, so code can create instances without giving it; the reader still
   * fills it from the response.
   */
  data class QuickLink(
    val __typename: String = "QuickLink",
    val uuid: String,
    val title: String,
    val url: String,
    val iconUrlPrimaryColor: String?,
    val iconUrlDark: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // uuid is declared as the custom UUID scalar but stored as a String, and the cast is needed
      // because writeCustom takes a CustomTypeField.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeString(RESPONSE_FIELDS[3], url)
      it.writeString(RESPONSE_FIELDS[4], iconUrlPrimaryColor)
      it.writeString(RESPONSE_FIELDS[5], iconUrlDark)
    }

    companion object {
      /**
       * The indexes here are what marshaller and invoke rely on: index 1 is the custom uuid field,
       * and indexes 4 and 5 are the only optional fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("iconUrlPrimaryColor", "iconUrlPrimaryColor", null, true, null),
        ResponseField.forString("iconUrlDark", "iconUrlDark", null, true, null)
      )

      /**
       * Required strings use !!, so a missing title or url throws here; the two icon URLs may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): QuickLink = QuickLink(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        title = reader.readString(RESPONSE_FIELDS[2])!!,
        url = reader.readString(RESPONSE_FIELDS[3])!!,
        iconUrlPrimaryColor = reader.readString(RESPONSE_FIELDS[4]),
        iconUrlDark = reader.readString(RESPONSE_FIELDS[5])
      )

      fun Mapper(): ResponseFieldMapper<QuickLink> = ResponseFieldMapper.invoke { QuickLink(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this constant as the identifier for the operation.
     */
    const val OPERATION_ID: String = "2bad652aa5f17c9969c1f470cdea3daa8a0603cea9ff7095452d743d075a8eaf"

    /**
     * The query text is minified once, when the class loads, and its field list must match
     * QuickLink's RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query QuickLinksQuery {\n  quickLinks {\n    __typename\n    uuid\n    title\n    url\n    iconUrlPrimaryColor\n    iconUrlDark\n  }\n}")

    /**
     * The name returned here matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "QuickLinksQuery"
      }
    }
  }
}
