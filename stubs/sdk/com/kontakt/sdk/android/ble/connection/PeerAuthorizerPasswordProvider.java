// Stand-in for the Kontakt.io beacon SDK: supplies the password a device connection is authorised with.
package com.kontakt.sdk.android.ble.connection;

public interface PeerAuthorizerPasswordProvider {
    /** Hears the password, or why there is none. */
    interface Listener {
        void onPassword(String password);

        void onError(String message);
    }

    void provide(Listener listener);
}
