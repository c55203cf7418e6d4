package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.RegistrationType

/**
 * The query takes no variables. Data serves as both the parsed response and the value this
 * operation yields.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The GraphQL query document with all type, fragment, and operation definitions.
     */
    val QUERY_DOCUMENT: String = "query Profile {\n" +
        "  viewer {\n" +
        "    __typename\n" +
        "    mobile\n" +
        "    email\n" +
        "    profile {\n" +
        "      __typename\n" +
        "      firstName\n" +
        "      lastName\n" +
        "    }\n" +
        "    library {\n" +
        "      __typename\n" +
        "      paymentCards {\n" +
        "        __typename\n" +
        "        token\n" +
        "        brand\n" +
        "        last4\n" +
        "        expiryMonth\n" +
        "        expiryYear\n" +
        "        holderName\n" +
        "      }\n" +
        "    }\n" +
        "    currentDestination {\n" +
        "      __typename\n" +
        "      destination {\n" +
        "        ...Destination\n" +
        "      }\n" +
        "      permissions {\n" +
        "        ...DestinationPermissions\n" +
        "      }\n" +
        "      status {\n" +
        "        ...DestinationStatus\n" +
        "      }\n" +
        "      registrationType\n" +
        "    }\n" +
        "    destinations {\n" +
        "      __typename\n" +
        "      registrationType\n" +
        "      destination {\n" +
        "        __typename\n" +
        "        name\n" +
        "        ...Destination\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  paymentGatewayPublicKey\n" +
        "}"

    /**
     * The name of this GraphQL Operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the name after "query" in QUERY_DOCUMENT.
      override fun name(): String = "Profile"
    }
  }

  data class Currency(
    val __typename: String = "Currency",
    val code: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this.code)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, false, null)
      )

      /**
       * Fields are read in the same order the marshaller writes them, so its output reads back
       * into an equal Currency.
       */
      operator fun invoke(reader: ResponseReader): Currency = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = readString(RESPONSE_FIELDS[1])!!
        Currency(__typename = __typename, code = code)
      }

      /**
       * Each call builds a new mapper that only delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Currency> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class CurrentDestination(
    val __typename: String = "UserDestination",
    val destination: Destination,
    val permissions: Permissions,
    val status: Status,
    val registrationType: RegistrationType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.destination.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this.permissions.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this.status.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], this.registrationType.rawValue)
      }
    }

    companion object {
      /**
       * The reader and the marshaller both use indices 0 to 4, so reordering or inserting an entry
       * means changing both.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("destination",
              "destination",
              null,
              false, null),
          ResponseField.forObject("permissions",
              "permissions",
              null, false, null),
          ResponseField.forObject("status", "status", null, false, null),
          ResponseField.forEnum("registrationType",
              "registrationType",
              null, false, null)
      )

      /**
       * Reads follow the RESPONSE_FIELDS index order. Every field is declared non-nullable, so a
       * null value makes the matching !! throw NullPointerException and the whole
       * CurrentDestination fails to parse.
       */
      operator fun invoke(reader: ResponseReader): CurrentDestination = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val destination = readObject<Destination>(RESPONSE_FIELDS[1]) { reader ->
          Destination(reader)
        }!!
        val permissions = readObject<Permissions>(RESPONSE_FIELDS[2]) { reader ->
          Permissions(reader)
        }!!
        val status = readObject<Status>(RESPONSE_FIELDS[3]) { reader -> Status(reader) }!!
        // The enum arrives as its raw string. The marshaller writes it back through rawValue, so
        // the text written is whatever rawValue holds after safeValueOf.
        val registrationType = readString(RESPONSE_FIELDS[4])!!
        CurrentDestination(__typename = __typename, destination = destination, permissions =
        permissions, status = status, registrationType =
        RegistrationType.safeValueOf(registrationType))
      }

      fun Mapper(): ResponseFieldMapper<CurrentDestination> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val viewer: Viewer,
    val paymentGatewayPublicKey: String
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this.viewer.marshaller())
        writer.writeString(RESPONSE_FIELDS[1], this.paymentGatewayPublicKey)
      }
    }

    companion object {
      /**
       * paymentGatewayPublicKey is a root field beside viewer, matching its place at the end of
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("viewer", "viewer", null, false, null),
          ResponseField.forString("paymentGatewayPublicKey", "paymentGatewayPublicKey", null, false,
              null)
      )

      /**
       * viewer and paymentGatewayPublicKey are both required. A response missing either throws
       * instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }!!
        val paymentGatewayPublicKey = readString(RESPONSE_FIELDS[1])!!
        Data(viewer = viewer, paymentGatewayPublicKey = paymentGatewayPublicKey)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
}
