// Stand-in for the SwiftConnect SDK: hears errors of the SwiftConnect client itself.
package com.ixbenia.sdk;

public interface SwiftConnectClientCallback {
    void onIxbeNiaError(String message, Exception exception);
}
