// Stand-in for Google Play services Wallet (not served by the registry): a request for the data of a Google Pay payment.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataRequest {
    final JSONObject json;

    private PaymentDataRequest(JSONObject json) {
        this.json = json;
    }

    /** The request must be a JSON object naming its API version and allowed payment methods. */
    public static PaymentDataRequest fromJson(String json) {
        try {
            JSONObject request = new JSONObject(json);
            request.getInt("apiVersion");
            request.getJSONArray("allowedPaymentMethods");
            return new PaymentDataRequest(request);
        } catch (JSONException e) {
            throw new IllegalArgumentException("PaymentDataRequest is not valid: " + e.getMessage(), e);
        }
    }
}
