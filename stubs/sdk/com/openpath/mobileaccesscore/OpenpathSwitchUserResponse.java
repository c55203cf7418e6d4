// Stand-in for the Openpath mobile access core: the answer to switching to a provisioned user.
package com.openpath.mobileaccesscore;

public final class OpenpathSwitchUserResponse extends OpenpathResponse {
    OpenpathSwitchUserResponse(Error error) {
        super(error);
    }
}
