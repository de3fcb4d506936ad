/*
 * Builds NotificationsDebugViewModel from a single EventBusController provider. The provider is
 * held unresolved until get is called. Every get call therefore builds a new view model with a
 * controller fetched at that moment.
 */
package cz.fenvinia.profile_presentation.debug.notifications;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsDebugViewModel_Factory implements Factory<NotificationsDebugViewModel> {
    private Provider<EventBusController> eventBusController;

    public NotificationsDebugViewModel_Factory(Provider<EventBusController> eventBusController) {
        this.eventBusController = eventBusController;
    }

    public static NotificationsDebugViewModel_Factory create(
        Provider<EventBusController> eventBusController) {
        return new NotificationsDebugViewModel_Factory(eventBusController);
    }

    @Override
    public NotificationsDebugViewModel get() {
        // Resolves the controller and goes through newInstance, the same path direct callers use.
        return newInstance(eventBusController.get());
    }

    public static NotificationsDebugViewModel newInstance(EventBusController eventBusController) {
        return new NotificationsDebugViewModel(eventBusController);
    }
}
