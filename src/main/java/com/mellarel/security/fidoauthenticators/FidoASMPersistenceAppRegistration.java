package com.mellarel.security.fidoauthenticators;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * A representation of a single registration as stored in the persistence store.
 */
public class FidoASMPersistenceAppRegistration {


    /**
     * The set of key-handles against the persistence application ID and specific authenticator.
     */
    FidoASMPersistenceKeyHandle[] keyHandles;


    /**
     * The application ID.
     */
    final String appID;


    /**
     * Constructor.
     *
     * @param appID             Application ID.
     * @param fidoASMPersistenceKeyHandles  Set of keys and handles.
     */
    public FidoASMPersistenceAppRegistration(final String appID, final FidoASMPersistenceKeyHandle[] fidoASMPersistenceKeyHandles) {

        this.appID = appID;
        // The array is stored without copying, so later changes to the passed array show up here.
        this.keyHandles = fidoASMPersistenceKeyHandles;

    }


    /**
     * Retrieve the KeyID/Key Handles packets for this registration.
     *
     * @return List of keyHandles.
     */
    public Collection<FidoASMPersistenceKeyHandle> getKeyHandles() {

        // Returns a read-only view over a shallow copy. Later addKeyHandle calls do not change it,
        // but the handle objects are shared.
        return Collections.unmodifiableCollection(Arrays.asList(this.keyHandles.clone()));

    }

    /**
     * Add a key handle to the array.
     *
     * @param keyHandle KeyHandle to be added.
     */
    public void addKeyHandle(FidoASMPersistenceKeyHandle keyHandle){

        // Replaces the array instead of growing it in place, so arrays read earlier keep their old
        // contents. For example, a length of 2 becomes 3, with the new handle at index 2.
        FidoASMPersistenceKeyHandle[] newKeyHandles = Arrays.copyOf(this.keyHandles, this.keyHandles.length + 1);
        newKeyHandles[newKeyHandles.length - 1] = keyHandle;
        this.keyHandles = newKeyHandles;
    }

    /**
     * Retrieve the appID for this registration
     * @return AppID for this registration.
     */
    public String getAppID() {
        return appID;
    }
}
