/*
 * Converts between the shop's local models and the GraphQL gateway types, in both directions.
 * Carts, booking sessions and vendor mod selections become input objects for placing an order.
 * Fetched order and product fragments become persistence models. The functions are independent
 * top-level mappers with no shared state. transformOrder hands off to the private delivery-method
 * mapper and to transformOrderLineItem, which in turn maps each mod. Enum fields are converted by
 * passing the gateway rawValue to the local enum's valueOf, so a raw value with no same-named
 * constant throws IllegalArgumentException.
 */
package com.fenrotra.equiemandroid.module.mapping.common

import com.apollographql.apollo.api.Input
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BookableProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.LineItemData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.PlainProductData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.StoreOrderData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionProductData
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderLineItemInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderModChoiceInput
import com.fenrotra.equiemandroid.module.network.gateway.type.SessionLineItemInput
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderDeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItemMod
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItemModChoice
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStep
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStepStatus
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.DealType
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession

/**
 * Each cart entry becomes one line item with its product id and quantity. A mod with selected
 * choices sends their choice ids. A mod with no choices but a non-empty comment sends an empty id
 * list plus the comment as value. A mod with neither is dropped by mapNotNull. Choices win over a
 * comment, so a comment on a mod that also has choices is not sent. modChoices is always marked
 * present, even when every mod was dropped and the list is empty.
 */
fun transformCartToOrderLineItems(cart: List<Cart>): List<OrderLineItemInput> {
    return cart.map {
        OrderLineItemInput(
            productUuid = it.productId,
            modChoices = Input.optional(it.mods.mapNotNull { mod ->
                if (mod.modChoices.isNotEmpty()) {
                    OrderModChoiceInput(
                        modUuid = mod.id,
                        choiceUuids = mod.modChoices.map { it.choiceId }
                    )
                } else if (mod.comment.orEmpty().isNotEmpty()) {
                    OrderModChoiceInput(
                        modUuid = mod.id,
                        choiceUuids = emptyList(),
                        value = Input.optional(mod.comment)
                    )
                } else {
                    null
                }
            }),
            quantity = it.quantity
        )
    }
}

/**
 * Builds an Order from a fetched order fragment. The booking and parking flags come only from the
 * first line item's product __typename. If there are no line items, or the first has no product,
 * both flags are false. For example, a first item typed "BookableProduct" gives isBookableProduct
 * true and isParkingProduct false, whatever later items are. Missing turnAroundTime and delay
 * become 0, and isUpdateInProgress always starts false.
 */
fun transformOrder(data: StoreOrderData): Order {
    val profileFields = data.profileFields.map {
        ProfileField(
            key = it.field_.key,
            title = it.field_.title,
            value = it.value
        )
    }
    val outputFields = data.outputFields.map {
        OutputField(
            name = it.name,
            value = it.value
        )
    }
    // getOrNull avoids an exception on an order with an empty line-item list.
    val lineitem = data.lineItems.getOrNull(0)
    val lineitemProduct = lineitem?.fragments?.lineItemData?.product
    val bookingProduct = lineitemProduct?.__typename == "BookableProduct"
    val parkingProduct = lineitemProduct?.__typename == "ParkingProduct"
    return Order(
        id = data.uuid,
        referenceId = data.referenceId,
        status = OrderStatus.valueOf(data.status.rawValue),
        isBookableProduct = bookingProduct,
        isParkingProduct = parkingProduct,
        steps = data.steps.mapNotNull { step ->
            step?.let {
                // Null step entries are skipped by mapNotNull above, and a missing description
                // becomes an empty string.
                OrderStep(
                    it.name,
                    it.description.orEmpty(),
                    OrderStepStatus.valueOf(it.status.rawValue)
                )
            }
        },
        tax = data.tax,
        discountCode = data.discount?.code,
        discountTotal = data.discountTotal,
        preDiscountTotal = data.preDiscountTotal,
        exTaxTotal = data.exTaxTotal,
        incTaxTotal = data.incTaxTotal,
        currencyCode = data.currencyCode,
        turnAroundTime = data.turnAroundTime ?: 0,
        delay = data.delay ?: 0,
        eta = data.eta,
        createdAt = data.created,
        updatedAt = data.updated,
        deliveryMethod = transformOrderDeliveryMethod(data.deliveryMethod),
        fulfilmentLocation = data.fulfilmentLocation,
        vendorId = data.vendor.uuid,
        vendorName = data.vendor.name,
        vendorAddress = data.vendor.address,
        isVendorOpen = data.vendor.open,
        isUpdateInProgress = false,
        imageUrl = data.image,
        items = data.lineItems.map {
            // Every line item is mapped here, including the first one inspected above for the
            // product flags.
            transformOrderLineItem(it.fragments.lineItemData)
        },
        profileFields = profileFields,
        outputFields = outputFields
    )
}

/**
 * Returns null when the order carries no delivery method. Otherwise it copies the id and name and
 * resolves the type by constant name.
 */
private fun transformOrderDeliveryMethod(data: StoreOrderData.DeliveryMethod?): OrderDeliveryMethod? {
    if (data == null) {
        return null
    }
    return OrderDeliveryMethod(
        deliveryMethodId = data.uuid,
        deliveryMethodName = data.name,
        deliveryMethodType = DeliveryType.valueOf(data.type.rawValue)
    )
}

