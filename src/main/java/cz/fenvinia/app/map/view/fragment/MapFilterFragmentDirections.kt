/*
 * Uninstantiable class with an empty companion object and no navigation actions.
 */
package cz.fenvinia.app.map.view.fragment

class MapFilterFragmentDirections private constructor() {
    companion object
}
