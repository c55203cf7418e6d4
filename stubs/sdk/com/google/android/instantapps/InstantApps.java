/*
 * Stand-in for Google Play Instant Apps' InstantApps (com.google.android.instantapps:instantapps, which no
 * registry serves), the one member Stripe's payment controller calls: whether the app runs as an instant
 * app, answered by the package manager of the given context.
 */
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
