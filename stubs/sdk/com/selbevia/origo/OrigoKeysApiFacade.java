// Stand-in for the Origo (HID) mobile keys SDK: the facade interface an app implements to hear about endpoint set-up.
package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeys;

public interface OrigoKeysApiFacade {
    void onStartUpComplete();

    void onEndpointSetUpComplete();

    void endpointNotPersonalized();

    boolean isEndpointSetUpComplete();

    OrigoMobileKeys getMobileKeys();
}
