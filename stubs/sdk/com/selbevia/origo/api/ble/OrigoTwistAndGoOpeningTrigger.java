// Stand-in for the Origo (HID) mobile keys SDK: opening by twisting the phone near a reader.
package com.selbevia.origo.api.ble;

import android.content.Context;

public final class OrigoTwistAndGoOpeningTrigger extends OrigoOpeningTrigger {
    public OrigoTwistAndGoOpeningTrigger(Context context) {
    }
}
