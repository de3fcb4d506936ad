/*
 * Builds ProfileDebugModeLogsViewModel from a single EventBusController provider. The provider is
 * stored when the factory is made and queried only in get. As a result, each get call constructs a
 * new view model with a freshly resolved controller.
 */
package cz.fenvinia.profile_presentation.debug.logs;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDebugModeLogsViewModel_Factory implements Factory<ProfileDebugModeLogsViewModel> {
    private Provider<EventBusController> eventBusController;

    public ProfileDebugModeLogsViewModel_Factory(Provider<EventBusController> eventBusController) {
        this.eventBusController = eventBusController;
    }

    public static ProfileDebugModeLogsViewModel_Factory create(
        Provider<EventBusController> eventBusController) {
        return new ProfileDebugModeLogsViewModel_Factory(eventBusController);
    }

    @Override
    public ProfileDebugModeLogsViewModel get() {
        // Delegates to newInstance so get and direct callers share one construction path.
        return newInstance(eventBusController.get());
    }

    public static ProfileDebugModeLogsViewModel newInstance(EventBusController eventBusController)
     {
        return new ProfileDebugModeLogsViewModel(eventBusController);
    }
}
