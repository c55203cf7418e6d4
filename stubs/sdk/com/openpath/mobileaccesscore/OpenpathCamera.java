// Stand-in for the Openpath mobile access core: a camera of the site (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathCamera {
    private OpenpathCamera() {
    }
}
