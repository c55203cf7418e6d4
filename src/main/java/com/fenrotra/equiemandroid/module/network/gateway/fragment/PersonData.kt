/*
 * Holds a profile's type name, id, optional avatar and display name as a GraphQL fragment, and
 * converts it to and from Apollo responses. Reading goes through invoke or Mapper and writing
 * through marshaller. Both index the shared RESPONSE_FIELDS array by position, so its order must
 * match their four calls.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

data class PersonData(
    val __typename: String = "Profile",
    /**
     * User ID
     */
    val uuid: String,
    /**
     * URL of user avatar
     */
    val avatar: String?,
    /**
     * The person's display name
     */
    val displayName: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // uuid and avatar are written as custom scalars (UUID and URI), so positions 1 and 2 must stay
    // forCustomType entries or these casts fail.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, avatar)
    writer.writeString(RESPONSE_FIELDS[3], displayName)
  }

  companion object {
    /**
     * The input string sent to the server.
     */
    val FRAGMENT_DEFINITION: String = "fragment personData on Profile {\n" +
        "  __typename\n" +
        "  uuid\n" +
        "  avatar\n" +
        "  displayName\n" +
        "}"

    /**
     * Order is __typename, uuid, avatar, displayName. Only avatar is declared optional (the true
     * flag).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forCustomType("avatar", "avatar", null, true, CustomType.URI, null),
        ResponseField.forString("displayName", "displayName", null, false, null))

    operator fun invoke(reader: ResponseReader): PersonData {
      // The !! makes a null required field throw a NullPointerException here, while avatar is
      // allowed to stay null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val avatar = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
      val displayName = reader.readString(RESPONSE_FIELDS[3])!!
      return PersonData(
          __typename = __typename,
          uuid = uuid,
          avatar = avatar,
          displayName = displayName
      )
    }

    /**
     * Wraps invoke so Apollo can build a PersonData from each reader it passes in.
     */
    fun Mapper(): ResponseFieldMapper<PersonData> = ResponseFieldMapper.invoke { reader ->
      PersonData(reader)
    }
  }
}
