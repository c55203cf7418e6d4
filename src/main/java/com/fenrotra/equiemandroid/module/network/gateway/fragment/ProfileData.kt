/*
 * Models the profileData GraphQL fragment on Profile and converts it in both directions with the
 * Apollo response API. Parsing starts at the companion invoke(reader) of ProfileData and descends
 * through Company, Card (via CardData), DefaultCard, and SiteProfiles to Edge, Node, Field, Field_
 * and Attribute, each reading its own fields. Writing mirrors this through each class's
 * marshaller(). Every class keeps a private RESPONSE_FIELDS array, and both directions address
 * fields by index into it, so the array order, the indices used, and the selection in
 * FRAGMENT_DEFINITION must stay in step. Fields marked non-optional are forced with !!, so a
 * missing required value throws NullPointerException during parsing.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType

/**
 * Immutable result of the fragment. A property is nullable exactly when its RESPONSE_FIELDS entry
 * passes true as the optional flag; for example, avatar and company are nullable and uuid is not.
 */
data class ProfileData(
    val __typename: String = "Profile",
    val uuid: String,
    val referenceId: String,
    val avatar: String?,
    val company: Company?,
    val displayName: String,
    val email: String,
    val unverifiedEmail: String?,
    val emailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val mobileNumber: String?,
    val paymentGatewayCustomerId: String?,
    val cards: List<Card>,
    val defaultCard: DefaultCard?,
    val siteProfiles: SiteProfiles
) : GraphqlFragment {
  /**
   * Writes all 17 entries, indices 0 through 16, in array order. A null optional value is still
   * written under its key, because writeObject and writeCustom receive null instead of skipping
   * the field.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The cast is required because RESPONSE_FIELDS is typed as plain ResponseField, while
    // writeCustom needs the CustomTypeField that forCustomType produced for CustomType.UUID.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.uuid)
    writer.writeString(RESPONSE_FIELDS[2], this.referenceId)
    // Written under the entry that carries the width and height arguments, so the writer sees the
    // same field definition the request used.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.avatar)
    // company?.marshaller() yields null when there is no company, which writes the company key as
    // null.
    writer.writeObject(RESPONSE_FIELDS[4], this.company?.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], this.displayName)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this.email)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this.unverifiedEmail)
    writer.writeBoolean(RESPONSE_FIELDS[8], this.emailVerified)
    writer.writeString(RESPONSE_FIELDS[9], this.firstName)
    writer.writeString(RESPONSE_FIELDS[10], this.lastName)
    writer.writeString(RESPONSE_FIELDS[11], this.jobTitle)
    writer.writeString(RESPONSE_FIELDS[12], this.mobileNumber)
    writer.writeString(RESPONSE_FIELDS[13], this.paymentGatewayCustomerId)
    // The lambda's list parameter is nullable in the writer's signature, so ?.forEach is used even
    // though cards itself is non-null. An empty list writes an empty array.
    writer.writeList(RESPONSE_FIELDS[14], this.cards) { value, listItemWriter ->
      value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[15], this.defaultCard?.marshaller())
    // siteProfiles is required, so its marshaller is called without a null check.
    writer.writeObject(RESPONSE_FIELDS[16], this.siteProfiles.marshaller())
  }

  /**
   * Nested object holding only the company's name.
   */
  data class Company(
    val __typename: String = "Company",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both reads are forced with !! because both entries are declared non-optional. A response
       * missing name fails here, not later.
       */
      operator fun invoke(reader: ResponseReader): Company = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Company(__typename, name)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for APIs that take a mapper instead of calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Company> = ResponseFieldMapper.invoke { reader -> Company(reader) }
    }
  }

  /**
   * A card reads only __typename itself. The rest of its content comes from the spread cardData
   * fragment, held in fragments.
   */
  data class Card(
    val __typename: String = "Card",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Delegates to the fragment marshaller using the same writer, so CardData's fields land
      // inside this card object rather than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Container for the fragments spread into a card; here that is only cardData.
     */
    data class Fragments(
      val cardData: CardData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.cardData.marshaller())
      }

      companion object {
        /**
         * A single forFragment entry. Its only job is to be passed to readFragment in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment builds CardData from the same reader that read the card. The !! makes a
         * null fragment result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val cardData = readFragment<CardData>(RESPONSE_FIELDS[0]) { reader ->
            CardData(reader)
          }!!
          Fragments(cardData)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then hands the same reader to Fragments, so CardData parses
       * fields of this card object.
       */
      operator fun invoke(reader: ResponseReader): Card = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Card(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper.invoke { reader -> Card(reader) }
    }
  }

  /**
   * Separate from cards: the selection asks only for the default card's uuid, not for cardData.
   */
  data class DefaultCard(
    val __typename: String = "Card",
    val uuid: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.uuid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
      )

      operator fun invoke(reader: ResponseReader): DefaultCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The UUID custom scalar is requested as a String, matching the uuid property type.
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        DefaultCard(__typename, uuid)
      }

      fun Mapper(): ResponseFieldMapper<DefaultCard> = ResponseFieldMapper.invoke { reader -> DefaultCard(reader) }
    }
  }

  /**
   * Connection wrapper for site profiles. The request limits it with page first: 1 and filter
   * current: true, as set in the parent's RESPONSE_FIELDS.
   */
  data class SiteProfiles(
    val __typename: String = "ProfileSiteProfileConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Each edge writes itself through its own marshaller. The nullable lambda parameter is why
      // ?.forEach is used.
      writer.writeList(RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SiteProfiles = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object through Edge.invoke. !! on the list and it!! on each
        // element mean a null list or a null edge throws; an empty list gives empty edges.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!.map { it!! }
        SiteProfiles(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<SiteProfiles> = ResponseFieldMapper.invoke { reader -> SiteProfiles(reader) }
    }
  }

  /**
   * One connection edge whose node is optional.
   */
  data class Edge(
    val __typename: String = "ProfileSiteProfileEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null node is written as a null object under the node key.
      writer.writeObject(RESPONSE_FIELDS[1], this.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here, because the node entry is optional; a missing node gives Edge with node
        // null.
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        Edge(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader -> Edge(reader) }
    }
  }

  /**
   * Per-site profile settings: two subscription flags, the required field values and an optional
   * attribute list.
   */
  data class Node(
    val __typename: String = "SiteProfile",
    val subscribedToEmails: Boolean,
    val subscribedToNotifications: Boolean,
    val fields: List<Field>,
    val attributes: List<Attribute>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this.subscribedToEmails)
      writer.writeBoolean(RESPONSE_FIELDS[2], this.subscribedToNotifications)
      writer.writeList(RESPONSE_FIELDS[3], this.fields) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      // attributes may be null. writeList then gets a null list, and ?.forEach writes no items.
      writer.writeList(RESPONSE_FIELDS[4], this.attributes) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("subscribedToEmails", "subscribedToEmails", null, false, null),
          ResponseField.forBoolean("subscribedToNotifications", "subscribedToNotifications", null, false, null),
          ResponseField.forList("fields", "fields", null, false, null),
          ResponseField.forList("attributes", "attributes", null, true, null)
      )

      /**
       * Reads the five entries in index order. The two booleans and fields are forced with !!,
       * while attributes stays nullable.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val subscribedToEmails = readBoolean(RESPONSE_FIELDS[1])!!
        val subscribedToNotifications = readBoolean(RESPONSE_FIELDS[2])!!
        val fields = readList<Field>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Field> { reader ->
            Field.invoke(reader)
          }
        }!!.map { it!! }
        // ?.map keeps a null attributes list as null. A null element inside a present list still
        // throws through it!!.
        val attributes = readList<Attribute>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Attribute> { reader ->
            Attribute.invoke(reader)
          }
        }?.map { it!! }
        Node(__typename, subscribedToEmails, subscribedToNotifications, fields, attributes)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader -> Node(reader) }
    }
  }

  /**
   * One profile field value paired with the field's definition. The property field_ is read from
   * and written to the response key field, per RESPONSE_FIELDS[1].
   */
  data class Field(
    val __typename: String = "ProfileFieldValue",
    val field_: Field_,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.field_.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], this.value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("field", "field", null, false, null),
          ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The field object is required, so a missing definition throws here.
        val field_ = readObject<Field_>(RESPONSE_FIELDS[1]) { reader ->
          Field_(reader)
        }!!
        val value = readString(RESPONSE_FIELDS[2])!!
        Field(__typename, field_, value)
      }

      fun Mapper(): ResponseFieldMapper<Field> = ResponseFieldMapper.invoke { reader -> Field(reader) }
    }
  }

  /**
   * Definition of a profile field. key is the ID custom scalar, read as a String.
   */
  data class Field_(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.key)
      writer.writeString(RESPONSE_FIELDS[2], this.title)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("key", "key", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field_ = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same cast-and-force pattern as uuid elsewhere, but for CustomType.ID.
        val key = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        Field_(__typename, key, title)
      }

      fun Mapper(): ResponseFieldMapper<Field_> = ResponseFieldMapper.invoke { reader -> Field_(reader) }
    }
  }

  /**
   * Site attribute identified by a UUID scalar plus a display name.
   */
  data class Attribute(
    val __typename: String = "SiteAttribute",
    val uuid: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.uuid)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Attribute = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // uuid is a UUID custom scalar read as a String and required, so its absence throws.
        val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Attribute(__typename, uuid, name)
      }

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { reader -> Attribute(reader) }
    }
  }

  /**
   * Top-level field table, fragment text and parsing entry points for ProfileData.
   */
  companion object {
    /**
     * Index positions here are used directly by marshaller and invoke. Inserting an entry in the
     * middle shifts every later index in both, for example moving cards off 14.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("referenceId", "referenceId", null, false, null),
        ResponseField.forCustomType("avatar", "avatar", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
                "width" to "80",
                "height" to "80"
            )
        ), true, CustomType.URI, null),
        ResponseField.forObject("company", "company", null, true, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forCustomType("email", "email", null, false, CustomType.EMAIL, null),
        ResponseField.forCustomType("unverifiedEmail", "unverifiedEmail", null, true, CustomType.EMAIL, null),
        ResponseField.forBoolean("emailVerified", "emailVerified", null, false, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("jobTitle", "jobTitle", null, true, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forString("paymentGatewayCustomerId", "paymentGatewayCustomerId", null, true, null),
        ResponseField.forList("cards", "cards", null, false, null),
        ResponseField.forObject("defaultCard", "defaultCard", null, true, null),
        ResponseField.forObject("siteProfiles", "siteProfiles", mapOf<String, Any>(
            "page" to mapOf<String, Any>(
                "first" to "1"
            ),
            "filters" to mapOf<String, Any>(
                "current" to "true"
            )
        ), false, null)
    )

    /**
     * GraphQL text of the fragment. trimMargin strips each line up to and including the leading
     * bar. Because it spreads ...cardData, any document that includes it must also include a
     * cardData fragment definition, as GraphQL requires.
     */
    val FRAGMENT_DEFINITION: String = """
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
        """.trimMargin()

    /**
     * Builds the whole tree by reading entries 0 through 16 in order and delegating nested objects
     * to the nested companions. The first missing required value stops parsing with an exception.
     */
    operator fun invoke(reader: ResponseReader): ProfileData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val referenceId = readString(RESPONSE_FIELDS[2])!!
      // Optional: no !!, so a missing avatar becomes null.
      val avatar = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      val company = readObject<Company>(RESPONSE_FIELDS[4]) { reader ->
        Company(reader)
      }
      val displayName = readString(RESPONSE_FIELDS[5])!!
      val email = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
      val unverifiedEmail = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      val emailVerified = readBoolean(RESPONSE_FIELDS[8])!!
      val firstName = readString(RESPONSE_FIELDS[9])
      val lastName = readString(RESPONSE_FIELDS[10])
      val jobTitle = readString(RESPONSE_FIELDS[11])
      val mobileNumber = readString(RESPONSE_FIELDS[12])
      val paymentGatewayCustomerId = readString(RESPONSE_FIELDS[13])
      // A null cards list or a null card element both throw. Each card is parsed by Card.invoke,
      // which also parses its CardData.
      val cards = readList<Card>(RESPONSE_FIELDS[14]) { reader ->
        reader.readObject<Card> { reader ->
          Card.invoke(reader)
        }
      }!!.map { it!! }
      // defaultCard is optional, so it is read without !! and may be null.
      val defaultCard = readObject<DefaultCard>(RESPONSE_FIELDS[15]) { reader ->
        DefaultCard(reader)
      }
      // Required: a null siteProfiles throws here.
      val siteProfiles = readObject<SiteProfiles>(RESPONSE_FIELDS[16]) { reader ->
        SiteProfiles(reader)
      }!!
      // Positional arguments must follow the constructor's parameter order. The parameter types
      // are too loose to catch two String values swapped by mistake.
      ProfileData(__typename, uuid, referenceId, avatar,
          company, displayName, email, unverifiedEmail, emailVerified, firstName, lastName,
          jobTitle, mobileNumber, paymentGatewayCustomerId, cards, defaultCard, siteProfiles)
    }

    /**
     * Mapper form of invoke for callers that need a ResponseFieldMapper<ProfileData>.
     */
    fun Mapper(): ResponseFieldMapper<ProfileData> = ResponseFieldMapper.invoke { reader -> ProfileData(reader) }
  }
}
