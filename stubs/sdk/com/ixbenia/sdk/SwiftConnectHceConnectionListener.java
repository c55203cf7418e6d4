// Stand-in for the SwiftConnect SDK: hears HCE (NFC) reader sessions (the Origo listener under SwiftConnect's name).
package com.ixbenia.sdk;

import com.selbevia.origo.api.hce.OrigoHceConnectionListener;

public interface SwiftConnectHceConnectionListener extends OrigoHceConnectionListener {
}
