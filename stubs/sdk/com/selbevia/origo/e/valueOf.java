// Stand-in for the Origo (HID) mobile keys SDK: the helper that maps a key identifier to a storage file name (its
// names are the SDK's; the secured file storage imports it as FileNameMapper).
package com.selbevia.origo.e;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class valueOf {
    private valueOf() {
    }

    /** The file name is the SHA-256 of the identifier in hex, so it holds no path characters. */
    public static String OrigoDeviceEligibilityCallback(String identifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(identifier.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) name.append(String.format("%02x", b));
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
