// Stand-in for the Origo (HID) mobile keys SDK: a progress event of a running transaction.
package com.selbevia.origo.api;

public final class OrigoProgressEvent {
    /** The transaction the event belongs to. */
    public enum Type { ENDPOINT_SETUP, ENDPOINT_UPDATE, ENDPOINT_UNREGISTER }

    private final Type type;

    OrigoProgressEvent(Type type) {
        this.type = type;
    }

    public Type progressType() {
        return type;
    }
}
