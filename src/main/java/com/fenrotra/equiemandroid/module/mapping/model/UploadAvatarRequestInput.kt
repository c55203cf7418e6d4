/*
 * Groups the target URL, MIME type and local content Uri for one upload.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import android.net.Uri

data class UploadAvatarRequestInput(
    val urlToUpload: String,
    val mimeType: String,
    val fileUri: Uri,
)
