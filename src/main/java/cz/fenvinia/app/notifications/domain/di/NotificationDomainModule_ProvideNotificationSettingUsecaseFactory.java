/*
 * Supplies NotificationSettingUsecase to the graph by resolving a NotificationSettingClientImpl
 * from its provider on each get() call. It then hands that client to NotificationDomainModule,
 * which ties this use case to the client produced by the notification data factory.
 */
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
public final class NotificationDomainModule_ProvideNotificationSettingUsecaseFactory implements Factory<NotificationSettingUsecase> {
  private Provider<NotificationSettingClientImpl> clientImplProvider;

  private NotificationDomainModule_ProvideNotificationSettingUsecaseFactory(Provider<NotificationSettingClientImpl> clientImplProvider) {
    this.clientImplProvider = clientImplProvider;
  }

  public static NotificationDomainModule_ProvideNotificationSettingUsecaseFactory create(Provider<NotificationSettingClientImpl> clientImplProvider) {
    return new NotificationDomainModule_ProvideNotificationSettingUsecaseFactory(clientImplProvider);
  }

  @Override
  public NotificationSettingUsecase get() {
    // The client is resolved at call time, so any scope on the client binding, not this factory,
    // controls sharing.
    return provideNotificationSettingUsecase(clientImplProvider.get());
  }

  public static NotificationSettingUsecase provideNotificationSettingUsecase(
      NotificationSettingClientImpl clientImpl) {
    // A null return from the module method becomes an exception here rather than a null use case
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(NotificationDomainModule.INSTANCE.provideNotificationSettingUsecase(clientImpl));
  }
}
