/*
 * Logs the same discovery-phase warning as logDiscoveryCapacityError, naming the box whose
 * capacity lookup failed.
 */
package cz.fenvinia.app.zbox.viewmodel

import com.apollographql.apollo.exception.ApolloException

import timber.log.Timber

fun logDiscoveryCapacityErrorRetry(zboxName: String, exception: ApolloException) {
    Timber.w("Failed to get capacity for $zboxName, during discovery phase")
}
