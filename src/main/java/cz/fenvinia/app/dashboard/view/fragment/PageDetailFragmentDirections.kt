/*
 * Holds no directions: private constructor and empty companion object only.
 */
package cz.fenvinia.app.dashboard.view.fragment

class PageDetailFragmentDirections private constructor() {
    companion object
}
