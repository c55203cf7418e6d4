/*
 * Caches bitmaps as files encrypted with EncryptedFile under an AES256-GCM MasterKey, in a private
 * app directory whose name comes from decodePairs. Each public method first maps the caller's
 * identifier to a file name through identityToFileName. It then either lists the directory
 * (containsFile, deleteFile, clearAll, deleteAllExcept) or opens an encrypted stream over that
 * file (loadBitmap, storeBitmap). storeBitmap calls containsFile first and writes only when no
 * file of that name is listed. Security and I/O failures are rethrown as OrigoMobileKeysException
 * carrying a matching OrigoSecuredFileStorageErrorCode.
 */
package com.selbevia.origo.api.sds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.verifiedBleOpeningTypes as BitmapSource
import com.selbevia.origo.e.valueOf as FileNameMapper

import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * SecuredFileStorage is used to cache application files, ensuring
 * that these files are stored securely.
 */
class SecuredFileStorage(private val context: Context) {

    companion object {

        /**
         * Source characters for decodeXor, read starting at the given offset; offset plus length
         * must stay within its size.
         */
        private val xorTable = CharArray(0)
        /**
         * Multiplied by the character position in decodeXor, so each position gets its own key
         * term; the Long product may wrap, and only its low bits survive the later
         * toInt().toChar().
         */
        private const val XOR_FACTOR = 4818870981558797315L
        /**
         * Side length of the square pairTable grid, read through .code, so rows and columns both
         * range from 0 to 6.
         */
        private const val PAIR_TABLE_SIZE = '\u0007'
        private val pairTable = CharArray(0)

        /**
         * Every cached file lives in this private directory, and encryptedFile builds its path
         * from the same decodePairs call, so the two must change together.
         */
        private fun storageDir(context: Context): File =
            File(context.getDir(decodePairs(16, 44, ""), Context.MODE_PRIVATE).absolutePath)

        private fun isMissingFileError(ioException: IOException): Boolean {
            // A null message yields false through the elvis return; otherwise the message is
            // searched for the decoded marker text.
            return ioException.message?.contains(decodePairs(18, 31, "")) ?: return false
        }

        /**
         * All methods derive stored names through this one function, so changing it leaves files
         * that were already written unreachable by their identifiers.
         */
        private fun identityToFileName(identifier: String): String =
            FileNameMapper.OrigoDeviceEligibilityCallback(identifier)

        // Decodes an obfuscated string by XOR-ing a slice of the table with a position-dependent key.
        private fun decodeXor(key: Int, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each char is the table char at index+offset, XORed with index*XOR_FACTOR and
                // with key, then truncated to 16 bits; at index 0 the position term is 0, so only
                // key applies.
                chars[index] = (xorTable[index + offset].code.toLong() xor (index * XOR_FACTOR) xor key.toLong())
                    .toInt().toChar()
            }
            // Interning returns the pooled instance, so repeated decodes of the same value share
            // one String.
            return String(chars).intern()
        }

