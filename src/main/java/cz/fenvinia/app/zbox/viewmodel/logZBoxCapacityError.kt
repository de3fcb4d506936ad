/*
 * Logs a failed capacity fetch after a size change, staying silent when the cause is an I/O error.
 */
package cz.fenvinia.app.zbox.viewmodel

import com.apollographql.apollo.exception.ApolloException

import java.io.IOException

import timber.log.Timber

fun logZBoxCapacityError(exception: ApolloException) {
    if (exception.cause !is IOException) {
        Timber.w("Failed to get Z-Box capacity after change size")
        Timber.d(exception.cause)
    }
}
