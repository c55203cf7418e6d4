package com.mellarel.security.fidoauthenticators;

/**
 * KeyHandler for storing information about a specific registered key
 */
public class FidoASMPersistenceKeyHandle {


    /**
     * The base64Url encoded keyID.
     */
    final String keyID;


    /**
     * The encrypted JSON stored as a base64 string.
     */
    final String keyHandlePacket;


    /**
     * Constructor.
     *
     * @param keyID base64Url encoded keyID.
     * @param packet Encrypted JSON stored as a
     * base64 string.
     */
    public FidoASMPersistenceKeyHandle(final String keyID, final String packet) {

        // Both strings are stored as given, with no decoding or checks. Key IDs are matched
        // elsewhere by exact string equality, so the encoding must match character for character.
        this.keyID = keyID;
        this.keyHandlePacket = packet;

    }


    /**
     * Retrieve the encrypted JSON stored as a base64 string.
     * @return Encrypted JSON stored as a base64 string.
     */
    public String getKeyHandlePacket() {

        return this.keyHandlePacket;

    }


    /**
     * Retrieve the base64Url encoded keyID
     *
     * @return base64Url encoded keyID.
     */
    public String getKeyID() {

        return keyID;

    }
}
