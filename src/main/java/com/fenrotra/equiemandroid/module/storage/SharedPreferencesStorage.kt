/*
 * Implements Storage over one SharedPreferences instance. Reads go straight to the preferences,
 * while each write goes through edit, which builds one editor per call and then either queues it
 * with apply() or writes it with commit(), as async chooses.
 */
package com.fenrotra.equiemandroid.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Storage in the app's private shared preferences file "fenrotra_storage".
 */
open class SharedPreferencesStorage(private val preferences: SharedPreferences) : Storage {

    constructor(context: Context) : this(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

    override fun store(key: String, value: String?, async: Boolean) = edit(async) { putString(key, value) }

    override fun store(key: String, value: Boolean, async: Boolean) = edit(async) { putBoolean(key, value) }

    override fun retrieveString(key: String): String? = preferences.getString(key, null)

    override fun retrieveBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun remove(key: String, async: Boolean) = edit(async) { remove(key) }

    override fun removeAll(keyPrefix: String, async: Boolean) = edit(async) {
        // A single editor removes all matching keys, so the whole batch is one write; an empty
        // prefix matches every key.
        preferences.all.keys.filter { it.startsWith(keyPrefix) }.forEach { remove(it) }
    }

    /**
     * The Boolean that commit() returns is dropped; apply() updates memory at once, so a read
     * right after sees the new value.
     */
    private fun edit(async: Boolean, change: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit().apply(change)
        if (async) editor.apply() else editor.commit()
    }

    private companion object {
        const val FILE_NAME = "fenrotra_storage"
    }
}
