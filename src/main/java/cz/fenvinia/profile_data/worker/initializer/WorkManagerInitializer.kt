package cz.fenvinia.profile_data.worker.initializer

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import javax.inject.Inject

/**
 * Initializes [WorkManager] with the injected [HiltWorkerFactory], so that workers
 * of this module can be constructed with their dependencies.
 */
@SuppressWarnings("unused")
class WorkManagerInitializer : Initializer<WorkManager> {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun create(context: Context): WorkManager {
        // Initialize components that must be used by the workers.
        InitializerEntryPoint.getEntryPoint(context).injectWorkManagerInitializer(this)
        // Must follow the injection above. workerFactory is lateinit and unset before it.
        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

        // WorkManager throws IllegalStateException if initialized twice, so this must be the only
        // initialize call in the process.
        WorkManager.initialize(context, configuration)
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DependencyGraphInitializer::class.java
    )
}
