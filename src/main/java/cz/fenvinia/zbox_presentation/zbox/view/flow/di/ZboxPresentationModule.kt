/*
 * A Hilt module in the singleton component that provides a ZboxEventBusController wrapping the
 * injected EventBusController.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.di

import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZboxEventBusController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ZboxPresentationModule {

    /**
     * The binding is not scoped, so each injection site gets a new wrapper instance.
     */
    @Provides
    fun provideZboxEventBusController(eventBusController: EventBusController): ZboxEventBusController =
        ZboxEventBusController(eventBusController)
}
