/*
 * Registers the storage layer with Koin as two name-qualified Storage bindings plus four manager
 * interfaces, each manager rebuilt on every injection from the storages it needs. Credentials use
 * only the encrypted storage, destination and settings only the plain one, and the profile manager
 * gets both. androidContext() works only once Koin has been started with an Android context.
 */
package com.fenrotra.equiemandroid.module.storage.di

import com.fenrotra.equiemandroid.module.storage.EncryptedSharedPreferencesStorage
import com.fenrotra.equiemandroid.module.storage.SharedPreferencesStorage
import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManagerImpl
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManagerImpl
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManagerImpl
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both the bindings and every get() use these constants, because Koin fails to resolve a qualifier
 * that no definition declares.
 */
const val STORAGE_NAME = "Storage"
const val ENCRYPTED_STORAGE_NAME = "EncryptedStorage"

fun storageModule() =
    module {
        // factory builds a new SharedPreferencesStorage per injection, whereas the encrypted
        // storage below is one instance shared across the container.
        factory<Storage>(named(name = STORAGE_NAME)) {
            SharedPreferencesStorage(context = androidContext())
        }

        single<Storage>(named(name = ENCRYPTED_STORAGE_NAME)) {
            EncryptedSharedPreferencesStorage(context = androidContext())
        }

        factory<CredentialsManager> {
            CredentialsManagerImpl(storage = get(qualifier = named(name = ENCRYPTED_STORAGE_NAME)))
        }
        factory<UserDestinationManager> {
            UserDestinationManagerImpl(storage = get(qualifier = named(name = STORAGE_NAME)))
        }
        factory<UserProfileManager> {
            // Both parameters have type Storage, so only the qualifiers tell plain and encrypted
            // apart.
            UserProfileManagerImpl(
                storage = get(qualifier = named(name = STORAGE_NAME)),
                encryptedStorage = get(qualifier = named(name = ENCRYPTED_STORAGE_NAME))
            )
        }
        factory<SettingsManager> {
            SettingsManagerImpl(storage = get(qualifier = named(name = STORAGE_NAME)))
        }
    }
