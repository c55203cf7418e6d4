/*
 * Answers an ASM Authenticate request by choosing a stored key and asking the matching
 * authenticator for a signed assertion. The JSON constructor reads the "args" member, and a second
 * constructor takes the parts already built. process looks up the authenticator by index, loads
 * its registrations for the caller, and calls getSelectedRegistration. That method finds the
 * registration for the requested appID, narrows and decrypts its key handles, drops repeated
 * usernames, and lets the user pick one when several remain. The chosen handle feeds a FidoEngine
 * and the silent, PIN or fingerprint authenticator chosen by AAID. Most failures come back as a
 * FidoASMResponse status rather than as an Observable error.
 */
package com.mellarel.security.fidoauthenticators;

import android.content.Context;
import android.content.DialogInterface;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.appcompat.app.AlertDialog;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * ASM Authenticate request.
 */
class FidoASMAuthenticateRequest extends FidoASMRequest {
    /**
     * Logger instance.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FidoASMAuthenticateRequest.class);


    /**
     * Args.
     */
    final FidoASMAuthenticateIn args;


    /**
     * Constructor.
     *
     * @param request Authenticate request.
     *
     * @throws FidoASMException
     */
    FidoASMAuthenticateRequest(final JSONWrapper request) throws FidoASMException {

        super(request);

        // Only the "args" member of the request JSON is parsed here into the authenticate-specific
        // input.
        this.args = new FidoASMAuthenticateIn(request.get("args"));

    }

