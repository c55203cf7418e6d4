/*
 * Binds GallagherServiceRepository to a single GallagherServiceRepositoryImpl built from the
 * Android application and three services resolved from the Koin container.
 */
package com.fenrotra.equiemandroid.gallagher.di

import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepositoryImpl
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

fun gallagherModule(): Module = module {
    // With createdAtStart, Koin builds this instance as soon as it starts, so a missing service
    // shows up then rather than on first injection.
    single<GallagherServiceRepository>(createdAtStart = true) {
        GallagherServiceRepositoryImpl(
            androidApplication(),
            get<UserDestinationService>(),
            get<UserProfileService>(),
            get<FenrotraTracker>()
        )
    }
}
