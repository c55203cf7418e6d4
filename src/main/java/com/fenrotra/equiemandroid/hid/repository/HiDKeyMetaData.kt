/*
 * Holds the optional avatar and logo strings decoded from a key's metadata response.
 */
package com.fenrotra.equiemandroid.hid.repository

data class HiDKeyMetaData(
    var avatar: String? = null,
    val logo: String? = null
)
