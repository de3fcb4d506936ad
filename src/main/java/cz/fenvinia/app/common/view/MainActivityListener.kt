package cz.fenvinia.app.common.view

/**
 * Implemented by the host; setBottomNavHidden(true) hides the bottom navigation.
 */
interface MainActivityListener {

    fun onRetry()

    /** Shows the bottom navigation; the host does that in onRetry. */
    fun showBottomNavigation() = onRetry()

    fun onNavigationUp()

    fun setBottomNavHidden(hide: Boolean)

    /** Shows the bottom navigation with the tab of the screen (the bar marks the tab of the shown destination). */
    fun selectItem(itemId: Int) = showBottomNavigation()
}
