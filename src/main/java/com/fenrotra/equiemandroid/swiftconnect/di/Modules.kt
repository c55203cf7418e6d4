/*
 * Registers the SwiftConnect repository with Koin as one shared instance, built from the Android
 * context and user services resolved from the container.
 */
package com.fenrotra.equiemandroid.swiftconnect.di

import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun swiftConnectModule() = module {
    single<SwiftConnectRepository> {
        // UserProfileService is resolved twice, and it fills both the second and the fourth
        // constructor parameters.
        SwiftConnectRepositoryImpl(androidContext(), get<UserProfileService>(), get<UserDestinationService>(), get<UserProfileService>())
    }
}
