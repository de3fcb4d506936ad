package cz.fenvinia.app.common.view

/**
 * Implemented by the host; setBottomNavHidden(true) hides the bottom navigation.
 */
interface MainActivityListener {

    fun onRetry()

    fun onNavigationUp()

    fun setBottomNavHidden(hide: Boolean)
}
