/*
 * Holds one profile entry as a key, a title and a nullable value that can be reassigned after
 * creation.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

data class ProfileField(
        val key: String,
        val title: String,
        var value: String?
)
