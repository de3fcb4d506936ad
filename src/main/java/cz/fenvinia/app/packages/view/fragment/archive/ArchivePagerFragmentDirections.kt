/*
 * The private constructor and empty companion expose no instances or actions.
 */
package cz.fenvinia.app.packages.view.fragment.archive

class ArchivePagerFragmentDirections private constructor() {

    companion object {
    }
}
