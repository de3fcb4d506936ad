package cz.fenvinia.core.util

import android.content.Context

/** Facts about the installed app. */
object SystemInfoUtils {
    /** The app's version name, empty when the package manager has none. */
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
