/*
 * Loads one vendor by id through ShopRepository and passes on the theme colour and tokens from
 * ProfileRepository; vendor follows whichever id viewVendor set last.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository

/**
 * A vendor's profile: its description, trading hours, address, phone and website, loaded once per
 * view model by viewVendor.
 */
class VendorProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    private val onLoadVendor = MutableLiveData<String>()

    val vendor: LiveData<Resource<Vendor>> = onLoadVendor.switchMap { shopRepository.loadVendor(it) }

    val themeColor: Int
        get() = profileRepository.themeColor

    fun getAccessToken(): String = profileRepository.getAccessToken()

    fun getIdToken(): String = profileRepository.getIdToken()

    fun viewVendor(vendorId: String) {
        // Calling again with the same id keeps the current load instead of fetching again; a
        // different id replaces the source and loads that vendor.
        if (onLoadVendor.value != vendorId) onLoadVendor.value = vendorId
    }
}
