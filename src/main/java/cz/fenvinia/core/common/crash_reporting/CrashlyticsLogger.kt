/*
 * Forwards the user id and custom key-value pairs to Firebase Crashlytics, logging each through
 * Timber first; setDeviceId keeps the interface's empty default.
 */
package cz.fenvinia.core.common.crash_reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsLogger(
    private val crashlytics: FirebaseCrashlytics
) : CrashLogger {

    override fun setUserId(userId: String) {
        Timber.i("Setting user id: $userId")
        crashlytics.setUserId(userId)
    }

    override fun setKeyValue(key: String, value: String) {
        Timber.i("Setting key: $key, value: $value")
        crashlytics.setCustomKey(key, value)
    }
}
