// Stand-in for the Kontakt.io beacon SDK: the signed "read all" request a device accepts once per access number.
package com.kontakt.sdk.android.ble.security;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedReadAllRequest {
    private final String base64Data;

    /** The access number followed by the first 16 bytes of its HMAC-SHA256 under a key derived from the password. */
    public EncryptedReadAllRequest(int accessNumber, String password) {
        try {
            byte[] number = ByteBuffer.allocate(4).putInt(accessNumber).array();
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] signature = Arrays.copyOf(mac.doFinal(number), 16);
            byte[] request = ByteBuffer.allocate(20).put(number).put(signature).array();
            base64Data = Base64.encodeToString(request, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getBase64Data() {
        return base64Data;
    }
}
