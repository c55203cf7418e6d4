package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  /**
   * __typename defaults to the GraphQL type name, but invoke always passes the value read from the
   * response.
   */
  data class Integrations1(val __typename: String = "UserIntegrations", val beltelor: Beltelor) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], beltelor.marshaller())
      }
    }

    companion object {
      /**
       * Mapper only defers to invoke, so the type can be passed wherever a ResponseFieldMapper is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<Integrations1> = ResponseFieldMapper.invoke {
        Integrations1(it)
      }

      /**
       * Marshaller and invoke both index into this array, so reordering or inserting an entry must
       * be matched in both. The fourth argument marks the field optional; false here means the
       * response must contain it.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("beltelor", "beltelor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Integrations1 = reader.run {
        // The !! turns a null from the server for a required field into a NullPointerException
        // instead of a partly built object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val beltelor = readObject<Beltelor>(RESPONSE_FIELDS[1]) { reader ->
          Beltelor(reader)
        }!!
        Integrations1(__typename = __typename,
            beltelor = beltelor)
      }
    }
  }

  data class IntegrationsV2(val __typename: String = "UserIntegrationsV2", val openpath: Openpath1?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], openpath?.marshaller())
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<IntegrationsV2> = ResponseFieldMapper.invoke {
        IntegrationsV2(it)
      }

      /**
       * Only openpath is declared optional (true), so the response may carry null for it.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("openpath", "openpath", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IntegrationsV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here: a null openpath yields an IntegrationsV2 with openpath = null, and
        // marshaller then writes null for that field.
        val openpath = readObject<Openpath1>(RESPONSE_FIELDS[1]) { reader ->
          Openpath1(reader)
        }
        IntegrationsV2(__typename = __typename,
            openpath = openpath)
      }
    }
  }

  data class Node(
    val __typename: String = "UserDestination",
    val termsAccepted: Boolean,
    val destination: Destination1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], termsAccepted)
        writer.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }

      /**
       * Indexes 0 to 2 must stay in step with the writes in marshaller and the reads in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("termsAccepted", "termsAccepted", null, false, null),
          ResponseField.forObject("destination", "destination", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readBoolean returns a nullable Boolean; the !! holds termsAccepted to its non-null
        // declaration.
        val termsAccepted = readBoolean(RESPONSE_FIELDS[1])!!
        val destination = readObject<Destination1>(RESPONSE_FIELDS[2]) { reader ->
          Destination1(reader)
        }!!
        Node(__typename = __typename,
            termsAccepted = termsAccepted,
            destination = destination)
      }
    }
  }

  data class Openpath(val __typename: String = "OpenpathDestinationIntegration", val enabled: Boolean) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], enabled)
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Openpath> = ResponseFieldMapper.invoke {
        Openpath(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Openpath = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val enabled = readBoolean(RESPONSE_FIELDS[1])!!
        Openpath(__typename = __typename,
            enabled = enabled)
      }
    }
  }

  data class Openpath1(
    val __typename: String = "OpenpathUser",
    val opal: String,
    val userId: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], opal)
        writer.writeInt(RESPONSE_FIELDS[2], userId)
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Openpath1> = ResponseFieldMapper.invoke {
        Openpath1(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("opal", "opal", null, false, null),
          ResponseField.forInt("userId", "userId", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Openpath1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val opal = readString(RESPONSE_FIELDS[1])!!
        // readInt returns a nullable Int; a null userId fails here rather than defaulting to zero.
        val userId = readInt(RESPONSE_FIELDS[2])!!
        Openpath1(__typename = __typename,
            opal = opal,
            userId = userId)
      }
    }
  }
}
