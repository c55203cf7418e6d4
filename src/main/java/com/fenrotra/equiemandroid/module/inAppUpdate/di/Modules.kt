package com.fenrotra.equiemandroid.module.inAppUpdate.di

import android.app.Activity
import com.fenrotra.equiemandroid.module.inAppUpdate.InAppUpdate
import com.fenrotra.equiemandroid.module.inAppUpdate.internal.InAppUpdateImpl
import org.koin.core.module.Module
import org.koin.dsl.module

fun inAppUpdateModule(): Module = module {
    // One per lookup, bound to the activity passed with it.
    factory<InAppUpdate> { (activity: Activity) ->
        InAppUpdateImpl(activity)
    }
}
