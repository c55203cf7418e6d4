package com.beltelor.ubiparksdk.models

import com.beltelor.ubiparksdk.BelteLorSDKConfig
import java.util.ArrayList
import java.util.Date

/**
 * The identity and device fields default to values read from BelteLorSDKConfig each time a request
 * is constructed, so each request keeps the config as it was at that moment and later config
 * changes do not reach it. Any of them may be null, and an explicit argument replaces the config
 * value. Equality and hashCode cover every field, including timestampUTC and the mutable items
 * list.
 */
data class BeaconPayloadRequest(var inCarPark: Boolean,
                                var isNested: Boolean,
                                var reasonType: Long,
                                var carParkID: Long,
                                var calculatedLaneID: Long,
                                var laneID: Long,
                                var timestampUTC: Date,
                                var items: ArrayList<BeaconPayloadItem>,

                                var appId: String? = BelteLorSDKConfig.getAppId(),
                                var clientSecret: String? = BelteLorSDKConfig.getClientSecret(),
                                var userId: Long? = BelteLorSDKConfig.getUserId(),
                                var userToken: String? = BelteLorSDKConfig.getUserToken(),//optional
                                var currentLatitude: Double? = BelteLorSDKConfig.getCurrentLatitude(),//optional
                                var currentLongitude: Double? = BelteLorSDKConfig.getCurrentLongitude(),//optional

                                var appName: String? = BelteLorSDKConfig.getAppName(),//optional
                                var appPackageName: String? = BelteLorSDKConfig.getAppPackageName(),//optional
                                var appVersion: String? = BelteLorSDKConfig.getAppVersion(),//optional
                                var appBuild: String? = BelteLorSDKConfig.getAppBuild(),//optional

                                var deviceModel: String? = BelteLorSDKConfig.getDeviceModel(),//optional
                                var deviceManufacturer: String? = BelteLorSDKConfig.getDeviceManufacturer(),//optional
                                var deviceName: String? = BelteLorSDKConfig.getDeviceName(),//optional
                                var deviceVersion: String? = BelteLorSDKConfig.getDeviceVersion(),//optional
                                var devicePlatform: String? = BelteLorSDKConfig.getDevicePlatform(),//optional
                                var deviceIdiom: String? = BelteLorSDKConfig.getDeviceIdiom(),//optional
                                var deviceType: String? = BelteLorSDKConfig.getDeviceType()
)
