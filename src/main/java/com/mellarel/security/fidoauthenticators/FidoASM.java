package com.mellarel.security.fidoauthenticators;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds three authenticators, built once in the constructor. Each one's index matches its position
 * in availableAuthenticators.
 */
class
FidoASM {
    /**
     * Logger instance.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FidoASM.class);


    /**
     * ASM version.
     */
    static final FidoVersion VERSION = new FidoVersion(1, 0);

    /**
     * List of available authenticators.
     */
    private final List<FidoASMAuthenticatorInfo> availableAuthenticators = new ArrayList<>();

    /**
     * Registration persistence.
     */
    private final FidoASMPersistence mPersistence;

    /**
     * Caller identifier.
     */
    private final String callerID;

    /**
     * Constructor.
     *
     * @param callerID Caller identifier.
     */
    FidoASM(final String callerID, Context context, FidoASMPersistence persistence) {

        // Both fields must be set before the getKeyIdsForAuthenticator calls below. Those calls
        // read mPersistence and receive this.callerID.
        this.callerID = callerID;
        this.mPersistence = persistence;

        // The order of these adds fixes positions 0, 1 and 2, which lookupAuthenticatorInfo uses.
        // Key IDs are read once here, so later addRegistration or removeRegistration calls leave
        // these lists unchanged.
        this.availableAuthenticators.add(authenticator(
                (short) 0,
                "Gallagher Silent",
                "0041#A003",
                "Gallagher Mobile Connect - Android Silent Authenticator",
                EnumSet.of(
                        FidoUserVerify.USER_VERIFY_NONE
                ),
                EnumSet.of(
                        FidoKeyProtection.KEY_PROTECTION_HARDWARE,
                        FidoKeyProtection.KEY_PROTECTION_TEE
                ),
                FidoMatcherProtection.SOFTWARE,
                false,
                getKeyIdsForAuthenticator("0041#A003", context, this.callerID)
        ));

        this.availableAuthenticators.add(authenticator(
                (short) 1,
                "Gallagher PIN",
                "0041#A006",
                "Gallagher Mobile Connect - Android PIN Authenticator",
                EnumSet.of(
                        FidoUserVerify.USER_VERIFY_PASSCODE,
                        FidoUserVerify.USER_VERIFY_PRESENCE
                ),
                EnumSet.of(
                        FidoKeyProtection.KEY_PROTECTION_HARDWARE,
                        FidoKeyProtection.KEY_PROTECTION_TEE
                ),
                FidoMatcherProtection.SOFTWARE,
                false,
                getKeyIdsForAuthenticator("0041#A006", context, this.callerID)
        ));

        this.availableAuthenticators.add(authenticator(
                (short) 2,
                "Gallagher Fingerprint",
                "0041#A004",
                "Gallagher Mobile Connect - Android Fingerprint Authenticator",
                EnumSet.of(
                        FidoUserVerify.USER_VERIFY_FINGERPRINT,
                        FidoUserVerify.USER_VERIFY_PRESENCE
                ),
                EnumSet.of(
                        FidoKeyProtection.KEY_PROTECTION_HARDWARE,
                        FidoKeyProtection.KEY_PROTECTION_TEE
                ),
                FidoMatcherProtection.TEE,
                false,
                getKeyIdsForAuthenticator("0041#A004", context, this.callerID)
        ));

    }

    /**
     * Flattens the key IDs of every registration, across all appIDs, for this caller and AAID, in
     * storage order. Duplicates are kept. If nothing is stored, the result is an empty list.
     */
    List <String> getKeyIdsForAuthenticator(String aaid, Context context, String callerID){
        FidoASMPersistenceAppRegistration[] regs = mPersistence.getRegistrations(context, callerID, aaid);
        ArrayList<String> keys = new ArrayList<>();
        for(FidoASMPersistenceAppRegistration reg : regs) {
            for(FidoASMPersistenceKeyHandle kh : reg.keyHandles) {
                keys.add(kh.keyID);
            }
        }
        return keys;
    }

    /**
     * Obtain authenticator information.
     *
     * @param authenticatorIndex Index of authenticator.
     *
     * @return Authenticator Info
     *
     * @throws FidoASMException
     */
    FidoASMAuthenticatorInfo lookupAuthenticatorInfo(final Integer authenticatorIndex) throws FidoASMException {

        // A null index is reported as a generic ERROR, unlike an out-of-range index.
        if (authenticatorIndex == null) {

            throw new FidoASMException("authenticatorIndex is null!", FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null);

        }

        int authenticatorIndexInt = authenticatorIndex.intValue();

        // The valid range is 0 to size-1. With three authenticators, -1 or 3 reports
        // AUTHENTICATOR_DISCONNECTED.
        if (authenticatorIndexInt < 0 || authenticatorIndexInt > this.getAvailableAuthenticators().size() - 1) {

            throw new FidoASMException("invalid authenticatorIndex", FidoASMStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, null);

        }

        return this.getAvailableAuthenticators().get(authenticatorIndexInt);

    }

    /**
     * Retrieve the current set of registrations. One per appID into which a user has registered from this device.
     *
     * @param aaid Authenticator identifier.
     *
     * @return All registrations for given AAID.
     */
    FidoASMPersistenceAppRegistration[] getRegistrations(Context context, String aaid) {

        return this.mPersistence.getRegistrations(context, callerID, aaid);

    }

    /**
     * Add a registration for a device.
     *
     * @param aaid      Authenticator identifier.
     * @param appID     Application ID.
     * @param keyID     Key ID.
     * @param keyHandle Key handle.
     */
    void addRegistration(Context context, String aaid, String appID, String keyID, String keyHandle) {

        this.mPersistence.addRegistration(context, callerID, aaid, appID, keyID, keyHandle);

    }

    /**
     * Remove a registration for a device.
     *
     * @param aaid  Authenticator identifier.
     * @param appID Application ID.
     * @param keyID Key ID.
     */
    void removeRegistration(Context context, String aaid, String appID, String keyID) {

        this.mPersistence.deleteRegistration(context, callerID, aaid, appID, keyID);

    }

    /**
     * Update the key handle for a device.
     *
     * @param aaid      AuthenticatorID
     * @param appID     Application ID.
     * @param keyID     Key ID.
     * @param keyHandle Key handle.
     */
    void updateKeyHandle(Context context, String aaid, String appID, String keyID, String keyHandle){

        this.mPersistence.updateKeyHandle(context, callerID, aaid, appID, keyID, keyHandle);

    }

    /**
     * Get the number of registrations
     *
     * @param context Context.
     * @param aaid    Authenticator identifier.
     * @return Registration count.
     */
    public String getRegistrationCount(Context context, String aaid) {

        // Unlike the other persistence calls, the count is keyed only by aaid, not callerID. It is
        // kept as a String.
        return this.mPersistence.getRegistrationCount(context, aaid);

    }

    /**
     * Set the number of registrations
     *
     * @param context Context.
     * @param aaid    Authenticator identifier.
     * @param count   Registration count.
     */
    public void setRegistrationCount(Context context, String aaid, String count) {

        this.mPersistence.setRegistrationCount(context, aaid, count);

    }

    /**
     * Build the info for an authenticator.
     *
     * @param index               Authenticator index.
     * @param name                User friendly name for an authenticator.
     * @param aaid                Authenticator identifier.
     * @param description         Description of the authenticator.
     * @param userVerify          One or more user verification methods usable with that authenticator
     * @param keyProtection       One or more key protection methods supported by an authenticator
     * @param matcherProtection   The method used by the authenticator to perform the matching of the given user credential
     * @param fastReconfirmResult Fast reconfirm flag.
     * @param keyIDs              List of the key IDs.
     *
     * @return Authenticator info.
     */
    private static FidoASMAuthenticatorInfo authenticator(final short index, final String name, final String aaid,
                                                          final String description, final EnumSet<FidoUserVerify> userVerify,
                                                          final EnumSet<FidoKeyProtection> keyProtection,
                                                          final FidoMatcherProtection matcherProtection,
                                                          final boolean fastReconfirmResult, final List<String> keyIDs) {

        // The third argument is true only when at least one key ID is stored. Every authenticator
        // advertises UAF 1.0 and 1.1 and internal attachment.
        return new FidoASMAuthenticatorInfo(
                index,
                new FidoVersion[]{
                        FidoVersion.UAF_1_0,
                        FidoVersion.UAF_1_1
                },
                !keyIDs.isEmpty(),
                false,
                aaid,
                userVerify,
                keyProtection,
                matcherProtection,
                EnumSet.of(
                        FidoAttachmentHint.ATTACHMENT_HINT_INTERNAL
                ),
                fastReconfirmResult,
                name,
                description,
                keyIDs
        );

    }

    /**
     * Getter.
     *
     * @return List of available authenticators.
     */
    List<FidoASMAuthenticatorInfo> getAvailableAuthenticators() {

        // Returns the live list, not a copy. Any change made through it alters what
        // lookupAuthenticatorInfo returns.
        return availableAuthenticators;

    }

}
