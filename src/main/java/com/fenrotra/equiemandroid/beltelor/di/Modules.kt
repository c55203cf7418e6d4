/*
 * Declares the Koin module for parking, with the repository built from the Android context and
 * three services resolved from the graph.
 */
package com.fenrotra.equiemandroid.beltelor.di

import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository
import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepositoryImpl
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun beltelorModule(): Module = module {
    // single makes one shared instance, so every caller sees the same status, lane and start
    // generation.
    single<BelteLorRepository> {
        BelteLorRepositoryImpl(
            androidContext(),
            get<UserProfileService>(),
            get<UserDestinationService>(),
            get<FenrotraTracker>()
        )
    }
}
