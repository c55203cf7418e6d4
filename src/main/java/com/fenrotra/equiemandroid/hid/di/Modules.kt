/*
 * Registers the HID Koin bindings: one shared initializer, one repository built eagerly at
 * startup, and a registration object built fresh on each request that reuses both singletons.
 */
package com.fenrotra.equiemandroid.hid.di

import com.fenrotra.equiemandroid.hid.repository.HiDInitializer
import com.fenrotra.equiemandroid.hid.repository.HiDInitializerImpl
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.hid.repository.HiDRepositoryImpl
import com.fenrotra.equiemandroid.hid.repository.HidRegistration
import com.fenrotra.equiemandroid.hid.repository.HidRegistrationImpl
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun hidModule() = module {
    single<HiDInitializer> {
        HiDInitializerImpl(androidContext())
    }

    // factory gives each get() caller a new HidRegistrationImpl, while its two dependencies stay
    // the shared single instances.
    factory<HidRegistration> {
        HidRegistrationImpl(
            get<HiDInitializer>(),
            get<HiDRepository>()
        )
    }

    // createdAtStart builds the repository when Koin starts, which forces the initializer to be
    // created then too; the three services must resolve elsewhere in the graph or startup fails.
    single<HiDRepository>(createdAtStart = true) {
        HiDRepositoryImpl(
            androidContext(),
            get<HiDInitializer>(),
            get<UserProfileService>(),
            get<UserDestinationService>(),
            get<FenrotraTracker>()
        )
    }
}
