// Stand-in for the Origo (HID) mobile keys SDK: a transaction callback that also hears progress events.
package com.selbevia.origo.api;

public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    void handleMobileKeysTransactionProgress(OrigoProgressEvent progressEvent);
}
