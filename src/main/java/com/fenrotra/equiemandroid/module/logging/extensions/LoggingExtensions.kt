package com.fenrotra.equiemandroid.module.logging.extensions

import timber.log.Timber

/**
 * The simple name of the receiver's class; an anonymous object takes the name of the class that
 * declares it.
 */
val Any.TAG: String
    @JvmName("tagOf")
    get() = javaClass.simpleName.ifEmpty { javaClass.name.substringAfterLast('.').substringBefore('$') }

fun Any.getTAG(): String = TAG

/**
 * The user and site attached to errors logged through [e], from [loggingUserInfo] until
 * [unLoggingUserInfo].
 */
@Volatile
private var userInfo: String? = null

fun loggingUserInfo(uuid: String, siteId: String) {
    userInfo = "user $uuid, site $siteId"
}

fun unLoggingUserInfo() {
    userInfo = null
}

fun e(tag: String, throwable: Throwable) {
    Timber.tag(tag).e(throwable, listOfNotNull(userInfo, throwable.message).joinToString(": ").ifEmpty { "unknown" })
}
