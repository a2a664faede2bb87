/*
 * Copies a raw resource, by default the certificate at getCaAssetId, into local storage as a file
 * named after the resource's entry name with a ".pem" suffix. The two-argument copy works out the
 * destination and copies only if no file is there yet. The three-argument copy opens both streams
 * and streams the bytes in fixed-size chunks. It closes both streams in every case.
 */
package net.dorrilin.rewrite.util

import android.content.Context
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import net.dorrilin.broward.R
import net.dorrilin.rewrite.StorageUtil

object BbCertificateUtil {
    val getCaAssetId: Int
        get() = R.raw.cacert

    private const val CERTIFICATE_EXTENSION = ".pem"

    fun getDestCaFile(context: Context, assetId: Int): File {
        // The entry name has no package or type prefix, so R.raw.cacert becomes "cacert" and the
        // file "cacert.pem".
        val resourceId = context.resources.getResourceEntryName(assetId)
        return File(StorageUtil.getLocalStoragePath(context), resourceId + CERTIFICATE_EXTENSION)
    }

    @Throws(IOException::class)
    fun copy(context: Context, assetId: Int): File {
        // Only existence is checked, so a changed resource is not copied over a file already
        // present.
        val caDest = getDestCaFile(context, assetId)

        // Don't copy if we've already copied
        if (!caDest.exists()) {
            copy(context, assetId, caDest)
        }

        return caDest
    }

    @Throws(IOException::class)
    fun copy(context: Context, assetId: Int, caDest: File) {
        var input: InputStream? = null
        var out: OutputStream? = null
        try {
            input = context.resources.openRawResource(assetId)
            // FileOutputStream truncates any existing destination before writing.
            out = FileOutputStream(caDest)
            copy(input, out)
        } catch (e: Throwable) {
            // The rethrow passes the original exception on unchanged, and the finally block still
            // closes both streams.
            throw e
        } finally {
            closeQuietly(input)
            closeQuietly(out)
        }
    }

    @Throws(IOException::class)
    private fun copy(input: InputStream, out: OutputStream) {
        val buffer = ByteArray(8192)
        var read: Int
        // The also block stores the count before it is compared, so the loop stops at -1. For
        // example, a 20000-byte resource writes 8192, 8192 and then 3616 bytes.
        while (input.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    /**
     * Close failures are printed rather than thrown, so the copy's own result or exception is not
     * replaced.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignore: IOException) {
                ignore.printStackTrace()
            }
        }
    }
}
