// Stand-in for the Openpath mobile access core: a lockdown plan of the site (used as a type only).
package com.openpath.mobileaccesscore;

public final class OpenpathLockdownPlan {
    private OpenpathLockdownPlan() {
    }
}
