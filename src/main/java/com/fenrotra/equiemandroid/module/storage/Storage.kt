package com.fenrotra.equiemandroid.module.storage

/**
 * Key/value store; only the members used outside module/storage so far.
 */
interface Storage {
    fun store(key: String, value: String)

    fun retrieveString(key: String): String?

    fun remove(key: String)
}
