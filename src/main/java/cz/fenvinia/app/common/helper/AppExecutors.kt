/*
 * Bundles the executors the app hands work to: a single-thread executor for disk work and one that
 * posts each task to the main thread's Looper. Any of them can be replaced through the
 * constructor.
 */
package cz.fenvinia.app.common.helper

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 */
class AppExecutors @JvmOverloads constructor(
    val diskIOExecutor: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    val mainThreadExecutor: Executor = MainThreadExecutor(),
) {
    fun diskIO(): Executor = diskIOExecutor

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // post always queues the task, even when called on the main thread, so it never runs
            // inline.
            handler.post(command)
        }
    }
}
