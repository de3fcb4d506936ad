package cz.fenvinia.profile_data.worker.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * Initializer the other initializers of this module depend on.
 *
 * It obtains the Hilt [InitializerEntryPoint] before those initializers are injected through it.
 */
@SuppressWarnings("EmptyFunctionBlock")
class DependencyGraphInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Resolves the entry point once before the dependent initializers use it.
        injectDependencies(context)
    }

    /**
     * No dependencies, so App Startup can run it before the initializers that list it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private fun injectDependencies(context: Context) {
        // Accessing the entry points using the entry point accessors
        InitializerEntryPoint.getEntryPoint(context).let { }
    }
}
