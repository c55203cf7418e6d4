// Stand-in for the Origo (HID) mobile keys SDK: the callback of one mobile keys transaction.
package com.selbevia.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception);
}
