/*
 * Holds a flag that is true when BUILD_TYPE is debug, stage or prod.
 */
package cz.fenvinia.core.model

object AppConstants {

    val isNonReleaseBuild = BuildConfig.BUILD_TYPE in arrayOf("debug", "stage", "prod")
}
