package com.fenrotra.equiemandroid.beltelor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrotra.equiemandroid.repository.AccessParkingRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository

class BelteLorViewModelFactory(
    private val parkingRepository: AccessParkingRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val profileRepository: ProfileRepository,
    private val belteLorRepository: BelteLorRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: every call builds a new BelteLorViewModel over the same four
     * repositories. The unchecked cast means asking for any other class fails only where the
     * caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BelteLorViewModel(
            parkingRepository,
            paymentMethodRepository,
            profileRepository,
            belteLorRepository
        ) as T
    }
}
