/*
 * Writes the bitmap into a subfolder of the app's cache directory and returns a FileProvider
 * content URI for it, or null when writing throws an IOException; toContentUri is the same call
 * with JPEG at quality 90.
 */
package cz.fenvinia.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

@Suppress("MagicNumber")
fun Bitmap.saveBitmapToCache(
    context: Context,
    authority: String,
    cacheImageDirectoryName: String,
    compressFormat: CompressFormat = CompressFormat.JPEG,
    quality: Int = 90,
): Uri? {
    val imagesFolder = File(context.cacheDir, cacheImageDirectoryName)
    imagesFolder.mkdirs()

    val timestamp = System.currentTimeMillis()
    // Any format other than JPEG and PNG, including the WEBP variants, gets the webp extension.
    val extension = when (compressFormat) {
        CompressFormat.JPEG -> "jpg"
        CompressFormat.PNG -> "png"
        else -> "webp"
    }
    val filename = "image_$timestamp.$extension"
    val file = File(imagesFolder, filename)
    try {
        Timber.i("Starting to save camera image to file: $file")
        FileOutputStream(file).use { out ->
            this.compress(compressFormat, quality, out)
            out.flush()
        }
        // authority must match a FileProvider whose paths cover this cache subfolder, or
        // getUriForFile throws, and that exception is not caught here.
        return FileProvider.getUriForFile(context, authority, file)
    } catch (e: IOException) {
        Timber.d(e)
    }
    return null
}

fun Bitmap.toContentUri(context: Context, authority: String, cacheImageDirectoryName: String): Uri? =
    saveBitmapToCache(context, authority, cacheImageDirectoryName)
