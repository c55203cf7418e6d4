/*
 * Registers tracking in Koin: one shared FirebaseAnalytics built from the Android context,
 * injected into a new FirebaseTracker per request, plus a new FenrotraTracker per request.
 */
package com.fenrotra.equiemandroid.module.tracking.di

import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun trackingModule() = module {
  single {
    FirebaseAnalytics.getInstance(
      androidContext()
    )
  }

  factory { FirebaseTracker(get()) }
  factory { FenrotraTracker() }
}
