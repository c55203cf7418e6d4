// Stand-in for Google Play services' answers to Firebase Dynamic Links (the host has no Play services): the link
// data Play services puts on an intent it opens is read back as the library does; a long dynamic link
// (https://<domain>/?link=<deep link>&...) resolves to its deep link; any other intent or link has no dynamic
// link, which Play services answers with success and no data. Short links, which only Firebase's servers can
// resolve, are answered the same way; links are never created here.
package stubs.playservices;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

final class DynamicLinks extends FirebaseDynamicLinks {
    private static final String EXTRA_DYNAMIC_LINK_DATA = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA";

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null) return Tasks.forResult(null);
        DynamicLinkData data = SafeParcelableSerializer.deserializeFromIntentExtra(intent, EXTRA_DYNAMIC_LINK_DATA, DynamicLinkData.CREATOR);
        return data != null ? Tasks.forResult(new PendingDynamicLinkData(data)) : getDynamicLink(intent.getData());
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        String deepLink = dynamicLink == null || dynamicLink.isOpaque() ? null : dynamicLink.getQueryParameter("link");
        if (deepLink == null || !deepLink.startsWith("https://")) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(
                new DynamicLinkData(dynamicLink.toString(), deepLink, 0, System.currentTimeMillis(), null, null)));
    }

    @Override
    public DynamicLink.Builder createDynamicLink() {
        throw new UnsupportedOperationException("No dynamic links are created here");
    }
}
