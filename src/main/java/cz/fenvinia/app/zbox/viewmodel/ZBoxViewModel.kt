package cz.fenvinia.app.zbox.viewmodel

import android.location.Location

interface ZBoxViewModel {
    fun clearRepository()
    suspend fun isLocationSupported(): Boolean
    suspend fun loadErrorReport()
    suspend fun clearReport()
    /**
     * Accepts null; implementers must cope with a missing location.
     */
    fun setLocation(location: Location?)
}
