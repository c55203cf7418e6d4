// Stand-in for the Openpath mobile access core: the answer to syncing the current user.
package com.openpath.mobileaccesscore;

public final class OpenpathSyncUserResponse extends OpenpathResponse {
    OpenpathSyncUserResponse(Error error) {
        super(error);
    }
}