        // Decodes an obfuscated string by substituting character pairs through a square lookup table.
        private fun decodePairs(length: Int, shift: Int, encoded: String): String {
            val input = encoded.toCharArray()
            val table = pairTable
            val size = PAIR_TABLE_SIZE.code
            val output = CharArray(length)
            var pairedLength = length
            // An odd length leaves the last char unpaired, so it is only shifted; for length 5,
            // pairedLength is 4 and output[4] = input[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                var index = 0
                while (index < pairedLength) {
                    val first = input[index].code
                    val second = input[index + 1].code
                    // Identical pairs skip the table and are only shifted down.
                    if (first == second) {
                        output[index] = (first - shift).toChar()
                        output[index + 1] = (second - shift).toChar()
                    } else {
                        // Each char code splits into row = code / size and column = code % size;
                        // with size 7, code 23 gives row 3 and column 2.
                        var firstRow = first / size
                        var firstColumn = first % size
                        var secondRow = second / size
                        var secondColumn = second % size
                        // Same column: both rows step back one, and the +size-1 modulo wraps row 0
                        // to row 6.
                        if (firstColumn == secondColumn) {
                            firstRow = (firstRow + size - 1) % size
                            secondRow = (secondRow + size - 1) % size
                            output[index] = table[firstRow * size + firstColumn]
                            output[index + 1] = table[secondRow * size + secondColumn]
                        } else if (firstRow == secondRow) {
                            firstColumn = (firstColumn + size - 1) % size
                            secondColumn = (secondColumn + size - 1) % size
                            output[index] = table[firstRow * size + firstColumn]
                            output[index + 1] = table[secondRow * size + secondColumn]
                        } else {
                            // Different rows and columns: the columns are swapped, taking the
                            // other two corners of the rectangle.
                            output[index] = table[firstRow * size + secondColumn]
                            output[index + 1] = table[secondRow * size + firstColumn]
                        }
                    }
                    index += 2
                }
            }
            // The final XOR with 0x359a covers every position, including the unpaired last char.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output).intern()
        }
    }

    /**
     * The alias passed to the Builder selects the keystore key, so instances that use the same
     * alias share one key and can read each other's files.
     */
    private val masterKey: MasterKey = MasterKey.Builder(context, decodeXor(13874, 30, 7))
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    @Throws(OrigoMobileKeysException::class)
    fun containsFile(identifier: String): Boolean {
        return try {
            val fileName = identityToFileName(identifier)
            val files = storageDir(context).listFiles() ?: return false
            for (file in files) {
                if (file.name == fileName) {
                    return true;
                }
            }
            false
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message
            )
        } catch (ioe: IOException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR, errorMessage = ioe.message
            )
        }
    }

    /**
     * A missing file yields null rather than an exception; BitmapFactory also returns null when
     * the decrypted data is not a decodable image.
     */
    fun loadBitmap(identifier: String): Bitmap? {
        return try {
            val stream = encryptedFile(identityToFileName(identifier)).openFileInput()
            return BitmapFactory.decodeStream(stream)
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message
            )
        } catch (ioe: IOException) {
            if (isMissingFileError(ioe)) {
                return null
            }
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR, errorMessage = ioe.message
            )
        }
    }

    /**
     * Only PNG and JPEG pass the format check, and its rejection is thrown before the try, so the
     * catch blocks below never rewrap it.
     */
    fun storeBitmap(identifier: String, url: String, compressFormat: Bitmap.CompressFormat) {

        if (compressFormat != Bitmap.CompressFormat.PNG
            && compressFormat != Bitmap.CompressFormat.JPEG
        ) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_FILE_NOT_SUPPORTED_ERROR,
                errorMessage = decodeXor(18095, 26, 37)
            )
        }

        try {
            if (!containsFile(identifier)) {
                // The bitmap is obtained from BitmapSource only when containsFile found no file,
                // then compressed at quality 100 into the encrypted stream.
                val bitmap = BitmapSource.valueOf(identifier, url)
                val stream = encryptedFile(identityToFileName(identifier)).openFileOutput()
                bitmap.compress(compressFormat, 100, stream)
                stream.flush()
                stream.close()
            }
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message,
            )
        } catch (ioe: IOException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR, errorMessage = ioe.message,
            )
        } catch (e: Exception) {
            // Any other exception, such as one raised by BitmapSource, is reported as a network
            // error; the catches above take security and I/O failures first.
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_NETWORK_ERROR, errorMessage = e.message
            )
        }
    }

    /**
     * Returns File.delete's result for the first entry whose name matches; if the directory can't
     * be listed or nothing matches it returns true, so an absent file counts as deleted.
     */
    fun deleteFile(identifier: String): Boolean {
        return try {
            val fileName = identityToFileName(identifier)
            val files = storageDir(context).listFiles()
            files?.let {
                for (file in files) {
                    if (file.name == fileName) {
                        return file.delete()
                    }
                }
            }
            true;
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message
            )
        } catch (ioe: IOException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR, errorMessage = ioe.message
            )
        }
    }

    /**
     * Deletes every entry and then the directory; the individual delete results are not checked,
     * and the method returns true once the loop ends.
     */
    fun clearAll(): Boolean {
        return try {
            val baseDir = storageDir(context)
            val files = baseDir.listFiles()
            files?.let {
                for (file in files) {
                    file.delete()
                }
            }
            // File.delete removes a directory only when it is empty, which is why the entries are
            // deleted first.
            baseDir.delete()
            true
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message
            )
        } catch (ioe: IOException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR, errorMessage = ioe.message
            )
        }
    }

    fun deleteAllExcept(identifiers: List<String>): Boolean {
        // Identifiers are mapped to file names up front, so each listed entry is compared by name
        // against the kept set; an empty list deletes every entry.
        val fileNames = identifiers.map {
            identityToFileName(it)
        }

        try {
            val files = storageDir(context).listFiles()
            files?.let {
                for (file in files) {
                    if (!fileNames.contains(file.name)) {
                        file.delete()
                    }
                }
                return true
            }
            return true;
        } catch (gse: GeneralSecurityException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_SECURITY_ERROR,
                errorMessage = gse.message
            )
        } catch (ioe: IOException) {
            throw OrigoMobileKeysException(
                error = OrigoSecuredFileStorageErrorCode.ORIGO_SDS_IO_ERROR,
                errorMessage = ioe.message
            )
        }
    }

    /**
     * build throws IOException or GeneralSecurityException, which every caller converts into
     * OrigoMobileKeysException; AES256_GCM_HKDF_4KB encrypts the content in 4KB segments keyed
     * from masterKey.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun encryptedFile(fileId: String) = EncryptedFile.Builder(
        context, File(context.getDir(decodePairs(16, 44, ""), Context.MODE_PRIVATE), fileId), masterKey,
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()
}
