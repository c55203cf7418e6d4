// Stand-in for the Origo (HID) mobile keys SDK: opening by tapping the phone near a reader.
package com.selbevia.origo.api.ble;

import android.content.Context;

public final class OrigoTapOpeningTrigger extends OrigoOpeningTrigger {
    public OrigoTapOpeningTrigger(Context context) {
    }
}
