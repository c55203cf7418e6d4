package com.fenrotra.equiemandroid.module.inAppUpdate.di

import android.app.Activity
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdate
import com.fenrotra.equiemandroid.module.inAppUpdate.internal.InAppUpdateImpl
import org.koin.core.module.Module
import org.koin.dsl.module

fun inAppUpdateModule(): Module = module {
    // Koin creates this once, so the activity given on the first lookup is the one kept for every
    // later lookup.
    single<InAppUpdate> { (activity: Activity) ->
        InAppUpdateImpl(activity)
    }
}
