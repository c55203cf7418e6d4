// Stand-in for the Openpath mobile access core: the user's settings (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathUserSettings {
    private OpenpathUserSettings() {
    }
}
