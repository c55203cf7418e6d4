// Stand-in for the Origo (HID) mobile keys SDK: error codes of the SDK's secured file storage.
package com.selbevia.origo.api.sds;

public enum OrigoSecuredFileStorageErrorCode {
    ORIGO_SDS_SECURITY_ERROR,
    ORIGO_SDS_IO_ERROR,
    ORIGO_SDS_FILE_NOT_SUPPORTED_ERROR,
    ORIGO_SDS_NETWORK_ERROR
}
