/*
 * Each onResume asks the subclass through shouldShowBottomNavigation and, only when it returns
 * true, calls mMainActivityListener.showBottomNavigation; a false result does not hide it.
 */
package cz.fenvinia.app.common.view.fragment

abstract class BaseBottomNavigationFragment : BaseFragment() {
    override fun onResume() {
        super.onResume()
        if (shouldShowBottomNavigation()) {
            mMainActivityListener.showBottomNavigation()
        }
    }

    protected abstract fun shouldShowBottomNavigation(): Boolean
}
