package com.fenrotra.equiemandroid.module.storage

/**
 * A key-value store kept between app starts. With async, a write returns before it reaches the
 * disk; without it, the write is on disk when the call returns.
 */
interface Storage {

    fun store(key: String, value: String?, async: Boolean = true)

    fun store(key: String, value: Boolean, async: Boolean = true)

    fun retrieveString(key: String): String?

    fun retrieveBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun remove(key: String, async: Boolean = true)

    /**
     * Removes every key that starts with keyPrefix.
     */
    fun removeAll(keyPrefix: String, async: Boolean = true)
}
