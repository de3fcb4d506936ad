/*
 * Finds the activity's NavController through the nav_host_fragment container, giving null when no
 * NavHostFragment sits there.
 */
package cz.fenvinia.app.common.extensions

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cz.fenvinia.app.R

fun FragmentActivity.findNavController(): NavController? {
    return (this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
}

/**
 * Same result as findNavController, null included.
 */
fun FragmentActivity.findNavControllerOrNull(): NavController? = findNavController()
