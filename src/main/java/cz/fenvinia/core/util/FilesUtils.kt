package cz.fenvinia.core.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * Reads files the user picked (content URIs) and formats sizes for the attachment screens. A
 * negative size limit means the limit is not known yet, and nothing is over it.
 */
object FilesUtils {
    private const val KB = 1024L
    private const val MB = KB * KB

    fun encodeToBase64(content: ByteArray): String = Base64.encodeToString(content, Base64.NO_WRAP)

    fun getFileSize(context: Context, fileUrl: String): Long? =
        query(context, fileUrl, OpenableColumns.SIZE)?.toLongOrNull()

    fun getFileName(context: Context, fileUrl: String): String =
        query(context, fileUrl, OpenableColumns.DISPLAY_NAME) ?: Uri.parse(fileUrl).lastPathSegment.orEmpty()

    fun getMimeType(context: Context, fileUrl: String): String? = context.contentResolver.getType(Uri.parse(fileUrl))

    fun readBytes(context: Context, fileUrl: String): ByteArray =
        context.contentResolver.openInputStream(Uri.parse(fileUrl))?.use { it.readBytes() } ?: ByteArray(0)

    fun isOverLimit(maxSizeMb: Int, size: Long): Boolean = maxSizeMb >= 0 && size > maxSizeMb * MB

    fun formatRemainingSize(maxSizeMb: Int, totalSize: Long): String =
        formatFileSize((maxSizeMb * MB - totalSize).coerceAtLeast(0))

    fun formatFileSize(size: Long): String = when {
        size >= MB -> String.format(Locale.ROOT, "%.1f MB", size.toDouble() / MB)
        size >= KB -> String.format(Locale.ROOT, "%.1f kB", size.toDouble() / KB)
        else -> "$size B"
    }

    /** Types given as extensions ("pdf") become MIME types; an empty or unknown list allows all. */
    fun supportedMimeTypes(types: List<*>): Array<String> = types.mapNotNull { type ->
        val name = type?.toString()?.trim()?.lowercase(Locale.ROOT)?.removePrefix(".") ?: return@mapNotNull null
        if ('/' in name) name else MimeTypeMap.getSingleton().getMimeTypeFromExtension(name)
    }.distinct().ifEmpty { listOf("*/*") }.toTypedArray()

    private fun query(context: Context, fileUrl: String, column: String): String? =
        context.contentResolver.query(Uri.parse(fileUrl), arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
}
