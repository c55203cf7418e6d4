// Stand-in for the Openpath mobile access core: an entry (door, gate) the user may unlock.
package com.openpath.mobileaccesscore;

public final class OpenpathItem {
    private final String id;
    private final String name;

    OpenpathItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "OpenpathItem(" + id + ", " + name + ")";
    }
}
