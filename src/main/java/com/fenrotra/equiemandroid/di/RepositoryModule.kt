package com.fenrotra.equiemandroid.di

import com.fenrotra.equiemandroid.AppVersionTracker
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun repositoryModule() = module {
    // A single: track() runs once per launch and later lookups read what it found.
    single { AppVersionTracker(get(named("Storage"))) }
}
