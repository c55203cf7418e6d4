/*
 * Holds the pagination state of a connection read from a GraphQL response. invoke reads
 * __typename, hasNextPage and endCursor through the shared RESPONSE_FIELDS table, marshaller
 * writes them back through the same table, and Mapper hands invoke to Apollo. Both directions pick
 * fields by their position in the table, so its order must stay in step with both of them.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PageInfoData(
  val __typename: String = "PageInfo",
  val hasNextPage: Boolean,
  val endCursor: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PageInfoData.__typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfoData.hasNextPage)
    writer.writeString(RESPONSE_FIELDS[2], this@PageInfoData.endCursor)
  }

  companion object {
    /**
     * Indices 0 and 1 are non-optional, so invoke asserts them with !!; index 2 is optional and
     * may come back null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
      ResponseField.forString("endCursor", "endCursor", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment pageInfoData on PageInfo {
    |  __typename
    |  hasNextPage
    |  endCursor
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): PageInfoData = reader.run {
      // A missing or null __typename or hasNextPage throws a NullPointerException here instead of
      // building a partial object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!
      val endCursor = readString(RESPONSE_FIELDS[2])
      PageInfoData(
        __typename = __typename,
        hasNextPage = hasNextPage,
        endCursor = endCursor
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<PageInfoData> = ResponseFieldMapper.invoke {
      PageInfoData(it)
    }
  }
}
