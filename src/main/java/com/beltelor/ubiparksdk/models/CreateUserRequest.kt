package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Defaults read BelteLorSDKConfig each time a request is built, so the config must be filled in
 * first. Later config changes never reach an existing request, and copy() keeps this instance's
 * values rather than rereading the config.
 */
data class CreateUserRequest(
        var email: String = "",
        var firstname: String = "",
        var lastname: String = "",
        var phoneNo: String = "",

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
