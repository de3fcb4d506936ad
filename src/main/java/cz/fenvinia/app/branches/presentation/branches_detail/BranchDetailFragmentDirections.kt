/*
 * The private constructor and empty companion mean nothing here can be created or called.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

class BranchDetailFragmentDirections private constructor() {
    companion object {
    }
}
