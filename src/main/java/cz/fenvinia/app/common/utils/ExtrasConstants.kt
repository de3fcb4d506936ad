/*
 * Holds one private intent-extra key, reachable only inside this object.
 */
package cz.fenvinia.app.common.utils

object ExtrasConstants {
    private const val LOCKER_ID_EXTRA_KEY = "extras_zbox_locker_id"
}
