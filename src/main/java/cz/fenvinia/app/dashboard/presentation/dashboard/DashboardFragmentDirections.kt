/*
 * Holds no navigation actions; the private constructor and empty companion allow no instances.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

class DashboardFragmentDirections private constructor() { companion object }
