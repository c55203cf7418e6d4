// Stand-in for the Openpath mobile access core: the state of the Bluetooth adapter.
package com.openpath.mobileaccesscore;

public final class OpenpathBluetoothStatus {
    private final boolean bluetoothOn;
    private final boolean bluetoothRestarting;

    OpenpathBluetoothStatus(boolean bluetoothOn, boolean bluetoothRestarting) {
        this.bluetoothOn = bluetoothOn;
        this.bluetoothRestarting = bluetoothRestarting;
    }

    public boolean isBluetoothOn() {
        return bluetoothOn;
    }

    public boolean isBluetoothRestarting() {
        return bluetoothRestarting;
    }
}
