// Stand-in for the Openpath mobile access core: the answer to unprovisioning a user.
package com.openpath.mobileaccesscore;

public final class OpenpathUnprovisionResponse extends OpenpathResponse {
    OpenpathUnprovisionResponse(Error error) {
        super(error);
    }
}
