// Stand-in for the Openpath mobile access core: the state of the audio device (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathAudioDeviceStatus {
    private OpenpathAudioDeviceStatus() {
    }
}
