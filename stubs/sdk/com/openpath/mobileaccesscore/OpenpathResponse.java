// Stand-in for the Openpath mobile access core: the answer to a request, with its error if it failed.
package com.openpath.mobileaccesscore;

public class OpenpathResponse {
    /** Why a request failed. */
    public static final class Error {
        private final String message;
        private final int code;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }

    private final Error error;

    OpenpathResponse(Error error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public Error getError() {
        return error;
    }
}
