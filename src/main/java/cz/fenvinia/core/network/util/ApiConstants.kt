package cz.fenvinia.core.network.util

import android.os.Build
import okhttp3.OkHttp

/** Utility class containing constants related to API communication. */
public object ApiConstants {

    /**
     * Builds a User-Agent string.
     *
     * The User-Agent string includes information such as the application name, build type, version
     * name, build number, Android version, and OkHttp version.
     *
     * @return The constructed User-Agent string.
     */
    public fun buildUserAgent(): String {
        val buildType = "release".uppercase()
        // Removes every "v", so "v1.33.1" becomes "1.33.1".
        val versionName = "1.33.1".replace("v", "")
        val buildNumber = 3072
        val applicationId = "com.example.parcelapp.release"
        val androidVersion = Build.VERSION.RELEASE
        val okhttpVersion = OkHttp.VERSION

        // Example: ParcelApp RELEASE/1.33.1 (com.example.parcelapp.release; build:3072; Android
        // <release>) OkHttp/<version>.
        return "ParcelApp $buildType/$versionName ($applicationId; build:$buildNumber; " +
            "Android $androidVersion) OkHttp/$okhttpVersion"
    }
}
