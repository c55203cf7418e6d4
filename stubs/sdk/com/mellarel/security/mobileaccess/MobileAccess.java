// Stand-in for the Gallagher mobile access SDK: registers mobile credentials from invitations and scans for readers.
// Gallagher's cloud is not reached: an invitation URL (http(s)://host/.../<invitation id>[?facility=<name>]
// [&secondFactor=fingerprint|passcode]) is redeemed once and gives a credential derived from it; credentials are kept
// in the app's preferences. Listener calls arrive on the main thread.
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public final class MobileAccess {
    /** The second factor an invitation may demand before its credential is registered. */
    public enum SecondFactorType { FINGERPRINT, PASSCODE }

    /** Hears how a registration goes. */
    public interface RegistrationListener {
        void onSecondFactorRequired(SecondFactorType type);

        void onRegistrationCompleted(MobileCredential credential);

        void onRegistrationFailed(String reason);
    }

    private static final String CREDENTIALS = "credentials";
    private static final String REDEEMED = "redeemedInvitations";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SharedPreferences prefs;
    private Pending pending;
    private boolean scanningRequested;

    private static final class Pending {
        final String invitationId;
        final String facilityName;
        final SecondFactorType secondFactor;
        final RegistrationListener listener;

        Pending(String invitationId, String facilityName, SecondFactorType secondFactor, RegistrationListener listener) {
            this.invitationId = invitationId;
            this.facilityName = facilityName;
            this.secondFactor = secondFactor;
            this.listener = listener;
        }
    }

    public MobileAccess(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("gallagher_mobile_access", Context.MODE_PRIVATE);
    }

    public synchronized void registerCredential(String invitationUrl, RegistrationListener listener) {
        Uri uri = invitationUrl == null ? null : Uri.parse(invitationUrl.trim());
        String scheme = uri == null ? null : uri.getScheme();
        String invitationId = uri == null ? null : uri.getLastPathSegment();
        if (scheme == null || !scheme.matches("https?") || invitationId == null || invitationId.isEmpty()) {
            mainHandler.post(() -> listener.onRegistrationFailed("Invitation URL is not valid: " + invitationUrl));
            return;
        }
        if (prefs.getStringSet(REDEEMED, new HashSet<>()).contains(invitationId)) {
            mainHandler.post(() -> listener.onRegistrationFailed("Invitation " + invitationId + " has already been used"));
            return;
        }
        String facility = uri.getQueryParameter("facility");
        String facilityName = facility != null && !facility.trim().isEmpty() ? facility.trim()
                : "Facility " + invitationId.substring(Math.max(0, invitationId.length() - 4)).toUpperCase(Locale.ROOT);
        String factor = uri.getQueryParameter("secondFactor");
        SecondFactorType secondFactor = null;
        if (factor != null && !factor.isEmpty()) {
            try {
                secondFactor = SecondFactorType.valueOf(factor.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                mainHandler.post(() -> listener.onRegistrationFailed("Second factor '" + factor + "' is not supported"));
                return;
            }
        }
        Pending registration = new Pending(invitationId, facilityName, secondFactor, listener);
        if (secondFactor == null) {
            complete(registration);
        } else {
            pending = registration;
            SecondFactorType type = secondFactor;
            mainHandler.post(() -> listener.onSecondFactorRequired(type));
        }
    }

    /** Answers the second factor the pending registration asked for; null cancels the registration. */
    public synchronized void authenticateSecondFactor(SecondFactorType type) {
        Pending registration = pending;
        if (registration == null) return;
        pending = null;
        if (type == null) {
            mainHandler.post(() -> registration.listener.onRegistrationFailed("Second factor authentication was cancelled"));
        } else if (type != registration.secondFactor) {
            mainHandler.post(() -> registration.listener.onRegistrationFailed("The invitation requires " + registration.secondFactor));
        } else {
            complete(registration);
        }
    }

    public synchronized List<MobileCredential> getMobileCredentials() {
        List<MobileCredential> credentials = new ArrayList<>();
        for (String entry : prefs.getStringSet(CREDENTIALS, new HashSet<>())) {
            int split = entry.indexOf('|');
            credentials.add(new MobileCredential(entry.substring(0, split), entry.substring(split + 1)));
        }
        credentials.sort((a, b) -> a.getId().compareTo(b.getId()));
        return credentials;
    }

    public synchronized void deleteMobileCredential(MobileCredential credential) {
        Set<String> entries = new HashSet<>(prefs.getStringSet(CREDENTIALS, new HashSet<>()));
        entries.remove(credential.getId() + '|' + credential.getFacilityName());
        prefs.edit().putStringSet(CREDENTIALS, entries).apply();
    }

    public synchronized void startScanning() {
        scanningRequested = true;
    }

    public synchronized void stopScanning() {
        scanningRequested = false;
    }

    /** Scanning runs only while asked for and while there is a credential to open with. */
    public synchronized boolean isScanning() {
        return scanningRequested && !prefs.getStringSet(CREDENTIALS, new HashSet<>()).isEmpty();
    }

    private void complete(Pending registration) {
        String id = UUID.nameUUIDFromBytes(registration.invitationId.getBytes(StandardCharsets.UTF_8)).toString();
        MobileCredential credential = new MobileCredential(id, registration.facilityName);
        Set<String> entries = new HashSet<>(prefs.getStringSet(CREDENTIALS, new HashSet<>()));
        entries.add(id + '|' + registration.facilityName);
        Set<String> redeemed = new HashSet<>(prefs.getStringSet(REDEEMED, new HashSet<>()));
        redeemed.add(registration.invitationId);
        prefs.edit().putStringSet(CREDENTIALS, entries).putStringSet(REDEEMED, redeemed).apply();
        mainHandler.post(() -> registration.listener.onRegistrationCompleted(credential));
    }
}
