/*
 * Lets startup initializers, which Hilt does not construct, have their @Inject fields filled from
 * the singleton component. Each inject method takes one initializer instance, and getEntryPoint
 * resolves the entry point from the application.
 */
package cz.fenvinia.profile_data.worker.initializer

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point used to inject the app startup initializers of this module.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {

    fun injectWorkManagerInitializer(
        initializer: WorkManagerInitializer
    )

    fun injectSendContactFormResultInitializer(
        initializer: SendContactFormResultInitializer
    )

    companion object {
        // A null applicationContext throws an IllegalStateException with no message.
        fun getEntryPoint(context: Context): InitializerEntryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext ?: throw IllegalStateException(),
            InitializerEntryPoint::class.java
        )
    }
}
