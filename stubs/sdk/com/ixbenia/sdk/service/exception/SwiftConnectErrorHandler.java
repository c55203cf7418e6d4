// Stand-in for the SwiftConnect SDK: turns an Origo error code into the message SwiftConnect reports.
package com.ixbenia.sdk.service.exception;

import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;

public final class SwiftConnectErrorHandler {
    private SwiftConnectErrorHandler() {
    }

    public static String getHIDErrorFromStatus(OrigoMobileKeysApiErrorCode errorCode) {
        if (errorCode == null) return "Unknown mobile keys error";
        switch (errorCode) {
            case ENDPOINT_NOT_SETUP: return "The device is not registered for mobile keys";
            case INVALID_INVITATION_CODE: return "The invitation is not valid";
            case INVITATION_CODE_ALREADY_USED: return "The invitation has already been used";
            case KEY_NOT_FOUND: return "The mobile key is not on this device";
            default: return "Mobile keys error " + errorCode.name();
        }
    }
}