/**
 * A line item with no product gets an empty id and name, and false for both outOfStock and
 * available. total is taken from subTotalIncludingMods, while subTotal is copied unchanged. Start
 * and end dates are null unless both the RSVP and its occurrence are present. A null mods list
 * becomes an empty list.
 */
fun transformOrderLineItem(data: LineItemData): OrderLineItem {
    return OrderLineItem(
        productId = data.product?.uuid.orEmpty(),
        productName = data.product?.name.orEmpty(),
        description = data.description.orEmpty(),
        outOfStock = data.product?.outOfStock ?: false,
        available = data.product?.available ?: false,
        subTotal = data.subTotal,
        total = data.subTotalIncludingMods,
        quantity = data.quantity,
        startDate = data.userRsvp?.occurrence?.startDate,
        endDate = data.userRsvp?.occurrence?.endDate,
        mods = data.mods?.map {
            transformOrderLineItemMods(it)
        } ?: emptyList()
    )
}

/**
 * A choice with a null uuid gets an empty-string id, and a null choices list becomes an empty
 * list. The mod type is resolved by constant name.
 */
private fun transformOrderLineItemMods(data: LineItemData.Mod): OrderLineItemMod {
    return OrderLineItemMod(
        id = data.uuid,
        name = data.name,
        type = ModType.valueOf(data.type.rawValue),
        choices = data.choices?.map {
            OrderLineItemModChoice(
                id = it.uuid.orEmpty(),
                description = it.description,
                unitPrice = it.unitPrice
            )
        } ?: emptyList()
    )
}

/**
 * Produces one input per session, in the same order. bookingId is sent as the bookable product
 * uuid, and the attendee numbers are always marked present.
 */
fun transformSessionsToSessionLineItems(sessions: List<BookingSession>): List<SessionLineItemInput> {
    return sessions.map {
        SessionLineItemInput(
            sessionTemplateUuid = it.templateId,
            start = it.startDate,
            end = it.endDate,
            bookableProductUuid = it.bookingId,
            attendees = Input.optional(it.attendeesNumbers)
        )
    }
}

/**
 * Follows the same choice-or-comment rules as the cart mapper, but the selection comes from
 * selectedChoiceIds. For example, choices a, b and c with selected ids {b} send only b's id.
 * Filtering runs on copies, so the caller's mods keep their full choice lists. The match uses each
 * choice's id, while the value sent is its nested choice.id. The comment here is used without a
 * null check.
 */
fun transformVendorModsToOrderModChoiceInput(mods: List<VendorProductMod>): List<OrderModChoiceInput> {
    return mods
        // keep only the choices the user selected
        .map { mod -> mod.copy(choices = mod.choices.filter { mod.selectedChoiceIds.contains(it.id) }) }
        .mapNotNull {
            if (it.choices.isNotEmpty()) {
                OrderModChoiceInput(
                    modUuid = it.id,
                    choiceUuids = it.choices.map { it.choice.id }
                )
            } else if (it.comment.isNotEmpty()) {
                OrderModChoiceInput(
                    modUuid = it.id,
                    choiceUuids = emptyList(),
                    value = Input.optional(it.comment)
                )
            } else {
                null
            }
        }
}

/**
 * Marks a plain product in stock when it is not flagged out of stock. Restricted availability is
 * read from the nested availability fragment.
 */
fun Product.Companion.from(data: PlainProductData): Product {
    return Product(
        id = data.uuid,
        imageUrl = data.image,
        isUpdateInProgress = false,
        name = data.name,
        available = data.available,
        inStock = !data.outOfStock,
        vendorId = data.vendor.uuid,
        vendorName = data.vendor.name,
        isVendorOpen = data.vendor.open,
        isRestrictedAvailability = data.availability.fragments.productAvailabilityData.limitedAvailability
    )
}

/**
 * Bookable products are always treated as in stock. Restricted availability is still read from the
 * availability fragment.
 */
fun Product.Companion.from(data: BookableProductData): Product {
    return Product(
        id = data.uuid,
        imageUrl = data.image,
        isUpdateInProgress = false,
        name = data.name,
        available = data.available,
        inStock = true,
        vendorId = data.vendor.uuid,
        vendorName = data.vendor.name,
        isVendorOpen = data.vendor.open,
        isRestrictedAvailability = data.availability.fragments.productAvailabilityData.limitedAvailability
    )
}

/**
 * Subscription products take stock from outOfStock but are never marked as having restricted
 * availability.
 */
fun Product.Companion.from(data: SubscriptionProductData): Product {
    return Product(
        id = data.uuid,
        imageUrl = data.image,
        isUpdateInProgress = false,
        name = data.name,
        available = data.available,
        inStock = !data.outOfStock,
        vendorId = data.vendor.uuid,
        vendorName = data.vendor.name,
        isVendorOpen = data.vendor.open,
        isRestrictedAvailability = false
    )
}

/**
 * Deals are always available, in stock and shown with the vendor open, whatever the vendor data
 * says. Deals are the only variant here that sets description and dealType. dealType is resolved
 * by constant name and throws on an unknown value.
 */
fun Product.Companion.from(data: DealData): Product {
    return Product(
        id = data.uuid,
        imageUrl = data.image,
        isUpdateInProgress = false,
        name = data.name,
        description = data.description,
        available = true,
        inStock = true,
        vendorId = data.vendor.uuid,
        vendorName = data.vendor.name,
        isVendorOpen = true,
        isRestrictedAvailability = false,
        dealType = DealType.valueOf(data.dealType.rawValue)
    )
}
