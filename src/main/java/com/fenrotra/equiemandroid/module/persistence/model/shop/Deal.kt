/*
 * Describes a deal, a kind of product that adds presentation text, an affiliate link, restricted
 * availability windows and a deal type. The deal type alone decides whether it counts as an
 * affiliate link or as redeemable, and availability depends only on whether a next availability
 * date is set.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import java.util.Date

/**
 * Deal is a product type.
 *
 * It is identical to [Product] except for a few
 * additional fields helpful for presentation layer such as [Deal.body].
 *
 */
data class Deal(override val id: String,
                override val vendorId: String,
                override val name: String,
                override val imageUrl: String?,
                override val shortDescription: String,
                val body: String,
                val showOverlay: Boolean,
                val showTermsAndConditions: Boolean,
                val affiliateLinkName: String?,
                val affiliateLinkUrl: String?,
                val isRestrictedAvailability: Boolean,
                val restrictedAvailabilityStartDate: Date?,
                val restrictedAvailabilityEndDate: Date?,
                val restrictedAvailabilityTimes: List<RestrictedAvailabilityTime>,
                val restrictedNextAvailabilityDate: Date?,
                val dealType: DealType) : Product("deal") {

    override var classType: String? = Deal::class.simpleName

    fun isAffiliate() : Boolean {
        return dealType == DealType.AFFILIATE_LINK
    }

    fun isRedeemable() : Boolean {
        return dealType == DealType.REDEEMABLE
    }

    /**
     * A deal with no next availability date counts as available now; any set date, even one
     * already past, makes it unavailable.
     */
    fun isAvailable() = restrictedNextAvailabilityDate == null
}
