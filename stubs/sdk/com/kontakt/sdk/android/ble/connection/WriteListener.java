// Stand-in for the Kontakt.io beacon SDK: hears the outcome of writing to a device.
package com.kontakt.sdk.android.ble.connection;

public interface WriteListener {
    /** What the device answered to a write. */
    final class WriteResponse {
        private final String extra;

        public WriteResponse(String extra) {
            this.extra = extra;
        }

        @Override
        public String toString() {
            return "WriteResponse(" + extra + ")";
        }
    }

    void onWriteSuccess(WriteResponse response);

    void onWriteFailure(ErrorCause cause);
}
