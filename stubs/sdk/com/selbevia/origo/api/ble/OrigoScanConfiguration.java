// Stand-in for the Origo (HID) mobile keys SDK: how the SDK scans for readers.
package com.selbevia.origo.api.ble;

public final class OrigoScanConfiguration {
    private final OrigoOpeningTrigger[] openingTriggers;
    private final int lockServiceCode;
    private final boolean allowBackgroundScanning;
    private final OrigoBluetoothMode bluetoothMode;
    private final OrigoRssiSensitivity rssiSensitivity;

    private OrigoScanConfiguration(Builder builder) {
        openingTriggers = builder.openingTriggers.clone();
        lockServiceCode = builder.lockServiceCode;
        allowBackgroundScanning = builder.allowBackgroundScanning;
        bluetoothMode = builder.bluetoothMode;
        rssiSensitivity = builder.rssiSensitivity;
    }

    public static final class Builder {
        private final OrigoOpeningTrigger[] openingTriggers;
        private final int lockServiceCode;
        private boolean allowBackgroundScanning;
        private OrigoBluetoothMode bluetoothMode;
        private OrigoRssiSensitivity rssiSensitivity;

        public Builder(OrigoOpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCode = lockServiceCode;
        }

        public Builder setAllowBackgroundScanning(boolean allow) {
            this.allowBackgroundScanning = allow;
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode mode) {
            this.bluetoothMode = mode;
            return this;
        }

        public Builder setRssiSensitivity(OrigoRssiSensitivity sensitivity) {
            this.rssiSensitivity = sensitivity;
            return this;
        }

        /** A scan needs at least one opening trigger and a lock service code that is not negative. */
        public OrigoScanConfiguration build() {
            if (openingTriggers == null || openingTriggers.length == 0) {
                throw new IllegalArgumentException("At least one opening trigger is required");
            }
            if (lockServiceCode < 0) throw new IllegalArgumentException("Lock service code must not be negative");
            return new OrigoScanConfiguration(this);
        }
    }
}
