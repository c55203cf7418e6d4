/*
 * Creates uniquely named temporary picture files in the app's external pictures directory and
 * turns them into content URIs through a FileProvider whose authority is the package name plus
 * ".fileprovider". A caller creates the file first, then passes it to uriForPictureFile.
 */
package com.fenrotra.equiemandroid.module.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.UUID

class FileUtil {

    fun createTempPictureFile(context: Context, extension: String = ".jpg"): File? {
        val actualExtension = if (extension.startsWith(".")) extension else ".$extension"
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            return File.createTempFile("avatar_${UUID.randomUUID()}_", actualExtension, directory)
        } catch (e: IOException) {
            Log.e("FileUtil", e.localizedMessage ?: "")
        }
        // Reached only when creation threw an IOException, which has already been logged.
        return null
    }

    fun uriForPictureFile(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
