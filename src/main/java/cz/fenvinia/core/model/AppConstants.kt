/*
 * Holds a flag that is true when BUILD_TYPE is debug, stage or prod.
 */
package cz.fenvinia.core.model

import cz.fenvinia.core.BuildConfig

object AppConstants {

    val isNonReleaseBuild = BuildConfig.BUILD_TYPE in arrayOf("debug", "stage", "prod")
}
