package com.fenrotra.equiemandroid.hid.repository

import com.selbevia.origo.api.OrigoMobileKeysApi

/**
 * Sets up the Origo mobile keys API once and hands it out.
 */
interface HiDInitializer {
    var mobileKeysFactory: OrigoMobileKeysApi

    fun initializeOrigo()

    fun isInitialized(): Boolean
}
