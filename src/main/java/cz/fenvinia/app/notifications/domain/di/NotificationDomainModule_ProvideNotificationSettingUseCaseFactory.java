package cz.fenvinia.app.notifications.domain.di;

import cz.fenvinia.app.notifications.data.notification_setting.remote.NotificationSettingClientImpl;
import cz.fenvinia.app.notifications.domain.notification_setting.usecase.NotificationSettingUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDomainModule_ProvideNotificationSettingUseCaseFactory implements Factory<NotificationSettingUsecase> {
  private Provider<NotificationSettingClientImpl> clientImplProvider;

  private NotificationDomainModule_ProvideNotificationSettingUseCaseFactory(Provider<NotificationSettingClientImpl> clientImplProvider) {
    this.clientImplProvider = clientImplProvider;
  }

  public static NotificationDomainModule_ProvideNotificationSettingUseCaseFactory create(Provider<NotificationSettingClientImpl> clientImplProvider) {
    return new NotificationDomainModule_ProvideNotificationSettingUseCaseFactory(clientImplProvider);
  }

  @Override
  public NotificationSettingUsecase get() {
    return provideNotificationSettingUseCase(clientImplProvider.get());
  }

  /**
   * Static entry point; the module gets the client exactly as passed in.
   */
  public static NotificationSettingUsecase provideNotificationSettingUseCase(
      NotificationSettingClientImpl clientImpl) {
    return Preconditions.checkNotNullFromProvides(NotificationDomainModule.INSTANCE.provideNotificationSettingUsecase(clientImpl));
  }
}
