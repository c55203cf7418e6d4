// Stand-in for Google Play Instant Apps (com.google.android.instantapps:instantapps, which no registry here
// serves): the one member Stripe calls, answered from the package manager, which knows whether this app runs
// as an instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
