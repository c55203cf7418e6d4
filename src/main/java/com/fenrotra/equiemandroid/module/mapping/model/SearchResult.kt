/*
 * Turns search-result nodes of nine kinds, each a separately typed network fragment node, into one
 * flat SearchResult that carries a Type tag. Each overloaded from() in the companion maps one node
 * kind, returns null when given a null node, and fills only the fields that kind supplies. Every
 * other field keeps its constructor default. The derived properties then read those fields, so a
 * caller can test for an image, a price, a vendor or an overlay without checking the type first.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.network.gateway.fragment.BookableProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DealVendorSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.EventSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionProductSearchResultData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.VendorSearchResultData
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import java.util.Date

/**
 * Only type, id, title, imageUrl, billingCycle and excerpt lack defaults, so every mapper must
 * pass them. The empty strings, zero, nulls and true/false flags stand in for data a result kind
 * does not have.
 */
data class SearchResult(
        val type: Type,
        val id: String,
        val title: String,
        val imageUrl: String?,
        val price: Int? = null,
        val billingCycle: VendorProductBillingCycle,
        val vendorId: String = "",
        val vendorName: String = "",
        val isVendorOpen: Boolean = true,
        val isOutOfStock: Boolean = false,
        val isRestrictedAvailability: Boolean = false,
        val isUnavailable: Boolean = false,
        val canOrder: Boolean = true,
        val showOverlay: Boolean = true,
        val productCount: Int = 0,
        val startAt: Date? = null,
        val endAt: Date? = null,
        val excerpt: String,
        val thirdPartyUrl: String? = null) {

    /**
     * Each constant is set by exactly one from() overload, the one for the fragment node of the
     * matching kind.
     */
    enum class Type {
        BOOKING,
        BUILDING_INFO,
        DEAL,
        DEAL_VENDOR,
        EVENT,
        NEWS,
        PRODUCT,
        SUBSCRIPTION,
        VENDOR
    }

    /**
     * This is false both when the URL is null and when it is an empty string, so the two cases are
     * treated alike.
     */
    val hasImage: Boolean
        get() = !imageUrl.isNullOrEmpty()

    /**
     * vendorName defaults to "", so this is false for event, news, building-info, vendor and
     * deal-vendor results, which never set it.
     */
    val hasVendorName: Boolean
        get() = vendorName.isNotEmpty()

    val hasThirdPartyUrl: Boolean
        get() = !thirdPartyUrl.isNullOrEmpty()

    /**
     * This stays private because it is used only through showDealOverlay.
     */
    private val isDeal: Boolean
        get() = type == Type.DEAL

    val isEvent: Boolean
        get() = type == Type.EVENT

    val isSubscription: Boolean
        get() = type == Type.SUBSCRIPTION

    /**
     * showOverlay defaults to true, so this property alone limits the overlay to deals. A NEWS
     * result, for example, has showOverlay true but still yields false here.
     */
    val showDealOverlay: Boolean
        get() = isDeal && showOverlay

    val hasPrice: Boolean
        get() = price != null

    /**
     * Only the vendor and deal-vendor mappers set productCount. Every other kind keeps 0 and
     * reports false.
     */
    val hasProducts: Boolean
        get() = productCount > 0

    companion object {

        @JvmStatic
        fun from(node: EventSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.EVENT,
                    id = it.uuid,
                    title = it.title,
                    imageUrl = it.eventPost?.featuredImage?.url,
                    startAt = it.startDate,
                    endAt = it.endDate,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.eventPost?.excerpt ?: "")
        }

        @JvmStatic
        fun from(node: NewsSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.NEWS,
                    id = it.uuid,
                    title = it.title,
                    imageUrl = it.featuredImage.url,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt)
        }

        @JvmStatic
        fun from(node: ProductSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.PRODUCT,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    price = it.unitPrice,
                    vendorId = it.vendor.uuid,
                    vendorName = it.vendor.name,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt)
        }

        @JvmStatic
        fun from(node: SubscriptionProductSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.SUBSCRIPTION,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    price = it.unitPrice,
                    vendorId = it.vendor.uuid,
                    vendorName = it.vendor.name,
                    billingCycle = VendorProductBillingCycle.valueOf(it.billingCycle.rawValue),
                    excerpt = it.excerpt)
        }

        @JvmStatic
        fun from(node: BookableProductSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.BOOKING,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    price = it.unitPrice,
                    vendorId = it.vendor.uuid,
                    vendorName = it.vendor.name,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt)
        }

        @JvmStatic
        fun from(node: DealVendorSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.DEAL_VENDOR,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt,
                    productCount = it.productCount,
                    thirdPartyUrl = it.thirdPartyUrl)
        }

        @JvmStatic
        fun from(node: VendorSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.VENDOR,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt,
                    productCount = it.productCount,
                    thirdPartyUrl = it.thirdPartyUrl)
        }

        @JvmStatic
        fun from(node: DealSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.DEAL,
                    id = it.uuid,
                    title = it.name,
                    imageUrl = it.image,
                    billingCycle = VendorProductBillingCycle.NONE,
                    vendorId = it.vendor.uuid,
                    vendorName = it.vendor.name,
                    excerpt = it.excerpt,
                    showOverlay = it.showOverlay)
        }

        @JvmStatic
        fun from(node: BuildingInfoSearchResultData.Node?): SearchResult? = node?.let {
            SearchResult(type = Type.BUILDING_INFO,
                    id = it.uuid,
                    title = it.title,
                    imageUrl = it.featuredImage.url,
                    billingCycle = VendorProductBillingCycle.NONE,
                    excerpt = it.excerpt)
        }
    }
}
