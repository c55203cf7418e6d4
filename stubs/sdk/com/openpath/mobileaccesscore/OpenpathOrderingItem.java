// Stand-in for the Openpath mobile access core: the user's ordering of entries (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathOrderingItem {
    private OpenpathOrderingItem() {
    }
}
