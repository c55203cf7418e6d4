/*
 * Converts one Destination GraphQL fragment between an Apollo response and Kotlin objects, in both
 * directions. The companion's invoke reads each field from a ResponseReader in the order of its
 * RESPONSE_FIELDS array, and goes through readObject into Settings and then into Registration.
 * Each marshaller writes the same fields back by the same indexes. Each of the three classes has
 * its own private RESPONSE_FIELDS, so an index only has meaning inside its own class.
 */
package com.fenrotra.equiemandroid.module.network.syndicate.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.syndicate.type.CustomType
import com.fenrotra.equiemandroid.module.network.syndicate.type.DestinationType

/**
 * The nullable properties match the ResponseFields marked optional (fourth argument true) at
 * indexes 4 to 7 and 12, and invoke requires every other property.
 */
data class DestinationData(
    val __typename: String = "Destination",
    val uuid: String,
    val type: DestinationType,
    val name: String,
    @Deprecated(
            message = "use one of the fields from domain service instead"
    )
    val email: String?,
    val privacyPolicy: String?,
    val termsAndConditions: String?,
    val webAppUrl: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val active: Boolean,
    val gatewayEndpoint: String?,
    val marketingOptinDefault: Boolean,
    val settings: Settings
) : GraphqlFragment {
  /**
   * Writes indexes 0 to 14 in the same order that invoke reads them.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // uuid is written as the plain String it was read as, and the cast works because index 1 was
    // built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
    // The enum is written as its rawValue string, matching invoke, which reads this field as a
    // string.
    writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], name)
    // This value and the ones at indexes 5, 6, 7 and 12 may be null because their fields are
    // declared optional.
    writer.writeString(RESPONSE_FIELDS[4], email)
    writer.writeString(RESPONSE_FIELDS[5], privacyPolicy)
    writer.writeString(RESPONSE_FIELDS[6], termsAndConditions)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, webAppUrl)
    writer.writeString(RESPONSE_FIELDS[8], address)
    writer.writeDouble(RESPONSE_FIELDS[9], latitude)
    writer.writeDouble(RESPONSE_FIELDS[10], longitude)
    writer.writeBoolean(RESPONSE_FIELDS[11], active)
    writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, gatewayEndpoint)
    writer.writeBoolean(RESPONSE_FIELDS[13], marketingOptinDefault)
    // A nested object is written with the child's own marshaller, which indexes the child's
    // RESPONSE_FIELDS and not this array.
    writer.writeObject(RESPONSE_FIELDS[14], settings.marshaller())
  }

  /**
   * Holds only the registration block, and __typename defaults to DestinationSettings when the
   * object is built in code.
   */
  data class Settings(
    val __typename: String = "DestinationSettings",
    val registration: Registration
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], registration.marshaller())
    }

    companion object {
      /**
       * Both entries are required (optional flag false), so invoke applies !! to each one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("registration", "registration", null, false, null)
      )

      /**
       * If __typename or registration comes back null, the !! throws a NullPointerException, and
       * the whole DestinationData read fails.
       */
      operator fun invoke(reader: ResponseReader): Settings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject passes the lambda a reader for the nested registration object, and
        // Registration's invoke parses it.
        val registration = readObject(RESPONSE_FIELDS[1]) { reader ->
          Registration(reader)
        }!!
        Settings(
          __typename,
          registration
        )
      }

      /**
       * Lets Settings be passed where Apollo expects a ResponseFieldMapper, and it only calls
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Settings> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * For each of commercial, residential and visitor it pairs an enabled flag with its CTA string,
   * and it adds one flag for visitor email subscription.
   */
  data class Registration(
    val __typename: String = "RegistrationSettings",
    val commercialSignupEnabled: Boolean,
    val commercialSignupCTA: String,
    val residentialSignupEnabled: Boolean,
    val residentialSignupCTA: String,
    val visitorSignupEnabled: Boolean,
    val visitorSignupCTA: String,
    val visitorCanSubscribeToEmails: Boolean
  ) {
    /**
     * Writes Boolean and String fields in turn at indexes 1 to 7, in the pair order of
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], commercialSignupEnabled)
      writer.writeString(RESPONSE_FIELDS[2], commercialSignupCTA)
      writer.writeBoolean(RESPONSE_FIELDS[3], residentialSignupEnabled)
      writer.writeString(RESPONSE_FIELDS[4], residentialSignupCTA)
      writer.writeBoolean(RESPONSE_FIELDS[5], visitorSignupEnabled)
      writer.writeString(RESPONSE_FIELDS[6], visitorSignupCTA)
      writer.writeBoolean(RESPONSE_FIELDS[7], visitorCanSubscribeToEmails)
    }

    companion object {
      /**
       * None of the eight entries is optional, so none of Registration's properties is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("commercialSignupEnabled", "commercialSignupEnabled", null, false,
            null),
        ResponseField.forString("commercialSignupCTA", "commercialSignupCTA", null, false, null),
        ResponseField.forBoolean("residentialSignupEnabled", "residentialSignupEnabled", null,
            false, null),
        ResponseField.forString("residentialSignupCTA", "residentialSignupCTA", null, false, null),
        ResponseField.forBoolean("visitorSignupEnabled", "visitorSignupEnabled", null, false, null),
        ResponseField.forString("visitorSignupCTA", "visitorSignupCTA", null, false, null),
        ResponseField.forBoolean("visitorCanSubscribeToEmails", "visitorCanSubscribeToEmails", null,
            false, null)
      )

      /**
       * Every value is read with !!, so a null flag or CTA string throws and does not default to
       * false or empty.
       */
      operator fun invoke(reader: ResponseReader): Registration = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val commercialSignupEnabled = readBoolean(RESPONSE_FIELDS[1])!!
        val commercialSignupCTA = readString(RESPONSE_FIELDS[2])!!
        val residentialSignupEnabled = readBoolean(RESPONSE_FIELDS[3])!!
        val residentialSignupCTA = readString(RESPONSE_FIELDS[4])!!
        val visitorSignupEnabled = readBoolean(RESPONSE_FIELDS[5])!!
        val visitorSignupCTA = readString(RESPONSE_FIELDS[6])!!
        val visitorCanSubscribeToEmails = readBoolean(RESPONSE_FIELDS[7])!!
        Registration(
          __typename,
          commercialSignupEnabled,
          commercialSignupCTA,
          residentialSignupEnabled,
          residentialSignupCTA,
          visitorSignupEnabled,
          visitorSignupCTA,
          visitorCanSubscribeToEmails
        )
      }

      fun Mapper(): ResponseFieldMapper<Registration> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The fields selected in this query text are the same as in the three RESPONSE_FIELDS arrays
     * and are nested the same way, so change them together.
     */
    val FRAGMENT_DEFINITION: String =
            "fragment destinationData on Destination {\n  __typename\n  uuid\n  type\n  name\n  " +
                "email\n  privacyPolicy\n  termsAndConditions\n  webAppUrl\n  address\n  " +
                "latitude\n  longitude\n  active\n  gatewayEndpoint\n  marketingOptinDefault\n  " +
                "settings {\n    __typename\n    registration {\n      __typename\n      " +
                "commercialSignupEnabled\n      commercialSignupCTA\n      " +
                "residentialSignupEnabled\n      residentialSignupCTA\n      " +
                "visitorSignupEnabled\n      visitorSignupCTA\n      " +
                "visitorCanSubscribeToEmails\n    }\n  }\n}"

    /**
     * Both invoke and marshaller depend on this index order. For example, latitude is index 9 and
     * longitude is index 10, so swapping these two entries without changing both methods would put
     * latitude into longitude.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("privacyPolicy", "privacyPolicy", null, true, null),
        ResponseField.forString("termsAndConditions", "termsAndConditions", null, true, null),
        ResponseField.forCustomType("webAppUrl", "webAppUrl", null, true, CustomType.URI, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forBoolean("active", "active", null, false, null),
        ResponseField.forCustomType("gatewayEndpoint", "gatewayEndpoint", null, true,
            CustomType.URI, null),
        ResponseField.forBoolean("marketingOptinDefault", "marketingOptinDefault", null, false,
            null),
        ResponseField.forObject("settings", "settings", null, false, null)
    )

    /**
     * Builds a DestinationData from one response object, and throws a NullPointerException at the
     * first required field that is null.
     */
    operator fun invoke(reader: ResponseReader): DestinationData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The UUID custom scalar is read as a String, so uuid keeps its text form and not a
      // java.util.UUID.
      val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The value arrives as a string, and DestinationType.safeValueOf converts it. The !! checks
      // the string before the conversion.
      val type = readString(RESPONSE_FIELDS[2])!!.let {
        DestinationType.safeValueOf(it)
      }
      val name = readString(RESPONSE_FIELDS[3])!!
      // Optional fields have no !!, so a null in the response becomes a null property.
      val email = readString(RESPONSE_FIELDS[4])
      val privacyPolicy = readString(RESPONSE_FIELDS[5])
      val termsAndConditions = readString(RESPONSE_FIELDS[6])
      val webAppUrl = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      val address = readString(RESPONSE_FIELDS[8])!!
      val latitude = readDouble(RESPONSE_FIELDS[9])!!
      val longitude = readDouble(RESPONSE_FIELDS[10])!!
      val active = readBoolean(RESPONSE_FIELDS[11])!!
      // Like webAppUrl, gatewayEndpoint is a URI custom scalar read as a nullable String.
      val gatewayEndpoint = readCustomType<String>(RESPONSE_FIELDS[12] as
          ResponseField.CustomTypeField)
      val marketingOptinDefault = readBoolean(RESPONSE_FIELDS[13])!!
      // Settings(reader) parses settings, and that call in turn parses registration, so one null
      // at either level makes this read throw.
      val settings = readObject(RESPONSE_FIELDS[14]) { reader ->
        Settings(reader)
      }!!
      // The arguments are positional and follow the constructor order. __typename is passed in, so
      // the value from the response replaces the "Destination" default.
      DestinationData(
        __typename,
        uuid,
        type,
        name,
        email,
        privacyPolicy,
        termsAndConditions,
        webAppUrl,
        address,
        latitude,
        longitude,
        active,
        gatewayEndpoint,
        marketingOptinDefault,
        settings
      )
    }

    /**
     * The top-level mapper only calls invoke, the same way as the nested Mapper functions do.
     */
    fun Mapper(): ResponseFieldMapper<DestinationData> = ResponseFieldMapper { invoke(it) }
  }
}
