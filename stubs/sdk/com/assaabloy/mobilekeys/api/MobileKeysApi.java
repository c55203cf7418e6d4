// Stand-in for the ASSA ABLOY mobile keys SDK: the device eligibility check, answered from the device's features.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.pm.PackageManager;

public final class MobileKeysApi {
    /** Which ways of opening the device supports. */
    public static final class Eligibility {
        private final boolean nfc;
        private final boolean ble;

        Eligibility(boolean nfc, boolean ble) {
            this.nfc = nfc;
            this.ble = ble;
        }

        public boolean nfcVerified() {
            return nfc;
        }

        public boolean bleVerified() {
            return ble;
        }
    }

    private MobileKeysApi() {
    }

    /** NFC needs host card emulation, BLE needs Bluetooth LE; a device with neither is not eligible. */
    public static Eligibility checkEligibility(Context context) throws DeviceEligibilityException {
        PackageManager packageManager = context.getPackageManager();
        boolean nfc = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
        boolean ble = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (!nfc && !ble) throw new DeviceEligibilityException("The device supports neither NFC card emulation nor Bluetooth LE");
        return new Eligibility(nfc, ble);
    }
}
