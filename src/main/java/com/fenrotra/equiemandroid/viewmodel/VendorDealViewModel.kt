/*
 * Loads a single vendor deal and exposes the profile values its screen reads: tokens, redeem code,
 * site id and theme color. viewVendorDeal records the ids and pushes a (vendorId, dealId, site
 * uuid) triple into onLoadDeal, which switchMap turns into the repository's deal LiveData. The
 * view-tracking calls do nothing until dealId is set and a current destination exists.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.fenrotra.equiemandroid.module.persistence.model.shop.Deal
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

class VendorDealViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    lateinit var dealId: String
        private set
    private var vendorId: String? = null

    private val onLoadDeal = MutableLiveData<Triple<String, String, String>>()

    /**
     * The triple's order, vendor then deal then site uuid, matches loadVendorProduct's parameters.
     */
    val deal: LiveData<Resource<Deal>> = onLoadDeal.switchMap { shopRepository.loadVendorProduct(it.first, it.second, it.third) }

    fun getAccessToken(): String {
        return profileRepository.getAccessToken()
    }

    fun getIdToken(): String {
        return profileRepository.getIdToken()
    }

    fun getRedeemCode(): String {
        // Falls back to an empty string when no profile is stored.
        return profileRepository.getProfile()?.referenceId ?: ""
    }

    fun getSiteId(): String {
        return profileRepository.getCurrentDestination()?.uuid ?: ""
    }

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun trackView() {
        val siteUUID = profileRepository.getCurrentDestination()?.uuid
        // The isInitialized check keeps an early call before viewVendorDeal from throwing.
        if (::dealId.isInitialized && siteUUID != null) {
            shopRepository.trackDealView(dealId, siteUUID)
        }
    }

    fun trackAffiliateLinkView() {
        val siteUUID = profileRepository.getCurrentDestination()?.uuid
        if (::dealId.isInitialized && siteUUID != null) {
            shopRepository.trackAffiliateLinkView(dealId, siteUUID)
        }
    }

    fun viewVendorDeal(vendorId: String, dealId: String) {

        // Once the deal LiveData has emitted, later calls are dropped even if they pass different
        // ids.
        if (deal.value != null)
            return

        this.vendorId = vendorId
        this.dealId = dealId

        // An empty uuid is sent when there is no current destination.
        onLoadDeal.value = Triple(vendorId, dealId, profileRepository.getCurrentDestination()?.uuid ?: "")
    }
}
