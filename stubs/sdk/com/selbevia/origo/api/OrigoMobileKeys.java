// Stand-in for the Origo (HID) mobile keys SDK: the endpoint and its keys. No issuing back end is reached: an
// invitation code redeemed by endpointSetup becomes a key derived from that code; unregisterEndpoint clears them.
package com.selbevia.origo.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OrigoMobileKeys {
    /** What changed about the keys. */
    public enum ChangeType { KEY_ADDED, KEY_ACTIVATED, KEY_DEACTIVATED, KEYS_REMOVED }

    /** Hears key changes. */
    public interface KeyChangeListener {
        void onKeysChanged(ChangeType changeType);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String configurationBaseUrl;
    private final List<OrigoMobileKey> keys = new CopyOnWriteArrayList<>();
    private final List<KeyChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean endpointSetUp;

    /**
     * [configurationBaseUrl]: where the issuer serves the keys' artwork, or null when there is none.
     */
    public OrigoMobileKeys(String configurationBaseUrl) {
        this.configurationBaseUrl = configurationBaseUrl;
    }

    public void addListener(KeyChangeListener listener) {
        listeners.add(listener);
    }

    public void applicationStartup(OrigoMobileKeysCallback callback) {
        mainHandler.post(callback::handleMobileKeysTransactionCompleted);
    }

    /**
     * Codes are letters, digits and dashes; each code is redeemed once and adds its key.
     */
    public void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode) {
        String code = invitationCode == null ? "" : invitationCode.trim();
        mainHandler.post(() -> {
            progress(callback, OrigoProgressEvent.Type.ENDPOINT_SETUP);
            if (!code.matches("[A-Za-z0-9-]*[A-Za-z0-9][A-Za-z0-9-]*")) {
                fail(callback, OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE, "Invitation code '" + code + "' is not valid");
                return;
            }
            for (OrigoMobileKey key : keys) {
                if (key.invitationCode.equalsIgnoreCase(code)) {
                    fail(callback, OrigoMobileKeysApiErrorCode.INVITATION_CODE_ALREADY_USED, "Invitation code already redeemed");
                    return;
                }
            }
            endpointSetUp = true;
            keys.add(new OrigoMobileKey(code.toUpperCase(java.util.Locale.ROOT), configurationBaseUrl));
            notifyListeners(ChangeType.KEY_ADDED);
            callback.handleMobileKeysTransactionCompleted();
        });
    }

    /**
     * Unlike the real SDK, whose endpoint update fetches the latest keys from the issuing service,
     * this stub only checks that setup ran, reports one progress event and completes, so the key
     * list never changes on update.
     */
    public void endpointUpdate(OrigoMobileKeysProgressCallback callback) {
        mainHandler.post(() -> {
            if (!endpointSetUp) {
                fail(callback, OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
                return;
            }
            callback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(OrigoProgressEvent.Type.ENDPOINT_UPDATE));
            callback.handleMobileKeysTransactionCompleted();
        });
    }

    public void unregisterEndpoint(OrigoMobileKeysProgressCallback callback) {
        mainHandler.post(() -> {
            if (!endpointSetUp) {
                fail(callback, OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
                return;
            }
            callback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(OrigoProgressEvent.Type.ENDPOINT_UNREGISTER));
            endpointSetUp = false;
            keys.clear();
            notifyListeners(ChangeType.KEYS_REMOVED);
            callback.handleMobileKeysTransactionCompleted();
        });
    }

    public boolean isEndpointSetupComplete() {
        return endpointSetUp;
    }

    public List<OrigoMobileKey> listMobileKeys() {
        return new ArrayList<>(keys);
    }

    public void activateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        setActivated(key, true);
        notifyListeners(ChangeType.KEY_ACTIVATED);
    }

    public void deactivateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        setActivated(key, false);
        notifyListeners(ChangeType.KEY_DEACTIVATED);
    }

    private void setActivated(OrigoMobileKey key, boolean activated) throws OrigoMobileKeysException {
        if (key == null || !keys.contains(key)) {
            throw new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.KEY_NOT_FOUND, "Key is not on this endpoint");
        }
        key.activated = activated;
    }

    private static void progress(OrigoMobileKeysCallback callback, OrigoProgressEvent.Type type) {
        if (callback instanceof OrigoMobileKeysProgressCallback) {
            ((OrigoMobileKeysProgressCallback) callback).handleMobileKeysTransactionProgress(new OrigoProgressEvent(type));
        }
    }

    private static void fail(OrigoMobileKeysCallback callback, OrigoMobileKeysApiErrorCode code, String message) {
        callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(code, message));
    }

    private void notifyListeners(ChangeType changeType) {
        for (KeyChangeListener listener : listeners) listener.onKeysChanged(changeType);
    }
}
