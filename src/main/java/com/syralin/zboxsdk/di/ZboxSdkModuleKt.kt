/*
 * Android overload that checks the manifest permissions against the given context, then starts the
 * SDK with that context.
 */
package com.syralin.zboxsdk.di

import android.content.Context
import com.syralin.zboxsdk.ManifestPermissionChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

fun ZboxSdkModule.initialize(context: Context) {
    // Runs ahead of any Koin setup.
    ManifestPermissionChecker.checkPermissions(context)
    initialize { configureAndroidKoin(context, this@initialize) }
}

private fun configureAndroidKoin(
    context: Context,
    initKoin: KoinApplication,
) {
    // This is the Context that the platform module's get<Context>() calls resolve.
    initKoin.androidContext(context)
}
