// Stand-in for the Openpath mobile access core: the state of the core's notifications (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathNotificationStatus {
    private OpenpathNotificationStatus() {
    }
}
