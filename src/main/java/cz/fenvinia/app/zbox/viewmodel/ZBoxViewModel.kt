/*
 * Declares the flow calls, including door check and location, that ZBox view models implement.
 */
package cz.fenvinia.app.zbox.viewmodel

import android.location.Location

interface ZBoxViewModel {
    fun clearRepository()
    suspend fun checkIsDoorStillOpen(): Boolean
    suspend fun openZBox()
    suspend fun restartFlow()
    fun setLocation(location: Location?)
}
