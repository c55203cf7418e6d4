/*
 * Holds the fields of a GraphQL login-result fragment and converts them to and from Apollo's
 * response reader and writer. RESPONSE_FIELDS fixes the name, type and position of five fields.
 * The marshaller writes them by index, and invoke reads them by the same index, so the array, the
 * writer calls and the reader calls must stay aligned. Token and expiry use the custom scalars JWT
 * and DateTime: they are read as Any, then cast to String and Date.
 */
package com.fenrotra.equiemandroid.module.network.syndicate.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.syndicate.type.CustomType
import java.util.Date

/**
 * __typename defaults to "LoginResponse", which matches the type condition in FRAGMENT_DEFINITION.
 * The other four fields have no defaults and are non-null.
 */
data class LogInResponse(
  val __typename: String = "LoginResponse",
  val token: String,
  val expiry: Date,
  val refreshToken: String,
  val idToken: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@LogInResponse.__typename)
    // The cast is needed because the array is typed as ResponseField. Entries 1 and 2 were built
    // with forCustomType, so the cast holds for them.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@LogInResponse.token)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@LogInResponse.expiry)
    writer.writeString(RESPONSE_FIELDS[3], this@LogInResponse.refreshToken)
    writer.writeString(RESPONSE_FIELDS[4], this@LogInResponse.idToken)
  }

  companion object {
    /**
     * Every field is declared non-nullable (the false argument), which is why invoke applies !! to
     * each read. A missing value throws NullPointerException.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("token", "token", null, false,
        CustomType.JWT, null), ResponseField.forCustomType("expiry", "expiry", null, false,
        CustomType.DATETIME, null), ResponseField.forString("refreshToken", "refreshToken",
        null, false, null), ResponseField.forString("idToken", "idToken", null, false, null))

    /**
     * This is the fragment's query text. Its field list follows the same order as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment logInResponse on LoginResponse {\n" +
        "  __typename\n" +
        "  token\n" +
        "  expiry\n" +
        "  refreshToken\n" +
        "  idToken\n" +
        "}"

    operator fun invoke(reader: ResponseReader): LogInResponse = reader.run {
      LogInResponse(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          token = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
          expiry = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!! as Date,
          refreshToken = readString(RESPONSE_FIELDS[3])!!,
          idToken = readString(RESPONSE_FIELDS[4])!!
      )
    }

    /**
     * Wraps invoke, so a reader passed to the mapper produces a LogInResponse.
     */
    fun Mapper(): ResponseFieldMapper<LogInResponse> = ResponseFieldMapper { LogInResponse(it) }
  }
}
