/*
 * Navigation directions holder for UpdateFragment that defines no actions and cannot be
 * instantiated.
 */
package cz.fenvinia.app.dashboard.view.fragment

class UpdateFragmentDirections private constructor() {
    companion object
}
