package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Each BelteLorSDKConfig default is read when the request is constructed, so later config changes
 * do not reach an existing instance, and copy() keeps the old values. Credential fields default to
 * empty strings, not null, when a caller leaves them unset.
 */
data class UserRequest(
    var email: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var phoneNo: String = "",
    var password: String = "",
    var facebookAccessToken: String = "",
    var appleIdAccessToken: String = "",
    var appId: String? = BelteLorSDKConfig.getAppId(),
    var clientSecret: String? = BelteLorSDKConfig.getClientSecret(),
    var userId: Long? = BelteLorSDKConfig.getUserId(),
    var userToken: String? = BelteLorSDKConfig.getUserToken(),
    var currentLatitude: Double? = BelteLorSDKConfig.getCurrentLatitude(),
    var currentLongitude: Double? = BelteLorSDKConfig.getCurrentLongitude(),
    var appName: String? = BelteLorSDKConfig.getAppName(),
    var appPackageName: String? = BelteLorSDKConfig.getAppPackageName(),
    var appVersion: String? = BelteLorSDKConfig.getAppVersion(),
    var appBuild: String? = BelteLorSDKConfig.getAppBuild(),
    var deviceModel: String? = BelteLorSDKConfig.getDeviceModel(),
    var deviceManufacturer: String? = BelteLorSDKConfig.getDeviceManufacturer(),
    var deviceName: String? = BelteLorSDKConfig.getDeviceName(),
    var deviceVersion: String? = BelteLorSDKConfig.getDeviceVersion(),
    var devicePlatform: String? = BelteLorSDKConfig.getDevicePlatform(),
    var deviceIdiom: String? = BelteLorSDKConfig.getDeviceIdiom(),
    var deviceType: String? = BelteLorSDKConfig.getDeviceType()
)
