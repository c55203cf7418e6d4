/*
 * Converts dates, enums and lists of models into single column values for Room and back again.
 * Each pair of @TypeConverter methods handles one type in both directions. Lists pass through one
 * shared Gson held in the companion, which writes nested dates as numbers and writes each Product
 * with the fields of its concrete class, choosing that class again from its classType when
 * reading. Converters with nullable parameters pass null through unchanged; the others take and
 * return non-null values only.
 */
package com.fenrotra.equiemandroid.module.persistence

import androidx.room.TypeConverter
import com.fenrotra.equiemandroid.module.persistence.model.Attachment
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStep
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal
import com.fenrotra.equiemandroid.module.persistence.model.shop.DealType
import com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorDiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorTradingHours
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

/**
 * Room type converters. Dates are stored as epoch milliseconds, enums by name and lists of models
 * as JSON text (dates inside them as epoch milliseconds too). A null value stays null both ways.
 */
class Converters {

    /**
     * Milliseconds keep a round trip exact: a Date 1500 ms after the epoch is stored as 1500 and
     * read back as the same instant.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun imagesToJson(images: List<String>?): String? = images?.let(gson::toJson)

    @TypeConverter
    fun jsonToImages(json: String?): List<String>? = json?.let { fromJson(it) }

    @TypeConverter
    fun relatedInfoListToJson(list: List<RelatedInfo>?): String? = list?.let(gson::toJson)

    @TypeConverter
    fun jsonToRelatedInfoList(json: String?): List<RelatedInfo>? = json?.let { fromJson(it) }

    @TypeConverter
    fun attachmentListToJson(list: List<Attachment>?): String? = list?.let(gson::toJson)

    @TypeConverter
    fun jsonToAttachmentList(json: String?): List<Attachment>? = json?.let { fromJson(it) }

    @TypeConverter
    fun dealTypeToString(type: DealType?): String? = type?.name

    /**
     * valueOf throws IllegalArgumentException for any stored name that DealType no longer has, so
     * renaming a constant breaks rows already written.
     */
    @TypeConverter
    fun stringToDealType(value: String?): DealType? = value?.let(DealType::valueOf)

    /**
     * Unlike the DealType pair, these take no null. Reading a name that OrderStatus lacks throws.
     */
    @TypeConverter
    fun orderStatusToString(status: OrderStatus): String = status.name

    @TypeConverter
    fun stringToOrderStatus(value: String): OrderStatus = OrderStatus.valueOf(value)

    @TypeConverter
    fun deliveryTypeToString(type: DeliveryType): String = type.name

    @TypeConverter
    fun stringToDeliveryType(value: String): DeliveryType = DeliveryType.valueOf(value)

    /**
     * Any Date fields inside the steps are written as epoch milliseconds by DateAdapter.
     */
    @TypeConverter
    fun orderStepsToJson(steps: List<OrderStep>): String = gson.toJson(steps)

    @TypeConverter
    fun jsonToOrderSteps(json: String): List<OrderStep> = fromJson(json)

    @TypeConverter
    fun orderLineItemToJson(items: List<OrderLineItem>): String = gson.toJson(items)

    @TypeConverter
    fun jsonToOrderLineItem(json: String): List<OrderLineItem> = fromJson(json)

    @TypeConverter
    fun cartModsToJson(mods: List<CartProductMod>): String = gson.toJson(mods)

    @TypeConverter
    fun jsonToCartMods(json: String): List<CartProductMod> = fromJson(json)

    @TypeConverter
    fun outputFieldsToJson(fields: List<OutputField>): String = gson.toJson(fields)

    @TypeConverter
    fun jsonToOutputFields(json: String): List<OutputField> = fromJson(json)

    @TypeConverter
    fun profileFieldsToJson(fields: List<ProfileField>): String = gson.toJson(fields)

    @TypeConverter
    fun jsonToProfileFields(json: String): List<ProfileField> = fromJson(json)

    @TypeConverter
    fun restrictedAvailabilityTimesToJson(times: List<RestrictedAvailabilityTime>): String = gson.toJson(times)

    @TypeConverter
    fun jsonToRestrictedAvailabilityTimes(json: String): List<RestrictedAvailabilityTime> = fromJson(json)

    @TypeConverter
    fun categoriesToJson(categories: List<Category>): String = gson.toJson(categories)

    @TypeConverter
    fun jsonToCategories(json: String): List<Category> = fromJson(json)

    @TypeConverter
    fun deliveryMethodsToJson(methods: List<VendorDeliveryMethod>): String = gson.toJson(methods)

    @TypeConverter
    fun jsonToDeliveryMethods(json: String): List<VendorDeliveryMethod> = fromJson(json)

    @TypeConverter
    fun tradingHoursToJson(hours: List<VendorTradingHours>): String = gson.toJson(hours)

    @TypeConverter
    fun jsonToTradingHours(json: String): List<VendorTradingHours> = fromJson(json)

    @TypeConverter
    fun discountPromotionsToJson(promotions: List<VendorDiscountPromotion>): String = gson.toJson(promotions)

    @TypeConverter
    fun jsonToDiscountPromotions(json: String): List<VendorDiscountPromotion> = fromJson(json)

    /**
     * Passing productListType makes Gson treat every element as a Product and route it through
     * ProductAdapter; jsonToProducts reads with the same type.
     */
    @TypeConverter
    fun productsToJson(products: List<Product>): String = gson.toJson(products, productListType)

    @TypeConverter
    fun jsonToProducts(json: String): List<Product> = gson.fromJson(json, productListType)

    /**
     * Reified T lets the anonymous TypeToken keep the full generic type, such as List<OrderStep>,
     * so Gson builds elements of that class rather than maps.
     */
    private inline fun <reified T> fromJson(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * A shop product is written with the fields of its own class; its classType names that class
     * when it is read back.
     */
    private object ProductAdapter : JsonSerializer<Product>, JsonDeserializer<Product> {
        // Keyed by simple class name, so "Deal" maps to Deal. A stored classType must equal one of
        // these four names.
        private val classes = listOf(PlainProduct::class.java, Deal::class.java, BookableProduct::class.java, SubscriptionProduct::class.java)
            .associateBy { it.simpleName }

        // Serializing with the concrete class writes the subclass fields and does not call back
        // into this adapter, which is registered for Product only.
        override fun serialize(src: Product, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Product {
            // classType comes from the stored JSON itself. If it is missing or unknown,
            // requireNotNull throws IllegalArgumentException.
            val classType = json.asJsonObject.get("classType")?.asString
            val type = requireNotNull(classes[classType]) { "Unknown product class $classType" }
            // Deserializing to the concrete class keeps the call from coming back into this
            // adapter.
            return context.deserialize(json, type)
        }
    }

    /**
     * Used for every Date nested inside a model stored as JSON.
     */
    private object DateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
        override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(src.time)

        /**
         * Reads the number back: 1500 becomes a Date 1500 ms after the epoch.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date = Date(json.asLong)
    }

    private companion object {
        /**
         * Created once; it tells Gson the element type when writing and reading product lists.
         */
        val productListType: Type = TypeToken.getParameterized(List::class.java, Product::class.java).type

        /**
         * One Gson is shared by every Converters instance and is created when the companion is
         * first used.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter)
            .registerTypeAdapter(Product::class.java, ProductAdapter)
            .create()
    }
}
