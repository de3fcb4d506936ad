/*
 * Deletes folders under the app's cache directory. deleteCacheDirectory first checks that the
 * named subfolder exists and is a directory, then deleteRecursively empties it depth-first and
 * removes it. clearDirectory is an alias for deleteCacheDirectory.
 */
package cz.fenvinia.core.util

import android.content.Context

import java.io.File

import timber.log.Timber

fun deleteCacheDirectory(context: Context, directoryName: String) {
    val directory = File(context.cacheDir, directoryName)
    if (directory.exists() && directory.isDirectory) {
        deleteRecursively(directory)
        Timber.i("The directory $directoryName and its contents have been successfully deleted.")
    } else {
        Timber.i("The directory $directoryName does not exist or is not a directory.")
    }
}

fun deleteRecursively(fileOrDirectory: File) {
    if (fileOrDirectory.isDirectory) {
        fileOrDirectory.listFiles()?.forEach { child ->
            deleteRecursively(child)
        }
    }
    // This runs after the children are deleted because File.delete removes only an empty
    // directory.
    fileOrDirectory.delete()
}

fun clearDirectory(context: Context, directoryName: String) = deleteCacheDirectory(context, directoryName)
