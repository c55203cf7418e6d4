// Stand-in for the ASSA ABLOY mobile keys SDK: thrown when the device cannot hold mobile keys at all.
package com.assaabloy.mobilekeys.api;

public class DeviceEligibilityException extends Exception {
    public DeviceEligibilityException(String message) {
        super(message);
    }
}
