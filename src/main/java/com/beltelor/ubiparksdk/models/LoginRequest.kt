package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Defaults read BelteLorSDKConfig each time an instance is built, so a request keeps the config
 * values from its creation and later config changes don't reach it. Email and password default to
 * empty; both access tokens default to null.
 */
data class LoginRequest(
    var email: String = "",
    var password: String = "",
    var facebookAccessToken: String? = null,
    var appleIdAccessToken: String? = null,
    var appId: String? = BelteLorSDKConfig.appId,
    var clientSecret: String? = BelteLorSDKConfig.clientSecret,
    var userId: Long? = BelteLorSDKConfig.userId,
    var userToken: String? = BelteLorSDKConfig.userToken,
    var currentLatitude: Double? = BelteLorSDKConfig.currentLatitude,
    var currentLongitude: Double? = BelteLorSDKConfig.currentLongitude,
    var appName: String? = BelteLorSDKConfig.appName,
    var appPackageName: String? = BelteLorSDKConfig.appPackageName,
    var appVersion: String? = BelteLorSDKConfig.appVersion,
    var appBuild: String? = BelteLorSDKConfig.appBuild,
    var deviceModel: String? = BelteLorSDKConfig.deviceModel,
    var deviceManufacturer: String? = BelteLorSDKConfig.deviceManufacturer,
    var deviceName: String? = BelteLorSDKConfig.deviceName,
    var deviceVersion: String? = BelteLorSDKConfig.deviceVersion,
    var devicePlatform: String? = BelteLorSDKConfig.devicePlatform,
    var deviceIdiom: String? = BelteLorSDKConfig.deviceIdiom,
    var deviceType: String? = BelteLorSDKConfig.deviceType
)
