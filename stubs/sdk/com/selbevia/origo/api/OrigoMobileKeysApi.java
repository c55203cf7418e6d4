// Stand-in for the Origo (HID) mobile keys SDK: the process-wide entry point that is initialised once and hands out
// the endpoint's keys and the reader controller.
package com.selbevia.origo.api;

import android.content.Context;

import com.selbevia.origo.api.ble.OrigoScanConfiguration;

public final class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

    private Context application;
    private OrigoMobileKeys mobileKeys;
    private OrigoReaderConnectionController readerConnectionController;

    private OrigoMobileKeysApi() {
    }

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK lives as long as the application that initialised it: once another application
     * instance runs in this process (as between host tests), it has to be initialised again.
     */
    public synchronized boolean isInitialized() {
        Object current = currentApplication();
        return mobileKeys != null && (current == null || current == application);
    }

    public synchronized void initialize(Context context, OrigoApiConfiguration configuration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        if (applicationId == null || applicationId.trim().isEmpty()
                || configuration.applicationId == null || configuration.applicationId.trim().isEmpty()) {
            throw new IllegalArgumentException("An application id is required");
        }
        if (scanConfiguration == null) throw new IllegalArgumentException("A scan configuration is required");
        application = context.getApplicationContext();
        mobileKeys = new OrigoMobileKeys(null);
        readerConnectionController = new OrigoReaderConnectionController(scanConfiguration);
    }

    public synchronized OrigoMobileKeys getMobileKeys() {
        checkInitialized();
        return mobileKeys;
    }

    public synchronized OrigoReaderConnectionController getOrigiReaderConnectionController() {
        checkInitialized();
        return readerConnectionController;
    }

    private void checkInitialized() {
        if (!isInitialized()) throw new IllegalStateException("Origo mobile keys API is not initialised");
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
