/*
 * Reads and writes a Profile object whose fields come from the spread profileData fragment. invoke
 * reads __typename and then passes the same reader to Fragments.invoke, so ProfileData reads its
 * fields at the same object level rather than from a nested one. marshaller mirrors this: it
 * writes __typename and then lets Fragments write profileData into the same writer.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserDetails(
  val __typename: String = "Profile",
  val fragments: Fragments
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@UserDetails.__typename)
    // Passing the outer writer, not a nested object, keeps the fragment's fields flat beside
    // __typename.
    this@UserDetails.fragments.marshaller().marshal(writer)
  }

  data class Fragments(
    val profileData: ProfileData
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeFragment(this@Fragments.profileData.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        // readFragment is keyed on the __typename field; the !! makes a null ProfileData throw
        // instead of building Fragments without it.
        val profileData = readFragment<ProfileData>(RESPONSE_FIELDS[0]) { reader ->
          ProfileData(reader)
        }!!
        Fragments(
          profileData = profileData
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
        Fragments(it)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment userDetails on Profile {
    |  __typename
    |  ...profileData
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): UserDetails = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Fragments gets the same reader, not a child one, because a fragment spread adds fields to
      // this object.
      val fragments = Fragments(reader)
      UserDetails(
        __typename = __typename,
        fragments = fragments
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<UserDetails> = ResponseFieldMapper.invoke {
      UserDetails(it)
    }
  }
}
