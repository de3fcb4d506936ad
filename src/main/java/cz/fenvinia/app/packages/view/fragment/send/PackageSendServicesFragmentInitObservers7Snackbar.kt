/*
 * Backs a delegated variable with the fragment's current snackbar field, so reading or assigning
 * it acts on the fragment itself.
 */
package cz.fenvinia.app.packages.view.fragment.send

import com.google.android.material.snackbar.Snackbar

/**
 * Mutable reference to the fragment's `currentSnackbar` property.
 */
internal class PackageSendServicesFragmentInitObservers7Snackbar(
    private val fragment: PackageSendServicesFragment
) {
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Snackbar? {
        return fragment.currentSnackbar
    }

    /**
     * A null value clears the fragment's snackbar reference.
     */
    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Snackbar?) {
        fragment.currentSnackbar = value
    }
}
