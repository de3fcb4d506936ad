/*
 * Holds no navigation actions: the private constructor blocks instances and the companion is
 * empty.
 */
package cz.fenvinia.app.packages.view.fragment

class PackageListFragmentDirections private constructor() {
    companion object
}
