// Stand-in for the SwiftConnect SDK: the client an app holds to create, refresh and use SwiftConnect credentials.
package com.ixbenia.sdk.connector;

import android.app.Notification;

import com.ixbenia.sdk.SwiftConnectCallbacks;
import com.ixbenia.sdk.SwiftConnectConnectionCallbacks;
import com.ixbenia.sdk.SwiftConnectRefreshCallbacks;
import com.selbevia.origo.api.OrigoMobileKeys;

public interface IxbeNiaClient {
    /** The credentials (mobile keys), or null while the client is not connected. */
    OrigoMobileKeys getCredentials();

    void createCredentials(String token, SwiftConnectConnectionCallbacks callbacks);

    boolean isEndpointSetupCompleted();

    void connect(SwiftConnectCallbacks callbacks);

    void refreshCredentials(SwiftConnectRefreshCallbacks callbacks);

    /** Opens readers over NFC (HCE) only. */
    void startScanning();

    /** Opens readers over NFC and BLE; BLE runs as a foreground service showing [notification]. */
    void startScanning(Notification notification);

    void stopScanning();

    void disconnect();
}
