/*
 * Entry point for setting up the SDK's dependency graph. initialize must run before createManager,
 * which only checks that Koin is running and then returns the shared ZboxManager.
 */
package com.syralin.zboxsdk.di

import com.syralin.zboxsdk.manager.ZboxManager
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

object ZboxSdkModule {

    fun createManager(zboxName: String? = null): ZboxManager {
        if (isKoinStarted().not()) {
            throw IllegalStateException(
                "Koin has not been started. Please call ZboxSdkModule.initialize() in your application's entry point.",
            )
        }

        return ZboxManager.getInstance()
    }

    fun initialize(initKoin: KoinApplication.() -> Unit) {
        // When Koin is already running, the caller's initKoin block is applied to the running
        // application before the SDK module is added.
        if (isKoinStarted()) {
            GlobalContext.getKoinApplicationOrNull()?.initKoin()
            loadKoinModules(sdkModule)
        } else {
            startKoin {
                this.configureKoin(initKoin)
            }
        }
    }

    private fun KoinApplication.configureKoin(initKoin: KoinApplication.() -> Unit) {
        // The caller's setup runs first, so a Context from androidContext is in place before the
        // SDK module is added.
        initKoin()
        modules(sdkModule)
    }
}
