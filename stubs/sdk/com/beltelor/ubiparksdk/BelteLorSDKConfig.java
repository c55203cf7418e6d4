// Stand-in for the Ubipark (Beltelor) parking SDK: the settings every request carries, set by the app (its
// credentials, the signed-in parking user, the app and the device). Requests read them through the fields or the getters.
package com.beltelor.ubiparksdk;

public final class BelteLorSDKConfig {
    public static String appId;
    public static String clientSecret;
    public static Long userId;
    public static String userToken;
    public static Double currentLatitude;
    public static Double currentLongitude;
    public static String appName;
    public static String appPackageName;
    public static String appVersion;
    public static String appBuild;
    public static String deviceModel;
    public static String deviceManufacturer;
    public static String deviceName;
    public static String deviceVersion;
    public static String devicePlatform;
    public static String deviceIdiom;
    public static String deviceType;
    public static BeaconLogLevel beaconLogLevel = BeaconLogLevel.NONE;

    private BelteLorSDKConfig() {
    }

    public static String getAppId() {
        return appId;
    }

    public static String getClientSecret() {
        return clientSecret;
    }

    public static Long getUserId() {
        return userId;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static Double getCurrentLatitude() {
        return currentLatitude;
    }

    public static Double getCurrentLongitude() {
        return currentLongitude;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppPackageName() {
        return appPackageName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getAppBuild() {
        return appBuild;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getDeviceVersion() {
        return deviceVersion;
    }

    public static String getDevicePlatform() {
        return devicePlatform;
    }

    public static String getDeviceIdiom() {
        return deviceIdiom;
    }

    public static String getDeviceType() {
        return deviceType;
    }
}
