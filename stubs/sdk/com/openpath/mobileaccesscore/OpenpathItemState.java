// Stand-in for the Openpath mobile access core: the state of an entry (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathItemState {
    private OpenpathItemState() {
    }
}
