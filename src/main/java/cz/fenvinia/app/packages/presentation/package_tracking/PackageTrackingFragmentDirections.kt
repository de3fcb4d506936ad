/*
 * Has no navigation actions; the private constructor blocks creating instances.
 */
package cz.fenvinia.app.packages.presentation.package_tracking

class PackageTrackingFragmentDirections private constructor() {
    companion object {}
}
