package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Config fields copy BelteLorSDKConfig's values when the request is constructed, so later config
 * changes do not reach an existing request. They stay nullable and may be null when the config is
 * unset. Custom fields default to empty strings.
 */
data class UpdateRequest(
    // custom
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNo: String = "",

    // config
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
