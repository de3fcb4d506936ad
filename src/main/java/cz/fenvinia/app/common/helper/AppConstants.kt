package cz.fenvinia.app.common.helper

import cz.fenvinia.app.BuildConfig

object AppConstants {
    /**
     * True only when the build type is none of these listed non-release names (as core's
     * isNonReleaseBuild); any of them gives false.
     */
    private val RELEASE_BUILD = !arrayOf("debug", "stage", "prod").contains(BuildConfig.BUILD_TYPE)

    val isReleaseBuild: Boolean
        get() = RELEASE_BUILD

    val isDebug: Boolean
        get() = BuildConfig.DEBUG
}
