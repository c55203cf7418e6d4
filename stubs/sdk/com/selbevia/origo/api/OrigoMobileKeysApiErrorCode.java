// Stand-in for the Origo (HID) mobile keys SDK: the error codes the stand-in reports.
package com.selbevia.origo.api;

public enum OrigoMobileKeysApiErrorCode {
    ENDPOINT_NOT_SETUP,
    INVALID_INVITATION_CODE,
    INVITATION_CODE_ALREADY_USED,
    KEY_NOT_FOUND
}
