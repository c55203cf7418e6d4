// Stand-in for the Gallagher mobile access SDK: an error that means the SDK's own data is broken.
package com.mellarel.security.mobileaccess;

public class FatalError extends RuntimeException {
    public FatalError(String message) {
        super(message);
    }
}
