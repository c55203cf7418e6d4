/*
 * Koin module with one shared RuntimeBehavior, built on the storage registered as "Storage".
 */
package com.fenrotra.equiemandroid.module.featureflag.di

import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun featureFlagModule() = module {
    single { RuntimeBehavior(get(named("Storage"))) }
}
