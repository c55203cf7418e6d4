/*
 * Builds a GraphQL query that looks up one product by uuid and, when that product is a
 * BookableProduct, fetches its price, flags, profile field requests and the sessions grouped
 * between startDate and endDate. The three constructor values become the query variables, and the
 * composeRequestBody overloads send them with QUERY_DOCUMENT. The parse overloads turn the
 * response into nested data classes: responseFieldMapper starts at Data, and each level's
 * companion invoke reads its fields in the order of its RESPONSE_FIELDS array and calls the next
 * level down. Each marshaller goes the other way and writes an object back out field by field
 * through the same arrays.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the query's only state, so two queries with the same uuid and
 * dates are equal. The variables property is declared in the body, so it takes no part in equals
 * or hashCode.
 */
data class BookableProductSessionsQuery(
  val uuid: String,
  val startDate: Date,
  val endDate: Date
) : Query<BookableProductSessionsQuery.Data, BookableProductSessionsQuery.Data, Operation.Variables> {

  /**
   * Returns the same constant for every instance, whatever the variables are.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document already minified once in the companion, so repeated calls do no further
   * work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser reads the response and builds Data through responseFieldMapper.
   * The given adapters convert the UUID, DateTime and ID custom scalars read along the way.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does all the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form, using ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the two-argument ByteString form, using ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query document, never asks for auto-persisted queries, and uses the
   * default adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Like the no-argument form, but custom scalar variables are written with the caller's adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * The only overload that lets the caller choose auto-persisting and whether the document text is
   * sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Gives a new mapper on each call. Data is the root of the reading chain that runs down through
   * Product to the session classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is both the raw and the wrapped result type, so it is passed through unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one variables object built when the query was constructed.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Excluded from Java serialization. The anonymous object reads the outer uuid and dates each
   * time it runs. It is initialized after the constructor properties, so they are already set by
   * then.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on every call and holds the raw Kotlin values, for example a Date
      // object and not a formatted string. Its keys match the $uuid, $startDate and $endDate names
      // in QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any?>()
      result["uuid"] = uuid
      result["startDate"] = startDate
      result["endDate"] = endDate
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Unlike valueMap, this writes each variable through its custom scalar type, so the adapters
      // turn the uuid string into a UUID and each Date into a DateTime when the request body is
      // composed.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("uuid", CustomType.UUID, this@BookableProductSessionsQuery.uuid)
        writer.writeCustom("startDate", CustomType.DATETIME, this@BookableProductSessionsQuery.startDate)
        writer.writeCustom("endDate", CustomType.DATETIME, this@BookableProductSessionsQuery.endDate)
      }
    }
  }

  /**
   * The product is nullable because its response field is declared optional, so a response with
   * product set to null parses to Data(null) rather than failing.
   */
  data class Data(
    val product: Product?
  ): Operation.Data {
    /**
     * A null product writes a null "product" entry.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
        }
      }

    companion object {
      /**
       * Hands the nested product object to Product.invoke. The result is null when the response
       * holds null there.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
            Product.invoke(reader)
        }
        return Data(product)
      }

      /**
       * Wraps invoke so that the library can call it as a ResponseFieldMapper.
       */
      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * The single "product" field. Its argument map binds the product's uuid argument to the uuid
       * variable, mirroring product(uuid: $uuid) in the document, and the true flag marks the
       * field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "product",
              "product",
              mapOf<String, Any>(
                  "uuid" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "uuid"
                  )
              ),
              true,
              null
          )
      )
    }
  }

  /**
   * __typename is always present. asBookableProduct is filled only when the response type is
   * BookableProduct; for any other type the Product holds just its type name.
   */
  data class Product(
    val __typename: String = "Product",
    val asBookableProduct: AsBookableProduct?
  ) {
    /**
     * The type name is written first. writeFragment with a null marshaller adds nothing more.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asBookableProduct?.marshaller())
      }
    companion object {
      operator fun invoke(reader: ResponseReader): Product {
        // The !! turns a missing __typename into a NullPointerException, which aborts the parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment checks the BookableProduct type condition in RESPONSE_FIELDS[1] against the
        // type name. For example, a response type of "Product" yields null here.
        val asBookableProduct = reader.readFragment<AsBookableProduct>(RESPONSE_FIELDS[1]) { reader ->
          AsBookableProduct.invoke(reader)
        }
        return Product(__typename, asBookableProduct)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }

      /**
       * Index 0 is the plain type name. Index 1 is the fragment entry, which reuses the __typename
       * names and carries the BookableProduct type condition that readFragment tests.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(
                  arrayOf("BookableProduct")
              )
          )
          )
      )
    }
  }

  /**
   * A marshaller contract for the product's type-specific shapes. In this file, only
   * AsBookableProduct implements it.
   */
  interface ProductProduct {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Every field is required except allowAttendees, matching the optional flags in RESPONSE_FIELDS.
   * An empty list is valid, but a null list or a null list item is not.
   */
  data class AsBookableProduct(
    val __typename: String = "BookableProduct",
    val uuid: String,
    val unitPrice: Int,
    val showTermsAndConditions: Boolean,
    val allowAttendees: Boolean?,
    val profileFieldRequests: List<ProfileFieldRequest>,
    val groupedSessions: List<GroupedSession>
  ): ProductProduct {
    /**
     * Writes in the same index order as RESPONSE_FIELDS and invoke. uuid goes through the UUID
     * custom type.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built
          // with forCustomType.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
          writer.writeInt(RESPONSE_FIELDS[2], unitPrice)
          writer.writeBoolean(RESPONSE_FIELDS[3], showTermsAndConditions)
          // allowAttendees may be null, so a null value is written as null.
          writer.writeBoolean(RESPONSE_FIELDS[4], allowAttendees)
          // Each list item writes itself through its own marshaller. The value?. guard only skips
          // a null list, which the non-null property type rules out here.
          writer.writeList(
              RESPONSE_FIELDS[5],
              profileFieldRequests
          ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(
              RESPONSE_FIELDS[6],
              groupedSessions
          ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
      }
    companion object {
      /**
       * Reads in RESPONSE_FIELDS order. Each !! turns a missing required value into a
       * NullPointerException, while allowAttendees may stay null.
       */
      operator fun invoke(reader: ResponseReader): AsBookableProduct {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val unitPrice = reader.readInt(RESPONSE_FIELDS[2])!!
        val showTermsAndConditions = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val allowAttendees = reader.readBoolean(RESPONSE_FIELDS[4])
        // The outer !! rejects a null list, and map { it!! } rejects any null element. For
        // example, a list of [request, null] throws on its second item.
        val profileFieldRequests = reader.readList<ProfileFieldRequest>(RESPONSE_FIELDS[5]) { reader
            ->
          reader.readObject<ProfileFieldRequest> { reader ->
            ProfileFieldRequest.invoke(reader)
          }
        }!!.map { it!! }
        // The same null rules hold here. The server limits these groups by the startDate and
        // endDate variables given in the field's arguments.
        val groupedSessions = reader.readList<GroupedSession>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<GroupedSession> { reader ->
            GroupedSession.invoke(reader)
          }
        }!!.map { it!! }
        return AsBookableProduct(__typename, uuid, unitPrice, showTermsAndConditions, allowAttendees, profileFieldRequests, groupedSessions)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<AsBookableProduct> = ResponseFieldMapper { invoke(it) }

      /**
       * invoke and marshaller both index into this array by position, so reordering entries breaks
       * both. Only allowAttendees is marked optional. The groupedSessions entry binds its
       * startDate and endDate arguments to the query variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "uuid", "uuid", null, false,
              CustomType.UUID, null
          ),
          ResponseField.forInt("unitPrice", "unitPrice", null, false,
              null
          ),
          ResponseField.forBoolean(
              "showTermsAndConditions",
              "showTermsAndConditions", null, false, null
          ),
          ResponseField.forBoolean("allowAttendees", "allowAttendees", null, true, null),
          ResponseField.forList("profileFieldRequests", "profileFieldRequests", null, false, null),
          ResponseField.forList(
              "groupedSessions", "groupedSessions", mapOf<String, Any>(
              "startDate" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "startDate"
              ),
              "endDate" to mapOf("kind" to "Variable", "variableName" to "endDate")
          ), false, null
          )
      )
    }
  }

  /**
   * Holds the required flag and the object under the response key "field", which is kept in
   * field_.
   */
  data class ProfileFieldRequest(
    val __typename: String = "ProductProfileField",
    val required: Boolean,
    val field_: Field_
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], required)
          // field_ is non-null, so its marshaller is called directly, with no null check.
          writer.writeObject(RESPONSE_FIELDS[2], field_.marshaller())
        }
      }
    companion object {
      operator fun invoke(reader: ResponseReader): ProfileFieldRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val required = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // A null or missing "field" object throws through the !! after readObject.
        val field_ = reader.readObject<Field_>(RESPONSE_FIELDS[2]) { reader ->
          Field_.invoke(reader)
        }!!
        return ProfileFieldRequest(__typename, required, field_)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<ProfileFieldRequest> = ResponseFieldMapper { invoke(it) }

      /**
       * Index order: type name, required flag, then the nested "field" object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("required", "required", null, false, null),
          ResponseField.forObject("field", "field", null, false, null)
      )
    }
  }

  /**
   * Holds the inner "field" object, kept as field_ of type Field_1, together with its string
   * value. All three fields are required.
   */
  data class Field_(
    val __typename: String = "ProfileFieldValue",
    val field_: Field_1,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], field_.marshaller())
          writer.writeString(RESPONSE_FIELDS[2], value)
        }
      }
    companion object {
      /**
       * Reads the type name, the nested object through Field_1.invoke, then the value. Any null
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Field_ {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val field_ = reader.readObject<Field_1>(RESPONSE_FIELDS[1]) { reader ->
          Field_1.invoke(reader)
        }!!
        val value = reader.readString(RESPONSE_FIELDS[2])!!
        return Field_(__typename, field_, value)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Field_> = ResponseFieldMapper { invoke(it) }

      /**
       * Index 1 is the nested "field" object and index 2 is "value". marshaller writes them in
       * this same order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("field", "field", null, false, null),
          ResponseField.forString("value", "value", null, false, null)
      )
    }
  }

  /**
   * key is read as the ID custom type but stored as a String; title is a plain string.
   */
  data class Field_1(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // key goes out through CustomType.ID, so the ID adapter in use decides its written form.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, key)
          writer.writeString(RESPONSE_FIELDS[2], title)
        }
      }
    companion object {
      operator fun invoke(reader: ResponseReader): Field_1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType<String> depends on the ID adapter producing a String; a null key throws
        // through the !!.
        val key = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        return Field_1(__typename, key, title)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Field_1> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "key", "key", null, false, CustomType.ID, null
          ),
          ResponseField.forString("title", "title", null, false, null
          )
      )
    }
  }

  /**
   * One group of sessions under a DateTime timestamp. The sessions list may be empty but may not
   * hold nulls.
   */
  data class GroupedSession(
    val __typename: String = "SessionGroup",
    val timestamp: Date,
    val sessions: List<Session>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // timestamp is written through the DATETIME custom type.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, timestamp)
          writer.writeList(
              RESPONSE_FIELDS[2],
              sessions
          ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
      }
    companion object {
      operator fun invoke(reader: ResponseReader): GroupedSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The DATETIME adapter must yield a Date here, and a missing timestamp throws.
        val timestamp = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // As with the product's lists, a null list or null element throws.
        val sessions = reader.readList<Session>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Session> { reader ->
            Session.invoke(reader)
          }
        }!!.map { it!! }
        return GroupedSession(__typename, timestamp, sessions)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<GroupedSession> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "timestamp", "timestamp", null, false,
              CustomType.DATETIME, null
          ),
          ResponseField.forList("sessions", "sessions", null, false, null)
      )
    }
  }

  /**
   * A union wrapper. Which fragment is filled depends on __typename: "PossibleSession" fills
   * asPossibleSession, "Session" fills asSession, and any other type leaves both null.
   */
  data class Session(
    val __typename: String = "SessionUnion",
    val asPossibleSession: AsPossibleSession?,
    val asSession: AsSession?
  ) {
    /**
     * Writes the type name, then both fragments. The null one adds nothing, so at most one shape
     * appears in the output.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asPossibleSession?.marshaller())
        writer.writeFragment(asSession?.marshaller())
      }
    companion object {
      operator fun invoke(reader: ResponseReader): Session {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Filled only when __typename matches the PossibleSession condition at index 1.
        val asPossibleSession = reader.readFragment<AsPossibleSession>(RESPONSE_FIELDS[1]) { reader ->
          AsPossibleSession.invoke(reader)
        }
        // Filled only when __typename matches the Session condition at index 2.
        val asSession = reader.readFragment<AsSession>(RESPONSE_FIELDS[2]) { reader ->
          AsSession.invoke(reader)
        }
        return Session(__typename, asPossibleSession, asSession)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { invoke(it) }

      /**
       * Index 1 carries the PossibleSession condition and index 2 the Session condition. invoke
       * depends on that order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(
                  arrayOf("PossibleSession")
              )
          )
          ),
          ResponseField.forFragment(
              "__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(
                  arrayOf("Session")
              )
          )
          )
      )
    }
  }

  /**
   * A shared marshaller contract that lets either session shape be written without knowing which
   * one it is. It is implemented by AsPossibleSession and AsSession.
   */
  interface SessionSessionUnion {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The same fields as AsSession, but without hasCapacity. sessionTemplateUuid is a UUID scalar,
   * and both dates are DateTime scalars.
   */
  data class AsPossibleSession(
    val __typename: String = "PossibleSession",
    val sessionTemplateUuid: String,
    val displayName: String,
    val duration: Int,
    val startDate: Date,
    val endDate: Date
  ): SessionSessionUnion {
    /**
     * Write order matches RESPONSE_FIELDS. The UUID and both dates go through their custom types.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, sessionTemplateUuid)
          writer.writeString(RESPONSE_FIELDS[2], displayName)
          writer.writeInt(RESPONSE_FIELDS[3], duration)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDate)
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endDate)
        }
      }
    companion object {
      /**
       * Every field is required, so a null anywhere throws a NullPointerException and aborts the
       * whole parse.
       */
      operator fun invoke(reader: ResponseReader): AsPossibleSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val sessionTemplateUuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val displayName = reader.readString(RESPONSE_FIELDS[2])!!
        val duration = reader.readInt(RESPONSE_FIELDS[3])!!
        val startDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val endDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        return AsPossibleSession(__typename, sessionTemplateUuid, displayName, duration, startDate, endDate)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<AsPossibleSession> = ResponseFieldMapper { invoke(it) }

      /**
       * Six entries, none optional. The dates at indexes 4 and 5 use DATETIME.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "sessionTemplateUuid", "sessionTemplateUuid",
              null, false, CustomType.UUID, null
          ),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("duration", "duration", null, false,
              null
          ),
          ResponseField.forCustomType(
              "startDate", "startDate", null, false,
              CustomType.DATETIME, null
          ),
          ResponseField.forCustomType(
              "endDate", "endDate", null, false, CustomType.DATETIME,
              null
          )
      )
    }
  }

  /**
   * The PossibleSession fields plus a required hasCapacity flag.
   */
  data class AsSession(
    val __typename: String = "Session",
    val sessionTemplateUuid: String,
    val displayName: String,
    val duration: Int,
    val startDate: Date,
    val endDate: Date,
    val hasCapacity: Boolean
  ): SessionSessionUnion {
    /**
     * The same write order as AsPossibleSession, plus hasCapacity at index 6.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, sessionTemplateUuid)
          writer.writeString(RESPONSE_FIELDS[2], displayName)
          writer.writeInt(RESPONSE_FIELDS[3], duration)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDate)
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endDate)
          writer.writeBoolean(RESPONSE_FIELDS[6], hasCapacity)
        }
      }
    companion object {
      /**
       * Every field is required. A missing hasCapacity throws just like a missing date.
       */
      operator fun invoke(reader: ResponseReader): AsSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val sessionTemplateUuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val displayName = reader.readString(RESPONSE_FIELDS[2])!!
        val duration = reader.readInt(RESPONSE_FIELDS[3])!!
        val startDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val endDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        val hasCapacity = reader.readBoolean(RESPONSE_FIELDS[6])!!
        return AsSession(__typename, sessionTemplateUuid, displayName, duration, startDate, endDate, hasCapacity)
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<AsSession> = ResponseFieldMapper { invoke(it) }

      /**
       * Seven entries in the order used by invoke and marshaller. Indexes 0 to 5 match
       * AsPossibleSession's array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "sessionTemplateUuid", "sessionTemplateUuid",
              null, false, CustomType.UUID, null
          ),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("duration", "duration", null, false,
              null
          ),
          ResponseField.forCustomType(
              "startDate", "startDate", null, false,
              CustomType.DATETIME, null
          ),
          ResponseField.forCustomType(
              "endDate", "endDate", null, false, CustomType.DATETIME,
              null
          ),
          ResponseField.forBoolean("hasCapacity", "hasCapacity", null, false, null
          )
      )
    }
  }

  /**
   * Holds constants shared by all instances, each built once when the class is first initialized.
   */
  companion object {
    /**
     * A fixed string that operationId returns for every instance.
     */
    const val OPERATION_ID: String =
        "d5cdbad12b051644acda9d3b0fc22f9b6919724d4e18b951128480e609d1cb24"

    /**
     * The escaped \$ keeps Kotlin from treating $uuid and the dates as string templates. The UUID!
     * and DateTime! variable types match the custom types that the variables marshaller writes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query BookableProductSessionsQuery(\$uuid: UUID!, \$startDate: DateTime!, \$endDate: DateTime!) {\n" +
            "  product(uuid: \$uuid) {\n" +
            "    __typename\n" +
            "    ... on BookableProduct {\n" +
            "      uuid\n" +
            "      unitPrice\n" +
            "      showTermsAndConditions\n" +
            "      allowAttendees\n" +
            "      profileFieldRequests {\n" +
            "        __typename\n" +
            "        required\n" +
            "        field {\n" +
            "          __typename\n" +
            "          field {\n" +
            "            __typename\n" +
            "            key\n" +
            "            title\n" +
            "          }\n" +
            "          value\n" +
            "        }\n" +
            "      }\n" +
            "      groupedSessions(startDate: \$startDate, endDate: \$endDate) {\n" +
            "        __typename\n" +
            "        timestamp\n" +
            "        sessions {\n" +
            "          __typename\n" +
            "          ... on PossibleSession {\n" +
            "            sessionTemplateUuid\n" +
            "            displayName\n" +
            "            duration\n" +
            "            startDate\n" +
            "            endDate\n" +
            "          }\n" +
            "          ... on Session {\n" +
            "            sessionTemplateUuid\n" +
            "            displayName\n" +
            "            duration\n" +
            "            startDate\n" +
            "            endDate\n" +
            "            hasCapacity\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    )

    /**
     * Its name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object :
      OperationName {
      override fun name(): String {
        return "BookableProductSessionsQuery"
      }
    }
  }
}
