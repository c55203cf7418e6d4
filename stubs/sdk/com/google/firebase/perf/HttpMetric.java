// Stand-in for Firebase Performance Monitoring (not served by the registry): one HTTP request's metric, timed from
// start to stop and written to the Android log when it stops.
package com.google.firebase.perf;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpMetric {
    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long requestPayloadSize = -1;
    private long responsePayloadSize = -1;
    private String responseContentType;
    private int httpResponseCode;
    private long startedAt = -1;

    HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public void setResponseContentType(String contentType) {
        responseContentType = contentType;
    }

    public void setHttpResponseCode(int code) {
        httpResponseCode = code;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /** A metric that was never started records nothing. */
    public void stop() {
        if (startedAt < 0) return;
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        if (Log.isLoggable("FirebasePerf", Log.DEBUG)) {
            Log.d("FirebasePerf", httpMethod + " " + url + " -> " + httpResponseCode + " in " + duration + " ms, sent "
                    + requestPayloadSize + " B, received " + responsePayloadSize + " B (" + responseContentType + ") " + attributes);
        }
    }
}
