// Stand-in for the SwiftConnect SDK: hears how connecting the SwiftConnect client went.
package com.ixbenia.sdk;

public interface SwiftConnectCallbacks {
    void onError(String message);

    void onConnectSuccess();

    void onConnectError(String message);

    void onMFACodeRequired(String token);
}
