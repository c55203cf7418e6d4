package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProfileData
import com.fenrotra.equiemandroid.module.network.gateway.type.ParkingProvider

// Nested data types for parking, permissions and profile, with their readers, writers and mappers.
class ProfileQuery: Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class Parking(
    val __typename: String = "ParkingSettings",
    val parkingEnabled: Boolean,
    val parkingProvider: ParkingProvider
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], parkingEnabled)
      // The enum is written as its rawValue, the same string form the reader converts from.
      it.writeString(RESPONSE_FIELDS[2], parkingProvider.rawValue)
    }

    companion object {
      /**
       * Reader and marshaller both address fields by index into this array, so adding or
       * reordering an entry means updating both. The false flag marks each field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("parkingEnabled", "parkingEnabled", null, false, null),
        ResponseField.forEnum("parkingProvider", "parkingProvider", null, false, null)
      )

      /**
       * Each !! throws if the response lacks a field, so a partly filled Parking is never built.
       * The provider arrives as a string and is converted through ParkingProvider.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Parking = Parking(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        parkingEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        parkingProvider = reader.readString(RESPONSE_FIELDS[2])!!.let { ParkingProvider.safeValueOf(it) }
      )

      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Parking> = ResponseFieldMapper {
        Parking(it)
      }
    }
  }

  data class Permissions(
    val __typename: String = "UserDestinationPermissions",
    val canSubscribeToEmails: Boolean,
    val canSubscribeToNotifications: Boolean,
    val readComments: Boolean,
    val writeComments: Boolean
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], canSubscribeToEmails)
      it.writeBoolean(RESPONSE_FIELDS[2], canSubscribeToNotifications)
      it.writeBoolean(RESPONSE_FIELDS[3], readComments)
      it.writeBoolean(RESPONSE_FIELDS[4], writeComments)
    }

    companion object {
      /**
       * The marshaller writes and the reader reads by these indices, so their order must stay in
       * step with this list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("canSubscribeToEmails", "canSubscribeToEmails", null, false, null),
        ResponseField.forBoolean("canSubscribeToNotifications", "canSubscribeToNotifications", null, false, null),
        ResponseField.forBoolean("readComments", "readComments", null, false, null),
        ResponseField.forBoolean("writeComments", "writeComments", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Permissions = Permissions(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        canSubscribeToEmails = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        canSubscribeToNotifications = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        readComments = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        writeComments = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )

      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Permissions> = ResponseFieldMapper {
        Permissions(it)
      }
    }
  }

  data class Profile(
    val __typename: String = "Profile",
    val fragments: Fragments
  ) {
    @Suppress("DEPRECATION")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer as __typename, so its fields sit beside it in
      // this object rather than under a nested key.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as __typename, so the profile data comes from this
       * object's own fields.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      @Suppress("DEPRECATION")
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper {
        Profile(it)
      }
    }

    data class Fragments(
      val profileData: ProfileData
    ) {
      @Suppress("DEPRECATION")
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(profileData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result fails here through !!, so every Profile always holds a
         * ProfileData.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          profileData = reader.readFragment<ProfileData>(RESPONSE_FIELDS[0]) { fragmentReader ->
            ProfileData(fragmentReader)
          }!!
        )

        @Suppress("DEPRECATION")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }
}