    /**
     * Process the Authenticate request.
     *
     * @param asm   ASM instance.
     * @param ctx   Context.
     *
     * @return Response.
     */
    @Override
    public Observable<FidoASMResponse> process(final FidoASM asm, final Context ctx, TitleAndDescription titleAndDescription) {

        // Declared final and set only inside the try below, so the anonymous classes further down
        // can capture it.
        final FidoASMAuthenticatorInfo authenticatorInfo;
        Context context = null;

        // A missing context is thrown as FatalError straight to the caller instead of being
        // returned as a status.
        if (ctx != null) {

            context = ctx;

        } else {

            throw new FatalError("context is required for FidoASMAuthenticateRequest");

        }

        try {

            // lookupAuthenticatorInfo rejects a null index with UAF_ASM_STATUS_ERROR and an index
            // outside 0..size-1 with AUTHENTICATOR_DISCONNECTED. With three authenticators, index
            // 3 fails because 3 > 2. The exception's status and response data are passed through
            // unchanged.
            authenticatorInfo = asm.lookupAuthenticatorInfo(this.authenticatorIndex);

        } catch (FidoASMException e) {

            LOG.error("Failed to lookup authenticator", e);

            return Observable.just(new FidoASMResponse(e.statusCode, e.responseData));

        }

        // Registrations are read for the caller ID held by asm and this AAID. An empty array means
        // nothing was registered, which is reported as DISCONNECTED.
        final FidoASMPersistenceAppRegistration[] registrations = asm.getRegistrations(context, authenticatorInfo.aaid);

        if (registrations.length == 0) {

            LOG.error("No registrations found for authenticator" + authenticatorInfo.aaid);

            return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, null));

        }

        // Only an explicitly empty keyIDs array is refused here. A null array passes, and
        // selection then offers every stored key.
        if (authenticatorInfo.isSecondFactorAuthenticator() && this.args.keyIDs != null && this.args.keyIDs.length == 0) {

            LOG.error("Empty keyIDs with a second factor request");

            return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, null));

        }


        // This catch covers only exceptions thrown while the chain is being built, including those
        // from getSelectedRegistration's synchronous part. It does not cover code that runs later
        // inside flatMap on subscription.
        try {
        // context is assigned twice, so it is not effectively final and cannot be captured by the
        // anonymous class. This copy can.
        final Context finalContext = context;
        return getSelectedRegistration(registrations, authenticatorInfo, context, asm)
                .flatMap(new Func1<FidoASMPersistenceKeyHandle,
                        Observable<FidoASMResponse>>() {
            @Override
            public Observable<FidoASMResponse> call(FidoASMPersistenceKeyHandle selectedKeyHandle) {

                final FidoASMPersistenceKeyHandle keyHandle = selectedKeyHandle;

                // A null handle means no registration matched the appID, no entries survived
                // filtering, the dialog was cancelled, or the chosen key ID was not found. If the
                // caller named specific keyIDs, the key is reported as permanently gone; otherwise
                // access is denied.
                if (keyHandle == null) {
                    LOG.error("No valid keyID found");

                    if (args.keyIDs != null && args.keyIDs.length > 0) {
                        return Observable.just(
                                new FidoASMResponse(
                                        FidoASMStatusCode.UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY,
                                        null
                                )
                        );
                    } else {
                        return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, null));
                    }
                }

                final FidoAuthenticatorParams authenticatorParams = Utils.getAuthenticatorParams(authenticatorInfo.aaid);

                if (authenticatorParams == null) {

                    LOG.error("No authenticator params found - invalid AAID");

                    return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, null));

                }

                // Stored key IDs are encoded text, and the engine needs the raw bytes.
                final byte[] keyIDBytes = Base64.decodeBase64(keyHandle.getKeyID());

                final FidoEngine engine;

                try {

                    // The engine is bound to this request's final challenge and the selected key
                    // ID, with the label "Auth". The exact class check means only
                    // KeyPermanentlyInvalidatedException itself maps to
                    // KEY_DISAPPEARED_PERMANENTLY. Any other GeneralSecurityException, including a
                    // subclass, becomes ACCESS_DENIED.
                    engine = new FidoEngine(finalContext, authenticatorParams, (args.finalChallenge), keyIDBytes, "Auth");

                } catch (GeneralSecurityException e) {

                    LOG.error("Failed to initialize FidoEngine", e);

                    if (e.getClass() == KeyPermanentlyInvalidatedException.class) {
                        return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY, null));
                    }

                    return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, null));

                }

                // This check runs for every AAID, including the silent one, which does not use the
                // title.
                if(titleAndDescription == null) {
                    LOG.error("Title and description not passed for registration request");
                    return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null));
                }

                final Observable<String> assertion;

                // These AAIDs match the three authenticators built in FidoASM. Only the PIN call
                // is wrapped, so only its synchronous exceptions become UAF_ASM_STATUS_ERROR here.
                switch (authenticatorInfo.aaid) {

                    case "0041#A003":

                        assertion = FidoSilentAuthenticator.authenticate(engine, keyHandle, asm, args.appID);

                        break;

                    case "0041#A006":

                        try {

                            assertion = FidoPinAuthenticator.authenticate(engine, keyHandle, asm, titleAndDescription, args.appID);

                        } catch (Exception e) {

                            LOG.error("Failed to authenticate", e);
                            return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null));

                        }

                        break;

                    case "0041#A004":

                        assertion = FidoFingerprintAuthenticator.authenticate(engine, keyHandle, asm, titleAndDescription, args.appID);

                        break;

                    default:

                        LOG.error("No valid authenticator found with that AAID");

                        return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null));

                }

                // Each assertion string becomes an OK response carrying FidoASMAuthenticateOut
                // with the "UAFV1TLV" scheme, serialised to JSON. onErrorReturn turns stream
                // errors into a status response, so this inner stream does not end in an error.
                return assertion
                        .map(new Func1<String, FidoASMResponse>() {
                            @Override
                            public FidoASMResponse call(String assertion) {
                                return new FidoASMResponse(
                                        FidoASMStatusCode.UAF_ASM_STATUS_OK,
                                        new FidoASMAuthenticateOut(assertion, "UAFV1TLV").toJson()
                                );
                            }
                        })
                        .onErrorReturn(new Func1<Throwable, FidoASMResponse>() {
                            @Override
                            public FidoASMResponse call(Throwable throwable) {
                                // The cause is checked before the exception's own type. A
                                // FidoASMException wrapping a GeneralSecurityException therefore
                                // yields ACCESS_DENIED, not its own status code.
                                if (throwable.getCause() instanceof GeneralSecurityException) {

                                    // Key store failure
                                    return new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, null);

                                } else if (throwable instanceof FidoASMException) {

                                    return new FidoASMResponse(((FidoASMException) throwable).statusCode, null);

                                } else {

                                    LOG.error("Unexpected error from Authenticator.authenticate", throwable);

                                    return new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null);

                                }
                            }
                        });
            }
        });
        }catch(Exception e){
            LOG.error("Failed to process authenticate request", e);
            return Observable.just(new FidoASMResponse(FidoASMStatusCode.UAF_ASM_STATUS_ERROR, null));


        }
    }

    /**
     * Returns the decrypted keyID and username of user-selected keyID if necessary.
     *
     */
    private Observable<FidoASMPersistenceKeyHandle> getSelectedRegistration(
            final FidoASMPersistenceAppRegistration[] registrations,
            final FidoASMAuthenticatorInfo authenticatorInfo,
            final Context context,
            final FidoASM asm) throws Exception {

        // The first registration whose stored appID equals args.appID wins. equals is called on
        // the stored value, so a null args.appID simply matches nothing.
        FidoASMPersistenceAppRegistration correctRegistration = null;

        for(FidoASMPersistenceAppRegistration registration : registrations) {

            if(registration.getAppID().equals(args.appID)) {
                correctRegistration = registration;
                break;
            }
        }

        if(correctRegistration == null) {
            LOG.error("No registration found with matching appID");
            // This emits a single null, which process turns into a failure status.
            return Observable.just(null);
        }

        // A single stored handle is used directly when no keyIDs are requested. That skips the
        // keyIDs filter, authenticateIfRequired and the prompt.
        if(correctRegistration.keyHandles.length == 1 && (args.keyIDs == null || args.keyIDs.length == 0)){
            return Observable.just(correctRegistration.keyHandles[0]);
        }

        final FidoASMPersistenceKeyHandle[] usableAndSelectedKeyHandles;

        // If a non-empty list is provided, use those the user has specified
        if (args.keyIDs != null && args.keyIDs.length > 0) {

            // Matching follows the stored order, and the break keeps each stored handle at most
            // once. Requested IDs that are not stored are ignored. For example, stored [A,B,C]
            // with requested [C,A,X] gives [A,C].
            final List<FidoASMPersistenceKeyHandle> tempKeyHandles = new ArrayList<>();

            for (FidoASMPersistenceKeyHandle storedKeyHandle : correctRegistration.keyHandles) {

                for (String selectedKeyIDFromUser : args.keyIDs) {

                    if (storedKeyHandle.getKeyID().equals(selectedKeyIDFromUser)) {

                        tempKeyHandles.add(storedKeyHandle);
                        break;

                    }

                }

            }

            FidoASMPersistenceKeyHandle[] tempArray = new FidoASMPersistenceKeyHandle[tempKeyHandles.size()];
            usableAndSelectedKeyHandles =  tempKeyHandles.toArray(tempArray);

        } else {

            // If no list is provided, allow user to select from all their stored keyIDs
            usableAndSelectedKeyHandles = correctRegistration.keyHandles;

        }

        final KeyIDAndUsername[] fullyDecryptedKeyAndUsernames;

        // Each authenticator decrypts its own handle packets into key ID and username pairs, and
        // any other AAID stops processing with FatalError.
        switch (authenticatorInfo.aaid) {

            case "0041#A003":

                fullyDecryptedKeyAndUsernames =
                        FidoSilentAuthenticator.getDecryptedKeyAndUsernames(usableAndSelectedKeyHandles);

                break;

            case "0041#A006":

                fullyDecryptedKeyAndUsernames =
                        FidoPinAuthenticator.getDecryptedKeyAndUsernames(usableAndSelectedKeyHandles);

                break;

            case "0041#A004":

                fullyDecryptedKeyAndUsernames =
                        FidoFingerprintAuthenticator.getDecryptedKeyAndUsernames(usableAndSelectedKeyHandles);

                break;

            default:

                throw new FatalError("Non-GGL aaid received");

        }

        final KeyIDAndUsername[] finalDistinctUsernameArray;

        List<KeyIDAndUsername> finalDistinctUsernameList = new ArrayList<>();

        // Arrays.asList is a view over the decrypted array, so reversing it reorders that array in
        // place. Reversing makes the last stored entry for each username the one kept. For
        // example, [(k1,alice),(k2,bob),(k3,alice)] reverses to [(k3,alice),(k2,bob),(k1,alice)],
        // and the loop keeps k3 for alice and k2 for bob.
        List<KeyIDAndUsername> reverseOrderKeyIDAndUsernames = Arrays.asList(fullyDecryptedKeyAndUsernames);
        Collections.reverse(reverseOrderKeyIDAndUsernames);

        usernameLoop:
        for (KeyIDAndUsername possiblyDistinctKeyIDAndUsername : reverseOrderKeyIDAndUsernames) {

            for (KeyIDAndUsername listStoredKeyAndUsername : finalDistinctUsernameList) {

                if (possiblyDistinctKeyIDAndUsername.getUsername().equals(listStoredKeyAndUsername.getUsername())) {

                   continue usernameLoop;

                }

            }

            finalDistinctUsernameList.add(possiblyDistinctKeyIDAndUsername);

        }

        // The order here, newest stored first, is the order the dialog lists the usernames.
        finalDistinctUsernameArray = finalDistinctUsernameList.toArray(new KeyIDAndUsername[finalDistinctUsernameList.size()]);

        final FidoASMPersistenceAppRegistration finalRegistration = correctRegistration;

        // authenticateIfRequired is given the registration's first stored handle, not the selected
        // one, and runs before any prompt. The chooser runs once for each item it emits, so
        // completing with no item produces no selection and no response.
        return authenticateIfRequired(context, correctRegistration.keyHandles[0], asm, authenticatorInfo, args.appID)
                .flatMap(new Func1<Void, Observable<FidoASMPersistenceKeyHandle>>() {
                    @Override
                    public Observable<FidoASMPersistenceKeyHandle> call(Void aVoid) {
                        // The chosen entry is matched back by key ID against all of the
                        // registration's handles, not only the filtered ones. If nothing matches,
                        // null is returned.
                        return getChosenKeyID(finalDistinctUsernameArray, context)
                                .map(new Func1<KeyIDAndUsername, FidoASMPersistenceKeyHandle>() {
                                    @Override
                                    public FidoASMPersistenceKeyHandle call(KeyIDAndUsername chosenKeyAndUsername) {
                                        if (chosenKeyAndUsername == null) {
                                            return null;
                                        }
                                        for (FidoASMPersistenceKeyHandle keyHandle : finalRegistration.getKeyHandles()) {
                                            if (keyHandle.getKeyID().equals(chosenKeyAndUsername.getKeyID())) {

                                                return keyHandle;
                                            }
                                        }
                                        return null;
                                    }
                                });
                    }
                });
    }

    /**
     * A single entry is returned without prompting. No entries emits null. Any other count opens
     * a dialog listing the usernames.
     */
    private Observable<KeyIDAndUsername> getChosenKeyID(final KeyIDAndUsername[] keyIDAndUsernames, final Context context) {
        // An empty list emits null, which process reports as a failure.
        if (keyIDAndUsernames.length == 0) {
            return Observable.just(null);
        }
        if (keyIDAndUsernames.length == 1)    {
            return Observable.just(keyIDAndUsernames[0]);
        }else {
            // The dialog is built and shown each time the Observable is subscribed, so every
            // resubscription opens a new dialog. The context must be one that can show a dialog,
            // on a thread that can show UI.
            return Observable.create(
                    new Observable.OnSubscribe<KeyIDAndUsername>(){
                @Override
                public void call(final Subscriber<? super KeyIDAndUsername> subscriber) {

                    List<String> usernameList = new ArrayList<>();

                    for (KeyIDAndUsername keyAndUsername : keyIDAndUsernames) {
                        usernameList.add(keyAndUsername.getUsername());
                    }

                    // Positions in usernameArray equal positions in keyIDAndUsernames, and the
                    // click handler depends on that.
                    String[] usernameArray = usernameList.toArray(new String[usernameList.size()]);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setItems(usernameArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichKey) {

                                    // whichKey indexes the same array the names were built from,
                                    // so positions line up. Cancelling the dialog without choosing
                                    // emits null, which process reports as a failure status.
                                    subscriber.onNext(keyIDAndUsernames[whichKey]);
                                    subscriber.onCompleted();

                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                // Dismissing the dialog without choosing still completes the
                                // stream, emitting null first.
                                public void onCancel(DialogInterface dialog) {
                                    subscriber.onNext(null);
                                    subscriber.onCompleted();
                                }
                            })
                            .setTitle("Select Username");

                    AlertDialog dialog = builder.create();

                    dialog.show();

                }

            });

        }
    }


    /**
     * Builds the request directly under the "Authenticate" operation name, with args already
     * parsed, instead of reading them from JSON.
     */
    FidoASMAuthenticateRequest(FidoVersion version, int authenticatorIndex, FidoASMAuthenticateIn args,
                               FidoExtension[] exts) {

        super("Authenticate", version, authenticatorIndex, exts);
        this.args = args;

    }
}
