/*
 * Two kinds of outdated-app state: SOFT or HARD.
 */
package cz.fenvinia.app.common.utils

enum class AppOutdateType {
    SOFT, HARD
}
