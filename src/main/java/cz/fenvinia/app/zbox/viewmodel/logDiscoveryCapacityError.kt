/*
 * Logs a warning naming the box whose capacity lookup failed during the discovery phase.
 */
package cz.fenvinia.app.zbox.viewmodel

import com.apollographql.apollo.exception.ApolloException

import timber.log.Timber

fun logDiscoveryCapacityError(zboxName: String, exception: ApolloException) {
    Timber.w("Failed to get capacity for $zboxName, during discovery phase")
}
