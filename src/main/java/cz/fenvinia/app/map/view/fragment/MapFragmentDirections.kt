/*
 * Holds no navigation actions, and the private constructor blocks outside instantiation.
 */
package cz.fenvinia.app.map.view.fragment

class MapFragmentDirections private constructor() {
    companion object {
    }
}
