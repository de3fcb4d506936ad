/*
 * Lets Hilt build a ZBoxInteractionTracker in ViewModel scope around the bound
 * ZBoxInteractionReporter. With no scope annotation, each injection gets a new tracker.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ZBoxInteractionModule {
    @Binds
    abstract fun bindReporter(reporter: FirebaseZBoxInteractionReporter): ZBoxInteractionReporter

    companion object {
        @Provides
        fun provideZBoxInteractionTracker(reporter: ZBoxInteractionReporter): ZBoxInteractionTracker =
            ZBoxInteractionTracker(reporter)
    }
}
