// Stand-in for the Origo (HID) mobile keys SDK: a mobile key issued to the endpoint, derived here from its invitation code.
package com.selbevia.origo.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

public final class OrigoMobileKey {
    /** The key's identifier. */
    public static final class Identifier {
        private final String value;

        Identifier(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /** Data issued together with the key. */
    public static final class Metadata {
        private final String accessToken;

        Metadata(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

    private final Identifier identifier;
    private final String cardNumber;
    private final String label;
    private final String configurationURL;
    private final Metadata additionalMetadata;
    final String invitationCode;
    boolean activated = true;

    /**
     * Every field follows from the invitation code: the same code always gives the same key.
     * [configurationBaseUrl] is where the issuer serves the key's artwork, or null when it serves none.
     */
    OrigoMobileKey(String invitationCode, String configurationBaseUrl) {
        byte[] digest = sha256(invitationCode);
        this.invitationCode = invitationCode;
        this.identifier = new Identifier(UUID.nameUUIDFromBytes(digest).toString());
        int number = ((digest[0] & 0x7f) << 24) | ((digest[1] & 0xff) << 16) | ((digest[2] & 0xff) << 8) | (digest[3] & 0xff);
        this.cardNumber = String.format(Locale.ROOT, "%08d", number % 100_000_000);
        String code = invitationCode.replace("-", "");
        this.label = "Mobile key " + code.substring(Math.max(0, code.length() - 4)).toUpperCase(Locale.ROOT);
        this.configurationURL = configurationBaseUrl == null ? "" : configurationBaseUrl + "/keys/" + identifier.value;
        StringBuilder token = new StringBuilder();
        for (int i = 4; i < 20; i++) token.append(String.format(Locale.ROOT, "%02x", digest[i]));
        this.additionalMetadata = new Metadata(token.toString());
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getConfigurationURL() {
        return configurationURL;
    }

    public Metadata getAdditionalMetadata() {
        return additionalMetadata;
    }

    public boolean isActivated() {
        return activated;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
