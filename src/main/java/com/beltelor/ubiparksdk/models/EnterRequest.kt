package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Only laneId must be given. The other defaults are read from BelteLorSDKConfig each time a request
 * is built, so a request keeps the values current at construction and ignores later config
 * changes. Any field may be null.
 */
data class EnterRequest(
    var laneId: Long,
    var calculatedLaneId: Long? = null,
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
