/*
 * Holds no directions; the private constructor means it cannot be instantiated elsewhere.
 */
package cz.fenvinia.app.branches.presentation.gallery

class GalleryFragmentDirections private constructor() {
    companion object
}
