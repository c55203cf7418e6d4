/*
 * Maps one order from an Apollo GraphQL response into immutable Kotlin data classes and can write
 * it back out. Each class keeps a private RESPONSE_FIELDS array, an invoke(reader) that reads
 * fields by index from that array, and a marshaller() that writes them at the same indices, so
 * array position, read order and write order must stay in step. StoreOrderData.invoke drives the
 * read and passes nested objects to the companions of Vendor, Step, DeliveryMethod, Discount,
 * LineItem (through its LineItemData fragment), ProfileField (through Field_) and OutputField.
 * Required values are forced with !!, so a missing one throws, and enum strings are converted with
 * safeValueOf. FRAGMENT_DEFINITION holds the GraphQL selection that these arrays mirror.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DeliveryType
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderStatus
import com.fenrotra.equiemandroid.module.network.gateway.type.StepStatus
import java.util.Date

/**
 * Root fragment model. The nullable properties (turnAroundTime, delay, eta, deliveryMethod,
 * discount, image) are exactly the entries flagged optional (fourth argument true) in the
 * companion RESPONSE_FIELDS. steps is the only list that keeps null elements. lineItems,
 * profileFields and outputFields have their elements forced non-null in invoke.
 */
data class StoreOrderData(
    val __typename: String = "Order",
    val uuid: String,
    val referenceId: String,
    val vendor: Vendor,
    val status: OrderStatus,
    val tax: Int,
    val discountTotal: Int,
    val preDiscountTotal: Int,
    val exTaxTotal: Int,
    val incTaxTotal: Int,
    val currencyCode: String,
    val steps: List<Step?>,
    val turnAroundTime: Int?,
    val delay: Int?,
    val eta: Date?,
    val created: Date,
    val updated: Date,
    val deliveryMethod: DeliveryMethod?,
    val discount: Discount?,
    val fulfilmentLocation: String,
    val image: String?,
    val lineItems: List<LineItem>,
    val profileFields: List<ProfileField>,
    val outputFields: List<OutputField>
) : GraphqlFragment {
  /**
   * Writes every property back at the same RESPONSE_FIELDS index that invoke reads it from, so the
   * two methods together round-trip the model. Moving a write to another index pairs the value
   * with the wrong field definition.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast to CustomTypeField holds only because index 1 is built with forCustomType. If the
    // array were reordered, this cast would throw a ClassCastException at write time.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
    writer.writeString(RESPONSE_FIELDS[2], referenceId)
    writer.writeObject(RESPONSE_FIELDS[3], vendor.marshaller())
    // Enums are written as their rawValue string, which reverses the safeValueOf conversion done
    // when the model is built.
    writer.writeString(RESPONSE_FIELDS[4], status.rawValue)
    writer.writeInt(RESPONSE_FIELDS[5], tax)
    writer.writeInt(RESPONSE_FIELDS[6], discountTotal)
    writer.writeInt(RESPONSE_FIELDS[7], preDiscountTotal)
    writer.writeInt(RESPONSE_FIELDS[8], exTaxTotal)
    writer.writeInt(RESPONSE_FIELDS[9], incTaxTotal)
    writer.writeString(RESPONSE_FIELDS[10], currencyCode)
    // Step elements may be null, so it?.marshaller() passes a null marshaller for each null entry.
    // A list [s1, null] is written as two items, the second one null.
    writer.writeList(RESPONSE_FIELDS[11], steps) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    writer.writeInt(RESPONSE_FIELDS[12], turnAroundTime)
    writer.writeInt(RESPONSE_FIELDS[13], delay)
    // eta goes through the DATETIME custom type, so the Date-to-wire conversion depends on the
    // adapter the Apollo client has registered for that type.
    writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, eta)
    writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, created)
    writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, updated)
    // A missing delivery method yields a null marshaller, which writes the object field as null
    // rather than skipping it.
    writer.writeObject(RESPONSE_FIELDS[17], deliveryMethod?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[18], discount?.marshaller())
    writer.writeString(RESPONSE_FIELDS[19], fulfilmentLocation)
    // image is written as a URI custom type holding a String. It can be null because the field is
    // optional and conditional in RESPONSE_FIELDS.
    writer.writeCustom(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField, image)
    // Line items are non-null after reading, so each element's marshaller is called directly
    // without a safe call.
    writer.writeList(RESPONSE_FIELDS[21], lineItems) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[22], profileFields) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[23], outputFields) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
  }

  /**
   * Vendor selection nested under the order. All five of its fields are flagged non-optional, so
   * invoke forces every read with !!.
   */
  data class Vendor(
    val __typename: String = "Vendor",
    val uuid: String,
    val name: String,
    val open: Boolean,
    val address: String
  ) {
    /**
     * Writes at the same indices that invoke reads from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeBoolean(RESPONSE_FIELDS[3], open)
      writer.writeString(RESPONSE_FIELDS[4], address)
    }

    companion object {
      /**
       * Field order here fixes the index each read and write uses. uuid is a UUID custom type but
       * is stored as a String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false,
            CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("open", "open", null, false, null),
        ResponseField.forString("address", "address", null, false, null)
      )

      /**
       * Builds a Vendor from a reader already positioned on the vendor object by the parent's
       * readObject. A null in any field throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Vendor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val open = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val address = reader.readString(RESPONSE_FIELDS[4])!!
        return Vendor(
          __typename = __typename,
          uuid = uuid,
          name = name,
          open = open,
          address = address
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so Apollo can read a Vendor on its own.
       */
      fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper.invoke { Vendor(it) }
    }
  }

  /**
   * One entry in the order's steps list. status is converted from its raw string, and description
   * is the only optional field.
   */
  data class Step(
    val __typename: String = "OrderSteps",
    val status: StepStatus,
    val name: String,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      /**
       * status is read as a plain string because the field is an enum entry. It is converted only
       * at construction, through StepStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Step {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // No !! here because description is flagged optional in RESPONSE_FIELDS, so a null value
        // is kept.
        val description = reader.readString(RESPONSE_FIELDS[3])
        return Step(
          __typename = __typename,
          status = StepStatus.safeValueOf(status),
          name = name,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Step> = ResponseFieldMapper.invoke { Step(it) }
    }
  }

  /**
   * Delivery method chosen for the order. The whole object may be absent on the parent, but when
   * present all four of its fields are required.
   */
  data class DeliveryMethod(
    val __typename: String = "CartDeliveryMethod",
    val uuid: String,
    val type: DeliveryType,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false,
            CustomType.UUID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads the type enum as a string and converts it with DeliveryType.safeValueOf, the same
       * pattern as Step.status.
       */
      operator fun invoke(reader: ResponseReader): DeliveryMethod {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        return DeliveryMethod(
          __typename = __typename,
          uuid = uuid,
          type = DeliveryType.safeValueOf(type),
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryMethod> = ResponseFieldMapper.invoke { DeliveryMethod(it) }
    }
  }

  /**
   * Discount applied to the order. Only its code is selected.
   */
  data class Discount(
    val __typename: String = "Discount",
    val code: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], code)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Discount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])!!
        return Discount(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper.invoke { Discount(it) }
    }
  }

  /**
   * Carries nothing of its own besides __typename. Its content lives in fragments.lineItemData,
   * read through the lineItemData fragment spread.
   */
  data class LineItem(
    val __typename: String = "LineItem",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then runs the fragment marshaller on the same writer. The fragment's
     * fields therefore land at the line item's level, not inside a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holder for the fragment spread inside a line item. It contains only LineItemData.
     */
    data class Fragments(
      val lineItemData: LineItemData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(lineItemData.marshaller())
      }

      companion object {
        /**
         * A single forFragment entry that serves as the key for readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Delegates to LineItemData's own reader. The !! makes a null fragment result throw a
          // NullPointerException.
          val lineItemData = reader.readFragment<LineItemData>(RESPONSE_FIELDS[0]) { reader ->
            LineItemData(reader)
          }!!
          return Fragments(
            lineItemData = lineItemData
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then builds Fragments from this same reader rather than from a nested
       * object, because the spread shares the line item's level.
       */
      operator fun invoke(reader: ResponseReader): LineItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return LineItem(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<LineItem> = ResponseFieldMapper.invoke { LineItem(it) }
    }
  }

  /**
   * The field descriptor inside a profile field value. key is an ID custom type stored as a
   * String.
   */
  data class Field_(
    val __typename: String = "ProfileField",
    val key: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, key)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("key", "key", null, false,
            CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field_ {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        return Field_(
          __typename = __typename,
          key = key,
          title = title
        )
      }

      fun Mapper(): ResponseFieldMapper<Field_> = ResponseFieldMapper.invoke { Field_(it) }
    }
  }

  /**
   * Profile field answer: the response key "field" maps to the property field_, paired with its
   * value string.
   */
  data class ProfileField(
    val __typename: String = "ProfileFieldValue",
    val field_: Field_,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], field_.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("field", "field", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfileField {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the nested field object through Field_'s companion. The !! requires it to be
        // present, as the entry is flagged non-optional.
        val field_ = reader.readObject<Field_>(RESPONSE_FIELDS[1]) { reader ->
          Field_(reader)
        }!!
        val value = reader.readString(RESPONSE_FIELDS[2])!!
        return ProfileField(
          __typename = __typename,
          field_ = field_,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfileField> = ResponseFieldMapper.invoke { ProfileField(it) }
    }
  }

  /**
   * Output field value pair. All three fields are required strings.
   */
  data class OutputField(
    val __typename: String = "ProductOutputFieldValue",
    val name: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OutputField {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])!!
        return OutputField(
          __typename = __typename,
          name = name,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<OutputField> = ResponseFieldMapper.invoke { OutputField(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("uuid", "uuid", null, false,
          CustomType.UUID, null),
      ResponseField.forString("referenceId", "referenceId", null, false, null),
      ResponseField.forObject("vendor", "vendor", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forInt("tax", "tax", null, false, null),
      ResponseField.forInt("discountTotal", "discountTotal", null, false, null),
      ResponseField.forInt("preDiscountTotal", "preDiscountTotal", null, false, null),
      ResponseField.forInt("exTaxTotal", "exTaxTotal", null, false, null),
      ResponseField.forInt("incTaxTotal", "incTaxTotal", null, false, null),
      ResponseField.forString("currencyCode", "currencyCode", null, false, null),
      ResponseField.forList("steps", "steps", null, false, null),
      ResponseField.forInt("turnAroundTime", "turnAroundTime", null, true, null),
      ResponseField.forInt("delay", "delay", null, true, null),
      ResponseField.forCustomType("eta", "eta", null, true, CustomType.DATETIME,
          null),
      ResponseField.forCustomType("created", "created", null, false,
          CustomType.DATETIME, null),
      ResponseField.forCustomType("updated", "updated", null, false,
          CustomType.DATETIME, null),
      ResponseField.forObject("deliveryMethod", "deliveryMethod", null, true, null),
      ResponseField.forObject("discount", "discount", null, true, null),
      ResponseField.forString("fulfilmentLocation", "fulfilmentLocation", null, false, null),
      ResponseField.forCustomType("image", "image", mapOf<String, Any>("input" to mapOf<String, Any>("kind"
              to "Variable", "variableName" to "imageInput")), true, CustomType.URI, listOf(ResponseField.Condition.booleanCondition("withImage",
              false))),
      ResponseField.forList("lineItems", "lineItems", null, false, null),
      ResponseField.forList("profileFields", "profileFields", null, false, null),
      ResponseField.forList("outputFields", "outputFields", null, false, null)
    )

    /**
     * The `${'$'}` sequences emit a literal dollar sign so Kotlin does not treat $imageInput or
     * $withImage as string templates. trimIndent removes the shared leading whitespace. Any
     * operation that uses this fragment must declare both variables and also include the
     * lineItemData fragment definition, because of the ...lineItemData spread.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment storeOrderData on Order {
          __typename
          uuid
          referenceId
          vendor {
            __typename
            uuid
            name
            open
            address
          }
          status
          tax
          discountTotal
          preDiscountTotal
          exTaxTotal
          incTaxTotal
          currencyCode
          steps {
            __typename
            status
            name
            description
          }
          turnAroundTime
          delay
          eta
          created
          updated
          deliveryMethod {
            __typename
            uuid
            type
            name
          }
          discount {
            __typename
            code
          }
          fulfilmentLocation
          image(input: ${'$'}imageInput) @include(if: ${'$'}withImage)
          lineItems {
            __typename
            ...lineItemData
          }
          profileFields {
            __typename
            field {
              __typename
              key
              title
            }
            value
          }
          outputFields {
            __typename
            name
            value
          }
        }
        """.trimIndent()

    /**
     * Reads each field in array order, forces the required ones with !!, converts status with
     * OrderStatus.safeValueOf, and passes nested objects and lists to the nested companions. Any
     * missing required value ends the read with a NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): StoreOrderData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val referenceId = reader.readString(RESPONSE_FIELDS[2])!!
      // The nested reader passed to the lambda is positioned on the vendor object, so
      // Vendor(reader) reads its fields relative to that object.
      val vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[3]) { reader ->
        Vendor(reader)
      }!!
      // Kept as a raw string here and converted to OrderStatus only when the model is constructed
      // below.
      val status = reader.readString(RESPONSE_FIELDS[4])!!
      val tax = reader.readInt(RESPONSE_FIELDS[5])!!
      val discountTotal = reader.readInt(RESPONSE_FIELDS[6])!!
      val preDiscountTotal = reader.readInt(RESPONSE_FIELDS[7])!!
      val exTaxTotal = reader.readInt(RESPONSE_FIELDS[8])!!
      val incTaxTotal = reader.readInt(RESPONSE_FIELDS[9])!!
      val currencyCode = reader.readString(RESPONSE_FIELDS[10])!!
      // Only the list itself is forced non-null. Its elements stay nullable, matching List<Step?>,
      // so a response [step, null] keeps both entries.
      val steps = reader.readList<Step>(RESPONSE_FIELDS[11]) { reader ->
        reader.readObject<Step> { reader -> Step(reader) }
      }!!
      val turnAroundTime = reader.readInt(RESPONSE_FIELDS[12])
      val delay = reader.readInt(RESPONSE_FIELDS[13])
      // eta, like turnAroundTime and delay above, has no !! because its entry is flagged optional.
      val eta = reader.readCustomType<Date>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
      val created = reader.readCustomType<Date>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
      val updated = reader.readCustomType<Date>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)!!
      // No !! on deliveryMethod or discount, so either object may be absent and ends up null on
      // the model.
      val deliveryMethod = reader.readObject<DeliveryMethod>(RESPONSE_FIELDS[17]) { reader ->
        DeliveryMethod(reader)
      }
      val discount = reader.readObject<Discount>(RESPONSE_FIELDS[18]) { reader ->
        Discount(reader)
      }
      val fulfilmentLocation = reader.readString(RESPONSE_FIELDS[19])!!
      // Nullable to match the optional, conditional image entry.
      val image = reader.readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField)
      // map { it!! } turns List<LineItem?> into List<LineItem>. For example, a response [item,
      // null] throws on the second element instead of keeping the null. The same rule applies to
      // profileFields and outputFields.
      val lineItems = reader.readList<LineItem>(RESPONSE_FIELDS[21]) { reader ->
        reader.readObject<LineItem> { reader -> LineItem(reader) }
      }!!.map { it!! }
      val profileFields = reader.readList<ProfileField>(RESPONSE_FIELDS[22]) { reader ->
        reader.readObject<ProfileField> { reader -> ProfileField(reader) }
      }!!.map { it!! }
      val outputFields = reader.readList<OutputField>(RESPONSE_FIELDS[23]) { reader ->
        reader.readObject<OutputField> { reader -> OutputField(reader) }
      }!!.map { it!! }
      return StoreOrderData(
        __typename = __typename,
        uuid = uuid,
        referenceId = referenceId,
        vendor = vendor,
        status = OrderStatus.safeValueOf(status),
        tax = tax,
        discountTotal = discountTotal,
        preDiscountTotal = preDiscountTotal,
        exTaxTotal = exTaxTotal,
        incTaxTotal = incTaxTotal,
        currencyCode = currencyCode,
        steps = steps,
        turnAroundTime = turnAroundTime,
        delay = delay,
        eta = eta,
        created = created,
        updated = updated,
        deliveryMethod = deliveryMethod,
        discount = discount,
        fulfilmentLocation = fulfilmentLocation,
        image = image,
        lineItems = lineItems,
        profileFields = profileFields,
        outputFields = outputFields
      )
    }

    /**
     * Entry point Apollo uses to map a response object into StoreOrderData through invoke.
     */
    fun Mapper(): ResponseFieldMapper<StoreOrderData> = ResponseFieldMapper.invoke { StoreOrderData(it) }
  }
}
