/*
 * Declares a Koin module that registers one shared OpenpathServiceRepository, built from the
 * application context and four services resolved from the container.
 */
package com.fenrotra.equiemandroid.openpath.di

import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepositoryImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun openpathModule() = module {
  // single builds the repository on first request and reuses it afterwards, and each get needs a
  // matching definition in another loaded module or resolution fails at that point.
  single<OpenpathServiceRepository> {
    OpenpathServiceRepositoryImpl(
        androidApplication(),
        get<SettingsManager>(),
        get<UserDestinationService>(),
        get<UserProfileService>(),
        get<FenrotraTracker>()
    )
  }
}
