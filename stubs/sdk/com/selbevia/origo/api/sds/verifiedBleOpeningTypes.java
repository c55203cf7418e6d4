// Stand-in for the Origo (HID) mobile keys SDK: the helper the secured file storage fetches a key's image with
// (its name is the SDK's; the storage imports it as BitmapSource).
package com.selbevia.origo.api.sds;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class verifiedBleOpeningTypes {
    private verifiedBleOpeningTypes() {
    }

    /** Downloads the image of the key [identifier] from [url]. */
    public static Bitmap valueOf(String identifier, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("Image of key " + identifier + ": HTTP " + code);
            try (InputStream stream = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) throw new IOException("Image of key " + identifier + " could not be decoded");
                return bitmap;
            }
        } finally {
            connection.disconnect();
        }
    }
}
