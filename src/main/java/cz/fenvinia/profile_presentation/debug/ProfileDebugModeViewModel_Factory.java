/*
 * Builds ProfileDebugModeViewModel from five providers: user, app and crypto setting repositories,
 * an event bus controller and a mock settings repository. The providers are stored at construction
 * and are only asked for values inside get. Each get call therefore resolves its dependencies at
 * that moment and constructs a new view model. Whether the repositories themselves are shared
 * depends on the scopes behind the providers. The static newInstance holds the constructor call
 * that get uses, and it can be called directly with ready values.
 */
package cz.fenvinia.profile_presentation.debug;

import cz.fenvinia.core.setting.mock.MockSettingsRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDebugModeViewModel_Factory implements Factory<ProfileDebugModeViewModel> {
    /**
     * Providers are kept unresolved so no dependency is created until get is called.
     */
    private Provider<UserSettingRepository> userSettingRepository;

    private Provider<AppSettingRepository> appSettingRepository;

    private Provider<CryptoSettingRepository> cryptoSettingRepository;

    private Provider<EventBusController> eventBusController;

    private Provider<MockSettingsRepository> mockSettingsRepository;

    public ProfileDebugModeViewModel_Factory(Provider<UserSettingRepository> userSettingRepository,
        Provider<AppSettingRepository> appSettingRepository,
        Provider<CryptoSettingRepository> cryptoSettingRepository,
        Provider<EventBusController> eventBusController,
        Provider<MockSettingsRepository> mockSettingsRepository) {
        this.userSettingRepository = userSettingRepository;
        this.appSettingRepository = appSettingRepository;
        this.cryptoSettingRepository = cryptoSettingRepository;
        this.eventBusController = eventBusController;
        this.mockSettingsRepository = mockSettingsRepository;
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on every call rather than a
     * shared one.
     */
    public static ProfileDebugModeViewModel_Factory create(
        Provider<UserSettingRepository> userSettingRepository,
        Provider<AppSettingRepository> appSettingRepository,
        Provider<CryptoSettingRepository> cryptoSettingRepository,
        Provider<EventBusController> eventBusController,
        Provider<MockSettingsRepository> mockSettingsRepository) {
        return new ProfileDebugModeViewModel_Factory(userSettingRepository, appSettingRepository, cryptoSettingRepository, eventBusController, mockSettingsRepository);
    }

    @Override
    public ProfileDebugModeViewModel get() {
        // Calls get on every provider in constructor-parameter order, then passes the results on.
        // A failure in any provider propagates out of this call.
        return newInstance(userSettingRepository.get(), appSettingRepository.get(), cryptoSettingRepository.get(), eventBusController.get(), mockSettingsRepository.get());
    }

    /**
     * Plain constructor call with no caching, so two calls give two distinct view models.
     */
    public static ProfileDebugModeViewModel newInstance(UserSettingRepository userSettingRepository,
        AppSettingRepository appSettingRepository, CryptoSettingRepository cryptoSettingRepository,
        EventBusController eventBusController, MockSettingsRepository mockSettingsRepository) {
        return new ProfileDebugModeViewModel(userSettingRepository, appSettingRepository, cryptoSettingRepository, eventBusController, mockSettingsRepository);
    }
}
