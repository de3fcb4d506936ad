/*
 * A Hilt module that builds a ZBoxSignalTracker from the bound ZBoxSignalReporter, using
 * SystemClock.elapsedRealtime as its clock.
 */
package cz.fenvinia.zbox_presentation.zbox.signal

import android.os.SystemClock
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ZBoxSignalModule {
    @Binds
    abstract fun bindReporter(reporter: FirebaseZBoxSignalReporter): ZBoxSignalReporter

    companion object {
        /**
         * elapsedRealtime is monotonic, so changes to the wall clock cannot distort session
         * durations.
         */
        private fun elapsedRealtimeMillis(): Long {
            return SystemClock.elapsedRealtime()
        }

        /**
         * There is no scope annotation, so every injection gets a new tracker with its own
         * session.
         */
        @Provides
        fun provideZBoxSignalTracker(reporter: ZBoxSignalReporter): ZBoxSignalTracker =
            ZBoxSignalTracker(reporter, ::elapsedRealtimeMillis)
    }
}
