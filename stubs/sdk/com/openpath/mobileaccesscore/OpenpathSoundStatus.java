// Stand-in for the Openpath mobile access core: the state of the core's sounds (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathSoundStatus {
    private OpenpathSoundStatus() {
    }
}
