// Stand-in for the Openpath mobile access core: the answer to a request on an entry (unlock, override, lockdown).
package com.openpath.mobileaccesscore;

public final class OpenpathRequestResponse extends OpenpathResponse {
    private final String itemId;
    private final int statusCode;

    OpenpathRequestResponse(String itemId, int statusCode, Error error) {
        super(error);
        this.itemId = itemId;
        this.statusCode = statusCode;
    }

    public String getItemId() {
        return itemId;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
