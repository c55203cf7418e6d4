// Stand-in for the SwiftConnect SDK: hears the outcome of refreshing credentials.
package com.ixbenia.sdk;

import com.selbevia.origo.api.OrigoProgressEvent;

public interface SwiftConnectRefreshCallbacks {
    void onRefreshSuccess();

    void onRefreshError(String message);

    void onRefreshTransactionProgress(OrigoProgressEvent progressEvent);
}
