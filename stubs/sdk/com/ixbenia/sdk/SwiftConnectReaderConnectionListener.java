// Stand-in for the SwiftConnect SDK: hears BLE reader connections (the Origo listener under SwiftConnect's name).
package com.ixbenia.sdk;

import com.selbevia.origo.api.ble.OrigoReaderConnectionListener;

public interface SwiftConnectReaderConnectionListener extends OrigoReaderConnectionListener {
}
