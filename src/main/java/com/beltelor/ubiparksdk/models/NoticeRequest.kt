package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig

/**
 * Each default reads BelteLorSDKConfig when an instance is constructed, so a request keeps the
 * config values of that moment and later config changes never reach it. Every instance gets its
 * own empty beacon list.
 */
data class NoticeRequest(
    var beacons: ArrayList<NoticeBeaconRequest> = ArrayList<NoticeBeaconRequest>(),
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
