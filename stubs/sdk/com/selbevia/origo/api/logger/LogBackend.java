// Stand-in for the Origo (HID) mobile keys SDK: the named log target an SDK logger writes to.
package com.selbevia.origo.api.logger;

public final class LogBackend {
    final String tag;

    /** Android log tags are at most 23 characters, so a longer name keeps its end. */
    public LogBackend(String name) {
        String text = name == null ? "Origo" : name;
        tag = text.length() <= 23 ? text : text.substring(text.length() - 23);
    }
}
