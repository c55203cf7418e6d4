// Stand-in for the SwiftConnect SDK: the client bound to a lifecycle. SwiftConnect's back end is not reached: a
// SwiftConnect token is exchanged for an HID invitation derived from the token, redeemed on this client's own Origo
// endpoint, so the keys it lists follow from the token. Keys' artwork lives under http://<configUrl>/keys/<id>.
package com.ixbenia.sdk.connector;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.ixbenia.sdk.SwiftConnectCallbacks;
import com.ixbenia.sdk.SwiftConnectClientCallback;
import com.ixbenia.sdk.SwiftConnectConnectionCallbacks;
import com.ixbenia.sdk.SwiftConnectRefreshCallbacks;
import com.ixbenia.sdk.service.exception.SwiftConnectErrorHandler;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.OrigoProgressEvent;
import com.selbevia.origo.api.OrigoReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;
import com.selbevia.origo.api.ble.OrigoSeamlessOpeningTrigger;
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger;
import com.selbevia.origo.api.ble.OrigoOpeningTrigger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SwiftConnectLifecycleClient implements IxbeNiaClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SwiftConnectClientCallback clientCallback;
    private final String applicationId;
    private final String origoId;
    private final OrigoMobileKeys keys;
    private final OrigoReaderConnectionController readerConnectionController;
    private boolean connected;

    public SwiftConnectLifecycleClient(LifecycleOwner lifecycleOwner, Context context, SwiftConnectClientCallback clientCallback,
                                       String configUrl, String applicationId, String origoId, String packageName) {
        this.clientCallback = clientCallback;
        this.applicationId = applicationId;
        this.origoId = origoId;
        this.keys = new OrigoMobileKeys(configUrl == null || configUrl.isEmpty() ? null : "http://" + configUrl);
        this.readerConnectionController = new OrigoReaderConnectionController(
                new OrigoScanConfiguration.Builder(new OrigoOpeningTrigger[]{new OrigoTapOpeningTrigger(context), new OrigoSeamlessOpeningTrigger()}, 2)
                        .setAllowBackgroundScanning(true)
                        .build());
    }

    @Override
    public OrigoMobileKeys getCredentials() {
        return connected ? keys : null;
    }

    /** Needs a connected client with an application id and a non-blank token. */
    @Override
    public void createCredentials(String token, SwiftConnectConnectionCallbacks callbacks) {
        if (!connected || applicationId == null || applicationId.isEmpty()) {
            String message = connected ? "SwiftConnect application id is missing" : "SwiftConnect client is not connected";
            mainHandler.post(() -> clientCallback.onIxbeNiaError(message, new IllegalStateException(message)));
            return;
        }
        if (token == null || token.trim().isEmpty()) {
            mainHandler.post(() -> callbacks.onError("SwiftConnect token is empty"));
            return;
        }
        keys.endpointSetup(new OrigoMobileKeysProgressCallback() {
            @Override
            public void handleMobileKeysTransactionProgress(OrigoProgressEvent progressEvent) {
                callbacks.onTransactionProgress(progressEvent);
            }

            @Override
            public void handleMobileKeysTransactionCompleted() {
                callbacks.onSuccess();
            }

            @Override
            public void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception) {
                callbacks.onError(SwiftConnectErrorHandler.getHIDErrorFromStatus(exception == null ? null : exception.getErrorCode()));
            }
        }, invitationCode(token.trim()));
    }

    @Override
    public boolean isEndpointSetupCompleted() {
        return keys.isEndpointSetupComplete();
    }

    /** Reports a connection with a set-up endpoint as a success, otherwise that the endpoint is not personalised. */
    @Override
    public void connect(SwiftConnectCallbacks callbacks) {
        connected = true;
        keys.applicationStartup(new OrigoMobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                if (keys.isEndpointSetupComplete()) {
                    callbacks.onConnectSuccess();
                } else {
                    callbacks.onConnectError(SwiftConnectErrorHandler.getHIDErrorFromStatus(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP));
                }
            }

            @Override
            public void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception) {
                callbacks.onError(SwiftConnectErrorHandler.getHIDErrorFromStatus(exception == null ? null : exception.getErrorCode()));
            }
        });
    }

    @Override
    public void refreshCredentials(SwiftConnectRefreshCallbacks callbacks) {
        keys.endpointUpdate(new OrigoMobileKeysProgressCallback() {
            @Override
            public void handleMobileKeysTransactionProgress(OrigoProgressEvent progressEvent) {
                callbacks.onRefreshTransactionProgress(progressEvent);
            }

            @Override
            public void handleMobileKeysTransactionCompleted() {
                callbacks.onRefreshSuccess();
            }

            @Override
            public void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception) {
                callbacks.onRefreshError(SwiftConnectErrorHandler.getHIDErrorFromStatus(exception == null ? null : exception.getErrorCode()));
            }
        });
    }

    @Override
    public void startScanning() {
        readerConnectionController.enableHce();
    }

    @Override
    public void startScanning(Notification notification) {
        readerConnectionController.enableHce();
        readerConnectionController.startForegroundScanning(notification);
    }

    @Override
    public void stopScanning() {
        readerConnectionController.stopScanning();
        readerConnectionController.disableHce();
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    /** The HID invitation SwiftConnect issues for this application, HID organisation and token. */
    private String invitationCode(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((applicationId + '|' + origoId + '|' + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                if (i > 0 && i % 2 == 0) code.append('-');
                code.append(String.format("%02X", digest[i]));
            }
            return code.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
