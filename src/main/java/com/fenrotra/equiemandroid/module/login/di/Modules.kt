/*
 * Registers each login repository interface as a Koin singleton backed by its Impl class. Each
 * get() resolves one constructor argument by type from the modules loaded alongside this one. If
 * no definition matches an argument's type, resolving that repository fails at runtime.
 */
package com.fenrotra.equiemandroid.module.login.di

import com.fenrotra.equiemandroid.module.login.repository.ForgotPasswordRepository
import com.fenrotra.equiemandroid.module.login.repository.ForgotPasswordRepositoryImpl
import com.fenrotra.equiemandroid.module.login.repository.LogInRepository
import com.fenrotra.equiemandroid.module.login.repository.LogInRepositoryImpl
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepositoryImpl
import com.fenrotra.equiemandroid.module.login.repository.SearchPortalRepository
import com.fenrotra.equiemandroid.module.login.repository.SearchPortalRepositoryImpl
import com.fenrotra.equiemandroid.module.login.repository.SignUpRepository
import com.fenrotra.equiemandroid.module.login.repository.SignUpRepositoryImpl

import org.koin.dsl.module

fun logInModule() = module {
    // single means one shared instance, created on first request and reused for every later
    // injection.
    single<ForgotPasswordRepository>{ ForgotPasswordRepositoryImpl(get())}
    // The four get() calls are resolved separately, each by the parameter type at its position.
    single<ProfileRepository>{ ProfileRepositoryImpl(get(), get(),get(),get())}
    single<LogInRepository>{ LogInRepositoryImpl(get(), get(), get())}
    single<SignUpRepository>{SignUpRepositoryImpl(get(), get(), get(), get())}
    single<SearchPortalRepository>{SearchPortalRepositoryImpl(get())}
}
