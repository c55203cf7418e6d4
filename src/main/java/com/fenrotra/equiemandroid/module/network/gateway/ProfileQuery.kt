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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * This query declares no variables, and its data and wrapped types are both Data.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Wraps the bytes in an okio Buffer so that byte input and stream input share one parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =     parse(Buffer().write(byteString), scalarTypeAdapters)


  /**
   * Uses the default adapters, so no custom scalar mapping is applied.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses the persisted-query path, whatever adapters
   * are passed.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Same body as above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Only this overload lets the caller choose persisted queries or leave out the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Because the data type and the wrapped type are the same, the value is returned unchanged. A
   * null stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The document declares no variables, so the request carries an empty variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Concrete type for the "... on SwiftConnectHidSdk" inline fragment under swiftconnect.info.sdk.
   * The __typename default only applies when the class is built by hand, because invoke always
   * passes the value that was read.
   */
  data class AsSwiftConnectHidSdk(
    val __typename: String = "SwiftConnectHidSdk",
    val applicationId: String,
    val hidOrigoId: String
  ) : SdkSwiftConnectSdk {

    /**
     * Writes the fields back in the same shape they were read, so the object can be stored and
     * read again by invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSwiftConnectHidSdk.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsSwiftConnectHidSdk.applicationId)
      writer.writeString(RESPONSE_FIELDS[2], this@AsSwiftConnectHidSdk.hidOrigoId)
    }

    companion object {
      /**
       * Fields are read and written by array index, so this order must match both the reads in
       * invoke and the writes in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("applicationId", "applicationId", null, false, null),
         ResponseField.forString("hidOrigoId", "hidOrigoId", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsSwiftConnectHidSdk = reader.run {
        // Every field is declared non-optional, so a null or missing value from the server throws
        // a NullPointerException here instead of producing a partly filled object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val applicationId = readString(RESPONSE_FIELDS[1])!!
        val hidOrigoId = readString(RESPONSE_FIELDS[2])!!
        AsSwiftConnectHidSdk(
          __typename = __typename,
          applicationId = applicationId,
          hidOrigoId = hidOrigoId
        )
      }

      /**
       * Adapts invoke to the mapper interface so the fragment can be read wherever a mapper is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<AsSwiftConnectHidSdk> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Common type for the sdk variants, so each variant can marshal itself without callers knowing
   * its concrete class.
   */
  interface SdkSwiftConnectSdk {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Credentials returned under viewer.integrations.beltelor. The __typename default "BeltelorUser"
   * is used only when the object is built by hand.
   */
  data class Credentials(
    val __typename: String = "BeltelorUser",
    val id: Int,
    val authenticationToken: String
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], authenticationToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("authenticationToken", "authenticationToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Credentials = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // As with the sdk fields, a null id or token throws here, so the whole response fails to
        // map.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val authenticationToken = readString(RESPONSE_FIELDS[2])!!
        Credentials(
           __typename = __typename,
          id = id,
          authenticationToken = authenticationToken
        )
      }

      fun Mapper(): ResponseFieldMapper<Credentials> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Identifies this operation when the request is composed with autoPersistQueries set to true.
     * It is kept paired with QUERY_DOCUMENT, so editing the document text without replacing this
     * value leaves the two describing different operations.
     */
    const val OPERATION_ID: String =
        "ca3874480f68512d15caade977f2717d2879f9d7222141a6096420e342f74254"

    /**
     * The text is trimmed at each '|' and then minified, so indentation inside the literal never
     * reaches the server. The profileData, cardData and destinationData fragments are defined here
     * because the query spreads them, and a spread without its definition makes the document
     * invalid. destinationsV2 returns at most 1000 portal destinations, and siteProfiles returns
     * only the first current site profile.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify(
            """
        |query ProfileQuery {
        |  viewer {
        |    __typename
        |    currentDestination {
        |      __typename
        |      destination {
        |        __typename
        |        uuid
        |        accessControls
        |        homeUIWidgetsV2(platform: MOBILE, enabled: true, widgetTypes: [CURATED, DISCOUNT, FEEDBACK, EVENTS, FEATURED, FORME, NEWS, POPULAR, REORDER, QUICKLINKS, TRENDING]) {
        |          __typename
        |          uuid
        |          name
        |          type
        |          metricName
        |        }
        |        featureModules {
        |          __typename
        |          type
        |          url
        |          label
        |        }
        |        integrations {
        |          __typename
        |          gallagher {
        |            __typename
        |            enabled
        |          }
        |          openpath {
        |            __typename
        |            enabled
        |          }
        |          swiftconnect {
        |            __typename
        |            enabled
        |            info {
        |              __typename
        |              baseUrl
        |              sdk {
        |                __typename
        |                ... on SwiftConnectHidSdk {
        |                  applicationId
        |                  hidOrigoId
        |                }
        |              }
        |            }
        |          }
        |        }
        |        settings {
        |          __typename
        |          parking {
        |            __typename
        |            parkingEnabled
        |            parkingProvider
        |          }
        |          store {
        |            __typename
        |            enabled
        |          }
        |        }
        |        taxRegion {
        |          __typename
        |          currency {
        |            __typename
        |            code
        |          }
        |        }
        |      }
        |      permissions {
        |        __typename
        |        canSubscribeToEmails
        |        canSubscribeToNotifications
        |        readComments
        |        writeComments
        |      }
        |      status {
        |        __typename
        |        active
        |      }
        |      registrationType
        |    }
        |    destinationsV2(first: 1000, type: PORTAL) {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          termsAccepted
        |          destination {
        |            __typename
        |            ...destinationData
        |          }
        |        }
        |      }
        |    }
        |    integrations {
        |      __typename
        |      beltelor {
        |        __typename
        |        credentials {
        |          __typename
        |          id
        |          authenticationToken
        |        }
        |        enabled
        |      }
        |    }
        |    integrationsV2 {
        |      __typename
        |      openpath {
        |        __typename
        |        opal
        |        userId
        |      }
        |    }
        |    profile {
        |      __typename
        |      ...profileData
        |    }
        |  }
        |  paymentGatewayPublicKey
        |}
        |fragment profileData on Profile {
        |  __typename
        |  uuid
        |  referenceId
        |  avatar(input: {width: 80, height: 80})
        |  company {
        |    __typename
        |    name
        |  }
        |  displayName
        |  email
        |  unverifiedEmail
        |  emailVerified
        |  firstName
        |  lastName
        |  jobTitle
        |  mobileNumber
        |  paymentGatewayCustomerId
        |  cards {
        |    __typename
        |    ...cardData
        |  }
        |  defaultCard {
        |    __typename
        |    uuid
        |  }
        |  siteProfiles(page: {first: 1}, filters: {current: true}) {
        |    __typename
        |    edges {
        |      __typename
        |      node {
        |        __typename
        |        subscribedToEmails
        |        subscribedToNotifications
        |        fields {
        |          __typename
        |          field {
        |            __typename
        |            key
        |            title
        |          }
        |          value
        |        }
        |        attributes {
        |          __typename
        |          uuid
        |          name
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment cardData on Card {
        |  __typename
        |  uuid
        |  brand
        |  last4
        |  description
        |  paymentGatewayCardId
        |}
        |fragment destinationData on Destination {
        |  __typename
        |  uuid
        |  type
        |  name
        |  email
        |  webAppUrl
        |  address
        |  latitude
        |  longitude
        |  active
        |  gatewayEndpoint
        |  featureModules {
        |    __typename
        |    type
        |    url
        |    label
        |  }
        |  integrations {
        |    __typename
        |    gallagher {
        |      __typename
        |      enabled
        |    }
        |    openpath {
        |      __typename
        |      enabled
        |    }
        |  }
        |  settings {
        |    __typename
        |    branding {
        |      __typename
        |      appHeroImage
        |      mobileColour
        |      mobileContrastColour
        |      mobileColourIsDark
        |      mobileWhiteContrastColour
        |      logo
        |      textOverAppHeroImage
        |    }
        |    buildingInfo {
        |      __typename
        |      enabled
        |      title
        |      image
        |      categories {
        |        __typename
        |        uuid
        |        name
        |      }
        |    }
        |    newsAndEvents {
        |      __typename
        |      enabled
        |    }
        |    parking {
        |      __typename
        |      parkingEnabled
        |      parkingProvider
        |    }
        |    store {
        |      __typename
        |      enabled
        |    }
        |  }
        |  attributes {
        |    __typename
        |    uuid
        |    name
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Must match the operation name "ProfileQuery" declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfileQuery"
    }
  }
}
