// Stand-in for the Openpath mobile access core: the answer to provisioning, naming the provisioned user.
package com.openpath.mobileaccesscore;

public final class OpenpathProvisionResponse extends OpenpathResponse {
    /** A user provisioned on this device. */
    public static final class User {
        private final String opal;

        User(String opal) {
            this.opal = opal;
        }

        public String getOpal() {
            return opal;
        }
    }

    private final User user;

    OpenpathProvisionResponse(User user, Error error) {
        super(error);
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
