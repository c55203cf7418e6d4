/*
 * Holds the data of a GraphQL `vendorData` fragment for a vendor. It turns an Apollo response into
 * a tree of immutable data classes, and it can write that tree back out. Each class has a private
 * RESPONSE_FIELDS array. Its invoke(reader) reads the fields by index in that array's order, and
 * its marshaller() writes them back in the same order. Nested objects and lists go through the
 * nested classes' own invoke and marshaller. Required fields are unwrapped with !!, so a response
 * that lacks one throws NullPointerException while it is being parsed. FRAGMENT_DEFINITION is the
 * query text that the field arrays mirror.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DayOfTheWeek
import com.fenrotra.equiemandroid.module.network.gateway.type.DeliveryType

/**
 * The constructor parameters follow the same order as the companion's RESPONSE_FIELDS. __typename
 * defaults to "Vendor", so a hand-built instance can leave it out. Parsed instances carry whatever
 * type name the response gave.
 */
data class VendorData(
  val __typename: String = "Vendor",
  val uuid: String,
  val name: String,
  val description: String?,
  val image: String?,
  val turnAroundTime: Int?,
  val open: Boolean,
  val address: String,
  val phone: String?,
  val website: String?,
  val thirdPartyUrl: String?,
  val location: Location,
  val categories: List<Category>,
  val deliveryMethods: List<DeliveryMethod>,
  val tradingHoursV2: List<TradingHoursV2>,
  val productCount: Int,
  val productCategories: List<ProductCategory>?,
  val promotedDiscounts: List<PromotedDiscount>
) : GraphqlFragment {
  /**
   * Each write uses a fixed index into RESPONSE_FIELDS. Reordering that array without updating
   * these indexes pairs values with the wrong field. The casts at 1, 4 and 10 also rely on those
   * entries being built with forCustomType; any other entry there fails with ClassCastException.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // uuid is a String in Kotlin but goes out through writeCustom, typed by the CustomType.UUID
      // declared on field 1, not as a plain string.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // image is nullable and is written under response name "image". The argument bound to
      // $vendorImageInput lives on the field definition, not in this value.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
      writer.writeInt(RESPONSE_FIELDS[5], turnAroundTime)
      writer.writeBoolean(RESPONSE_FIELDS[6], open)
      writer.writeString(RESPONSE_FIELDS[7], address)
      writer.writeString(RESPONSE_FIELDS[8], phone)
      writer.writeString(RESPONSE_FIELDS[9], website)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, thirdPartyUrl)
      // location is required, so its marshaller is called directly with no null check. It writes
      // latitude and longitude into a nested object.
      writer.writeObject(RESPONSE_FIELDS[11], location.marshaller())
      // The list lambda receives the list as nullable, hence value?.forEach. Each category then
      // writes itself through its own marshaller. Field 12 has response name "categories" and
      // server field "vendorCategories", matching the alias in FRAGMENT_DEFINITION.
      writer.writeList(RESPONSE_FIELDS[12], categories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // Each delivery method writes its own nested deliveryMethod object inside its marshaller, so
      // this produces two levels of objects per item.
      writer.writeList(RESPONSE_FIELDS[13], deliveryMethods) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // Items are written in list order, one per trading-hours entry.
      writer.writeList(RESPONSE_FIELDS[14], tradingHoursV2) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // productCount is a required Int, unlike the nullable turnAroundTime written at index 5.
      writer.writeInt(RESPONSE_FIELDS[15], productCount)
      // productCategories is null when the query ran with $withProducts false. The safe call then
      // writes no items, and writeList receives null for the list.
      writer.writeList(RESPONSE_FIELDS[16], productCategories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // promotedDiscounts is a required list, though it may be empty. An empty list writes no
      // items.
      writer.writeList(RESPONSE_FIELDS[17], promotedDiscounts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

  /**
   * Holds a vendor's coordinate, read from the nested "location" object.
   */
  data class Location(
    val __typename: String = "Coordinate",
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Both coordinates are required Doubles. Their indexes must line up with the array in the
        // companion below.
        writer.writeDouble(RESPONSE_FIELDS[1], latitude)
        writer.writeDouble(RESPONSE_FIELDS[2], longitude)
      }

    companion object {
      /**
       * Every entry is a required, argument-less field: a null arguments map and optional = false.
       * invoke therefore unwraps each read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
        )

      /**
       * Reads the fields in array order from a reader positioned on the location object. Example:
       * {"__typename":"Coordinate","latitude":-33.8,"longitude":151.2} yields
       * Location("Coordinate", -33.8, 151.2). A missing latitude throws.
       */
      operator fun invoke(reader: ResponseReader): Location {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Location(
          __typename = __typename,
          latitude = latitude,
          longitude = longitude
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, for callers that take a mapper rather than a reader
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper { Location(it) }
    }
  }

  /**
   * Holds one vendor category, read from the aliased "categories" list.
   */
  data class Category(
    val __typename: String = "VendorCategory",
    val uuid: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The same cast rule applies as in the outer marshaller: entry 1 must be built with
        // forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * All three fields are required. A null uuid or name from the reader fails at the matching
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The UUID custom scalar is read with String as the target type, and the result is stored
        // in the String uuid property.
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Category(
          __typename = __typename,
          uuid = uuid,
          name = name
        )
      }

      /**
       * Returns a new mapper on every call. The mapper holds no state beyond delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { Category(it) }
    }
  }

  /**
   * Pairs a vendor's per-method settings (active, customerInstructions) with the nested delivery
   * method it refers to (DeliveryMethod1).
   */
  data class DeliveryMethod(
    val __typename: String = "VendorDeliveryMethod",
    val active: Boolean,
    val customerInstructions: String?,
    val deliveryMethod: DeliveryMethod1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], active)
        // customerInstructions may be null. Its field entry is marked optional (true), and invoke
        // reads it without !!.
        writer.writeString(RESPONSE_FIELDS[2], customerInstructions)
        // The nested object is required, so its marshaller is called directly.
        writer.writeObject(RESPONSE_FIELDS[3], deliveryMethod.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("active", "active", null, false, null),
          ResponseField.forString("customerInstructions", "customerInstructions", null, true, null),
          ResponseField.forObject("deliveryMethod", "deliveryMethod", null, false, null)
        )

      /**
       * Reads the four fields in order. Only customerInstructions is allowed to be null.
       */
      operator fun invoke(reader: ResponseReader): DeliveryMethod {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val active = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val customerInstructions = reader.readString(RESPONSE_FIELDS[2])
        // readObject hands a reader scoped to the nested "deliveryMethod" object to
        // DeliveryMethod1.invoke. The trailing !! rejects a null object, because the field is
        // required.
        val deliveryMethod = reader.readObject<DeliveryMethod1>(RESPONSE_FIELDS[3]){ reader ->
          DeliveryMethod1(reader)
        }!!
        return DeliveryMethod(
          __typename = __typename,
          active = active,
          customerInstructions = customerInstructions,
          deliveryMethod = deliveryMethod
        )
      }

      /**
       * Mapper form of invoke, following the same pattern as the other nested classes.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryMethod> = ResponseFieldMapper { DeliveryMethod(it) }
    }
  }

  /**
   * Holds the delivery method itself: id, name, its DeliveryType, and its own active flag. That
   * flag is separate from the vendor-level flag on DeliveryMethod.
   */
  data class DeliveryMethod1(
    val __typename: String = "DeliveryMethod",
    val uuid: String,
    val name: String,
    val type: DeliveryType,
    val active: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // The enum goes out as its rawValue string. This mirrors the read side, which takes a
        // string and converts it with safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], active)
      }

    companion object {
      /**
       * The "type" entry uses forEnum, yet both reading and writing treat the value as a string at
       * the reader/writer level.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("active", "active", null, false, null)
        )

      /**
       * Reads the fields in array order. Every field is required here.
       */
      operator fun invoke(reader: ResponseReader): DeliveryMethod1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The raw enum string must be present (!!). The conversion into DeliveryType is left to
        // DeliveryType.safeValueOf.
        val type = DeliveryType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val active = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return DeliveryMethod1(
          __typename = __typename,
          uuid = uuid,
          name = name,
          type = type,
          active = active
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryMethod1> = ResponseFieldMapper { DeliveryMethod1(it) }
    }
  }

  /**
   * Holds one day's trading hours. openTime and closeTime are nullable strings, stored exactly as
   * the server sends them, and isClosed is a separate required flag.
   */
  data class TradingHoursV2(
    val __typename: String = "TradingHourV2",
    val day: DayOfTheWeek,
    val openTime: String?,
    val closeTime: String?,
    val isClosed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The day enum is written as its raw string, to match the string read that feeds
        // DayOfTheWeek.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], day.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], openTime)
        writer.writeString(RESPONSE_FIELDS[3], closeTime)
        writer.writeBoolean(RESPONSE_FIELDS[4], isClosed)
      }

    companion object {
      /**
       * Only openTime and closeTime are marked optional (true). Those are the two reads in invoke
       * without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("day", "day", null, false, null),
          ResponseField.forString("openTime", "openTime", null, true, null),
          ResponseField.forString("closeTime", "closeTime", null, true, null),
          ResponseField.forBoolean("isClosed", "isClosed", null, false, null)
        )

      /**
       * Reads the entry in field order. Example:
       * {"day":"MONDAY","openTime":null,"closeTime":null,"isClosed":true} gives null times and
       * isClosed true, with day converted by safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): TradingHoursV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing day string throws at !! before safeValueOf is reached.
        val day = DayOfTheWeek.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val openTime = reader.readString(RESPONSE_FIELDS[2])
        val closeTime = reader.readString(RESPONSE_FIELDS[3])
        val isClosed = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return TradingHoursV2(
          __typename = __typename,
          day = day,
          openTime = openTime,
          closeTime = closeTime,
          isClosed = isClosed
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<TradingHoursV2> = ResponseFieldMapper { TradingHoursV2(it) }
    }
  }

  /**
   * Holds one product category of the vendor. It is only present when the query includes products,
   * and it holds a required list of ProductList union items.
   */
  data class ProductCategory(
    val __typename: String = "ProductCategory",
    val uuid: String,
    val name: String,
    val productList: List<ProductList>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // Each product writes its __typename and then its matched fragments, through
        // ProductList.marshaller.
        writer.writeList(RESPONSE_FIELDS[3], productList) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }

    companion object {
      /**
       * productList is a required list (false). invoke unwraps both the list and each of its
       * elements.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("productList", "productList", null, false, null)
        )

      /**
       * Reads the id, the name and then the list of product union items, in the order of the array
       * above.
       */
      operator fun invoke(reader: ResponseReader): ProductCategory {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // Each list element is read as an object through ProductList.invoke. The inner !! rejects
        // a null element object, and the outer !! rejects a null list. The map { it!! } turns
        // List<ProductList?> into List<ProductList>, throwing on any null it finds.
        val productList = reader.readList<ProductList>(RESPONSE_FIELDS[3]){ reader ->
          reader.readObject<ProductList>{ reader ->
            ProductList(reader)
          }!!
        }!!.map { it!! }
        return ProductCategory(
          __typename = __typename,
          uuid = uuid,
          name = name,
          productList = productList
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<ProductCategory> = ResponseFieldMapper { ProductCategory(it) }
    }
  }

  /**
   * Holds a promoted discount: its code, a required nested Promotion, and optional user terms.
   */
  data class PromotedDiscount(
    val __typename: String = "Discount",
    val uuid: String,
    val code: String,
    val promotion: Promotion,
    val userTermsAndConditions: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], code)
        // promotion is required, so its marshaller is used without a null check.
        writer.writeObject(RESPONSE_FIELDS[3], promotion.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], userTermsAndConditions)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forObject("promotion", "promotion", null, false, null),
          ResponseField.forString("userTermsAndConditions", "userTermsAndConditions", null, true, null)
        )

      /**
       * Reads the fields in order. Only userTermsAndConditions may be null.
       */
      operator fun invoke(reader: ResponseReader): PromotedDiscount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        // The nested promotion object must be present, or the !! throws.
        val promotion = reader.readObject<Promotion>(RESPONSE_FIELDS[3]){ reader ->
          Promotion(reader)
        }!!
        val userTermsAndConditions = reader.readString(RESPONSE_FIELDS[4])
        return PromotedDiscount(
          __typename = __typename,
          uuid = uuid,
          code = code,
          promotion = promotion,
          userTermsAndConditions = userTermsAndConditions
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<PromotedDiscount> = ResponseFieldMapper { PromotedDiscount(it) }
    }
  }

  /**
   * Holds one item of the product union. It keeps the item's __typename, and Fragments holds
   * whichever product fragment matched that type.
   */
  data class ProductList(
    val __typename: String = "ProductUnion",
    val fragments: Fragments
  ) {
    /**
     * Writes the type name and then hands the same writer to Fragments. The fragment fields
     * therefore land at this object's level rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragments writes into this object's writer, so the order of calls keeps __typename
        // first.
        fragments.marshaller().marshal(writer)
      }

    /**
     * Holds one nullable slot per product fragment. A slot is filled when the item's __typename
     * satisfies that fragment's type condition. For example, a "Deal" item fills dealData and
     * leaves the other three null.
     */
    data class Fragments(
      val plainProductData: PlainProductData?,
      val dealData: DealData?,
      val bookableProductData: BookableProductData?,
      val subscriptionProductData: SubscriptionProductData?
    ) {
      /**
       * Each absent fragment passes null to writeFragment through the safe call. Matched fragments
       * write through their own marshallers, in the fixed order plain, deal, bookable,
       * subscription.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(plainProductData?.marshaller())
          writer.writeFragment(dealData?.marshaller())
          writer.writeFragment(bookableProductData?.marshaller())
          writer.writeFragment(subscriptionProductData?.marshaller())
        }

      companion object {
        /**
         * All four entries key on "__typename" and differ only in their type condition. The index
         * used in invoke selects which fragment type each read is tested against.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("PlainProduct"))
              )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Deal"))
              )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("BookableProduct"))
              )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("SubscriptionProduct"))
              ))
          )

        /**
         * All four reads use the same reader on the same union object. Each fragment class parses
         * its own fields from that object, guarded by its condition entry.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val plainProductData = reader.readFragment<PlainProductData>(RESPONSE_FIELDS[0]){ reader ->
            PlainProductData(reader)
          }
          val dealData = reader.readFragment<DealData>(RESPONSE_FIELDS[1]){ reader ->
            DealData(reader)
          }
          val bookableProductData = reader.readFragment<BookableProductData>(RESPONSE_FIELDS[2]){ reader ->
            BookableProductData(reader)
          }
          val subscriptionProductData = reader.readFragment<SubscriptionProductData>(RESPONSE_FIELDS[3]){ reader ->
            SubscriptionProductData(reader)
          }
          // The result holds the parsed fragment for each condition that matched, and null for the
          // rest.
          return Fragments(
            plainProductData = plainProductData,
            dealData = dealData,
            bookableProductData = bookableProductData,
            subscriptionProductData = subscriptionProductData
          )
        }

        /**
         * Mapper form of invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads only __typename through a field. Fragments then reads from the same reader, so the
       * fragment classes see the whole union object.
       */
      operator fun invoke(reader: ResponseReader): ProductList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Building Fragments here consumes no named field. It relies on the type conditions in
        // Fragments' own array.
        val fragments = Fragments(reader)
        return ProductList(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper { ProductList(it) }
    }
  }

  /**
   * Holds the display text of a discount's promotion. Both title and subtitle may be null.
   */
  data class Promotion(
    val __typename: String = "DiscountPromotion",
    val title: String?,
    val subtitle: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // title and subtitle are written as they are, including null, matching their optional
        // field entries.
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], subtitle)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null)
        )

      /**
       * Only __typename is required. The two text fields are read without !!.
       */
      operator fun invoke(reader: ResponseReader): Promotion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val subtitle = reader.readString(RESPONSE_FIELDS[2])
        return Promotion(
          __typename = __typename,
          title = title,
          subtitle = subtitle
        )
      }

      /**
       * Mapper form of invoke.
       */
      fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper { Promotion(it) }
    }
  }

  companion object {
    /**
     * The GraphQL text that the field arrays below mirror. It uses the variables $vendorImageInput
     * and $withProducts, so a query embedding it must declare both. Under GraphQL rules, the
     * document must also define the four product fragments spread in productList.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment vendorData on Vendor {\n  __typename\n  uuid\n  name\n  description\n  image(input: \$vendorImageInput)\n  turnAroundTime\n  open\n  address\n  phone\n  website\n  thirdPartyUrl\n  location {\n    __typename\n    latitude\n    longitude\n  }\n  categories: vendorCategories {\n    __typename\n    uuid\n    name\n  }\n  deliveryMethods {\n    __typename\n    active\n    customerInstructions\n    deliveryMethod {\n      __typename\n      uuid\n      name\n      type\n      active\n    }\n  }\n  tradingHoursV2 {\n    __typename\n    day\n    openTime\n    closeTime\n    isClosed\n  }\n  productCount\n  productCategories @include(if: \$withProducts) {\n    __typename\n    uuid\n    name\n    productList {\n      __typename\n      ... plainProductData\n      ... dealData\n      ... bookableProductData\n      ... subscriptionProductData\n    }\n  }\n  promotedDiscounts {\n    __typename\n    uuid\n    code\n    promotion {\n      __typename\n      title\n      subtitle\n    }\n    userTermsAndConditions\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("image", "image", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "vendorImageInput"
          )
        ), true, CustomType.URI, null),
        ResponseField.forInt("turnAroundTime", "turnAroundTime", null, true, null),
        ResponseField.forBoolean("open", "open", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forString("website", "website", null, true, null),
        ResponseField.forCustomType("thirdPartyUrl", "thirdPartyUrl", null, true, CustomType.URI, null),
        ResponseField.forObject("location", "location", null, false, null),
        ResponseField.forList("categories", "vendorCategories", null, false, null),
        ResponseField.forList("deliveryMethods", "deliveryMethods", null, false, null),
        ResponseField.forList("tradingHoursV2", "tradingHoursV2", null, false, null),
        ResponseField.forInt("productCount", "productCount", null, false, null),
        ResponseField.forList("productCategories", "productCategories", null, true, listOf(
            ResponseField.Condition.booleanCondition("withProducts", false)
          )),
        ResponseField.forList("promotedDiscounts", "promotedDiscounts", null, false, null)
      )

    /**
     * Builds the whole vendor from a reader positioned on the fragment's object. Required fields
     * are unwrapped with !!, and nested objects and lists are delegated to the nested classes.
     */
    operator fun invoke(reader: ResponseReader): VendorData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val description = reader.readString(RESPONSE_FIELDS[3])
      // image is read as the URI custom scalar into a nullable String. No !! is applied, because
      // the field is optional.
      val image = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val turnAroundTime = reader.readInt(RESPONSE_FIELDS[5])
      val open = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val address = reader.readString(RESPONSE_FIELDS[7])!!
      val phone = reader.readString(RESPONSE_FIELDS[8])
      val website = reader.readString(RESPONSE_FIELDS[9])
      val thirdPartyUrl = reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
      // The nested location object is required. Location.invoke receives a reader scoped to it.
      val location = reader.readObject<Location>(RESPONSE_FIELDS[11]){ reader ->
        Location(reader)
      }!!
      // Each category element is read with readObject into Category.invoke. A null list or a null
      // element throws, through the outer !! and map { it!! }.
      val categories = reader.readList<Category>(RESPONSE_FIELDS[12]){ reader ->
        reader.readObject<Category>{ reader ->
          Category(reader)
        }!!
      }!!.map { it!! }
      // Each element parses its own nested deliveryMethod object, so one failure deep inside
      // aborts the whole vendor.
      val deliveryMethods = reader.readList<DeliveryMethod>(RESPONSE_FIELDS[13]){ reader ->
        reader.readObject<DeliveryMethod>{ reader ->
          DeliveryMethod(reader)
        }!!
      }!!.map { it!! }
      // Trading hours keep the server's list order. No sorting by day happens here.
      val tradingHoursV2 = reader.readList<TradingHoursV2>(RESPONSE_FIELDS[14]){ reader ->
        reader.readObject<TradingHoursV2>{ reader ->
          TradingHoursV2(reader)
        }!!
      }!!.map { it!! }
      // productCount is required and unwrapped, unlike turnAroundTime.
      val productCount = reader.readInt(RESPONSE_FIELDS[15])!!
      // The ?.map keeps a null list as null, which happens when products were not requested.
      // Elements inside a present list must still be non-null.
      val productCategories = reader.readList<ProductCategory>(RESPONSE_FIELDS[16]){ reader ->
        reader.readObject<ProductCategory>{ reader ->
          ProductCategory(reader)
        }!!
      }?.map { it!! }
      // promotedDiscounts must be present, though it may be an empty list, which maps to emptyList
      // semantics via map.
      val promotedDiscounts = reader.readList<PromotedDiscount>(RESPONSE_FIELDS[17]){ reader ->
        reader.readObject<PromotedDiscount>{ reader ->
          PromotedDiscount(reader)
        }!!
      }!!.map { it!! }
      // Arguments are passed by name, so their order here need not follow the field array.
      return VendorData(
        __typename = __typename,
        uuid = uuid,
        name = name,
        description = description,
        image = image,
        turnAroundTime = turnAroundTime,
        open = open,
        address = address,
        phone = phone,
        website = website,
        thirdPartyUrl = thirdPartyUrl,
        location = location,
        categories = categories,
        deliveryMethods = deliveryMethods,
        tradingHoursV2 = tradingHoursV2,
        productCount = productCount,
        productCategories = productCategories,
        promotedDiscounts = promotedDiscounts
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper for code that parses this fragment from a response.
     */
    fun Mapper(): ResponseFieldMapper<VendorData> = ResponseFieldMapper { VendorData(it) }
  }
}
