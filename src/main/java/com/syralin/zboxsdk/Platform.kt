/*
 * Holds a private description of the running OS: Android with its API level, typed ANDROID.
 */
package com.syralin.zboxsdk

import android.os.Build

class Platform {
    private val platformName: String = "Android ${Build.VERSION.SDK_INT}"

    private val type: PlatformType = PlatformType.ANDROID
}
