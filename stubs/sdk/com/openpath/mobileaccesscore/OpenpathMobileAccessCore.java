// Stand-in for the Openpath mobile access core. The Openpath cloud is not reached: provisioning with a setup token
// gives a user whose opal is derived from the token, the users provisioned on the device are kept in the app's
// preferences, and syncing a user gives entries derived from its opal. Device state (Bluetooth, location,
// permissions) is read from the device. Every answer reaches the event handler on the main thread.
package com.openpath.mobileaccesscore;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class OpenpathMobileAccessCore {
    /** Hears everything the core reports. */
    public interface OpenpathEventHandler {
        void onAudioDeviceStatusChanged(OpenpathAudioDeviceStatus audioDeviceStatus);
        void onBatteryOptimizationStatusChanged(boolean batteryOptimizationDisabled);
        void onBluetoothError(OpenpathResponse response);
        void onBluetoothStatusChanged(OpenpathBluetoothStatus status);
        @Deprecated
        void onEvent(JSONObject message);
        void onFeedbackResponse(OpenpathResponse response);
        void onInit();
        void onInternetStatusChanged(boolean internetConnected);
        void onItemsSet(ArrayList<OpenpathItem> openpathItems, ArrayList<OpenpathOrderingItem> orderingItems, ArrayList<OpenpathCamera> cameras);
        void onItemsUpdated(ArrayList<OpenpathItem> openpathItems);
        void onItemStatesUpdated(OpenpathItemState itemState);
        void onItemUnlockRequest(String itemId, int unlockType, String source);
        void onLocationStatusChanged(OpenpathLocationStatus locationStatus);
        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);
        void onNotificationActionClicked(String action);
        void onNotificationStatusChanged(OpenpathNotificationStatus notificationStatus);
        void onOverrideResponse(OpenpathRequestResponse response);
        void onProvisionResponse(OpenpathProvisionResponse response);
        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);
        void onRevertResponse(OpenpathRequestResponse response);
        void onSoundStatusChanged(OpenpathSoundStatus soundStatus);
        void onSwitchUserResponse(OpenpathSwitchUserResponse response);
        void onSyncUserResponse(OpenpathSyncUserResponse response);
        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);
        void onUnlockResponse(OpenpathRequestResponse response);
        void onUnprovisionResponse(OpenpathUnprovisionResponse response);
        void onUserSettingsSet(OpenpathUserSettings userSettings);
    }

    /** Whether one permission the core uses is granted: status is 1 when granted, -1 when not. */
    public static final class AuthorizationStatus {
        public final String type;
        public final int status;

        AuthorizationStatus(String type, int status) {
            this.type = type;
            this.status = status;
        }
    }

    private static final OpenpathMobileAccessCore INSTANCE = new OpenpathMobileAccessCore();
    private static final String USERS = "provisionedOpals";
    private static final String CURRENT_USER = "currentOpal";
    private static final int ERROR_NOT_INITIALISED = 1;
    private static final int ERROR_INVALID_TOKEN = 2;
    private static final int ERROR_UNKNOWN_USER = 3;
    private static final int ERROR_NO_USER = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private OpenpathEventHandler handler;

    private OpenpathMobileAccessCore() {
    }

    public static OpenpathMobileAccessCore getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application, OpenpathEventHandler handler) {
        this.application = application;
        this.handler = handler;
        post(h -> {
            h.onInit();
            h.onBluetoothStatusChanged(bluetoothStatus());
            h.onLocationStatusChanged(locationStatus());
        });
    }

    public synchronized void destroy() {
        handler = null;
        application = null;
    }

    /** A setup token is issued once per credential; any token without spaces is accepted here. */
    public synchronized void provision(String appName, String setupMobileToken) {
        if (application == null) {
            post(h -> h.onProvisionResponse(new OpenpathProvisionResponse(null, error(ERROR_NOT_INITIALISED, "Core is not initialised"))));
            return;
        }
        String token = setupMobileToken == null ? "" : setupMobileToken.trim();
        if (token.isEmpty() || token.matches(".*\\s.*")) {
            post(h -> h.onProvisionResponse(new OpenpathProvisionResponse(null, error(ERROR_INVALID_TOKEN, "Setup mobile token is not valid"))));
            return;
        }
        String opal = "opal-" + hex(token).substring(0, 24);
        Set<String> users = new HashSet<>(prefs().getStringSet(USERS, new HashSet<>()));
        users.add(opal);
        prefs().edit().putStringSet(USERS, users).apply();
        post(h -> h.onProvisionResponse(new OpenpathProvisionResponse(new OpenpathProvisionResponse.User(opal), null)));
    }

    public synchronized void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (application == null) return;
        post(h -> {
            h.onLocationStatusChanged(locationStatus());
            h.onBluetoothStatusChanged(bluetoothStatus());
        });
    }

    /** Only a user provisioned on this device can be switched to. */
    public synchronized void switchUser(String opal) {
        OpenpathResponse.Error error = null;
        if (application == null) {
            error = error(ERROR_NOT_INITIALISED, "Core is not initialised");
        } else if (opal == null || !prefs().getStringSet(USERS, new HashSet<>()).contains(opal)) {
            error = error(ERROR_UNKNOWN_USER, "User " + opal + " is not provisioned on this device");
        } else {
            prefs().edit().putString(CURRENT_USER, opal).apply();
        }
        OpenpathResponse.Error result = error;
        post(h -> h.onSwitchUserResponse(new OpenpathSwitchUserResponse(result)));
    }

    public synchronized void unprovision(String opal) {
        if (application == null) return;
        Set<String> users = new HashSet<>(prefs().getStringSet(USERS, new HashSet<>()));
        boolean known = users.remove(opal);
        boolean current = opal != null && opal.equals(getUserOpal());
        SharedPreferences.Editor editor = prefs().edit().putStringSet(USERS, users);
        if (current) editor.remove(CURRENT_USER);
        editor.apply();
        post(h -> {
            h.onUnprovisionResponse(new OpenpathUnprovisionResponse(known ? null : error(ERROR_UNKNOWN_USER, "User " + opal + " is not provisioned on this device")));
            if (current) h.onItemsUpdated(new ArrayList<>());
        });
    }

    /** The current user's entries follow from its opal: one to three of them. */
    public synchronized void syncUser() {
        String opal = getUserOpal();
        if (opal == null) {
            int code = application == null ? ERROR_NOT_INITIALISED : ERROR_NO_USER;
            post(h -> h.onSyncUserResponse(new OpenpathSyncUserResponse(error(code, "No user to sync"))));
            return;
        }
        ArrayList<OpenpathItem> items = new ArrayList<>();
        int count = 1 + Integer.parseInt(hex(opal).substring(0, 2), 16) % 3;
        for (int i = 1; i <= count; i++) items.add(new OpenpathItem(opal + "-entry-" + i, "Entry " + i));
        post(h -> {
            h.onSyncUserResponse(new OpenpathSyncUserResponse(null));
            h.onItemsSet(items, new ArrayList<>(), new ArrayList<>());
        });
    }

    /** Null until the core is initialised. */
    public synchronized List<AuthorizationStatus> getAuthorizationStatuses() {
        if (application == null) return null;
        List<AuthorizationStatus> statuses = new ArrayList<>();
        statuses.add(permission("location", Manifest.permission.ACCESS_FINE_LOCATION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            statuses.add(permission("backgroundLocation", Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            statuses.add(permission("nearbyDevices", Manifest.permission.BLUETOOTH_SCAN));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            statuses.add(permission("notifications", Manifest.permission.POST_NOTIFICATIONS));
        }
        statuses.add(permission("microphone", Manifest.permission.RECORD_AUDIO));
        return statuses;
    }

    public synchronized String getUserOpal() {
        return application == null ? null : prefs().getString(CURRENT_USER, null);
    }

    private AuthorizationStatus permission(String type, String permission) {
        boolean granted = application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        return new AuthorizationStatus(type, granted ? 1 : -1);
    }

    private OpenpathBluetoothStatus bluetoothStatus() {
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return new OpenpathBluetoothStatus(adapter != null && adapter.isEnabled(), false);
    }

    private OpenpathLocationStatus locationStatus() {
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean foreground = application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || application.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return new OpenpathLocationStatus(on, foreground, background);
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences("openpath_core", Context.MODE_PRIVATE);
    }

    private static OpenpathResponse.Error error(int code, String message) {
        return new OpenpathResponse.Error(code, message);
    }

    private interface Event {
        void send(OpenpathEventHandler handler);
    }

    /** Delivers to the handler registered when the event is delivered; none after destroy. */
    private void post(Event event) {
        mainHandler.post(() -> {
            OpenpathEventHandler current;
            synchronized (this) {
                current = handler;
            }
            if (current != null) event.send(current);
        });
    }

    private static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
