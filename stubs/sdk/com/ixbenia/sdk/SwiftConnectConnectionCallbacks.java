// Stand-in for the SwiftConnect SDK: hears the outcome of creating (or deleting) credentials.
package com.ixbenia.sdk;

import com.selbevia.origo.api.OrigoProgressEvent;

public interface SwiftConnectConnectionCallbacks {
    void onSuccess();

    void onError(String message);

    void onTransactionProgress(OrigoProgressEvent progressEvent);
}
