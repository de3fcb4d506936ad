/*
 * Creates RedirectPacketViewModel for Dagger from two providers, one for the packet redirect use
 * cases and one for the user setting repository. The constructor and create only store them. get
 * reads both, use cases first, and passes the results to newInstance, so every get builds a new
 * view model.
 */
package cz.fenvinia.app.packages.viewmodel;

import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.packets_domain.use_case.packets_redirect.PacketRedirectUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectPacketViewModel_Factory implements Factory<RedirectPacketViewModel> {
  private final Provider<PacketRedirectUseCases> packetRedirectUseCasesProvider;

  private final Provider<UserSettingRepository> userSettingRepositoryProvider;

  public RedirectPacketViewModel_Factory(Provider<PacketRedirectUseCases> packetRedirectUseCasesProvider, Provider<UserSettingRepository> userSettingRepositoryProvider) {
    this.packetRedirectUseCasesProvider = packetRedirectUseCasesProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
  }

  /**
   * Each call wraps the given providers in a new factory; no instance is shared.
   */
  public static RedirectPacketViewModel_Factory create(Provider<PacketRedirectUseCases> packetRedirectUseCasesProvider, Provider<UserSettingRepository> userSettingRepositoryProvider) {
    return new RedirectPacketViewModel_Factory(packetRedirectUseCasesProvider, userSettingRepositoryProvider);
  }

  @Override
  public RedirectPacketViewModel get() {
    return newInstance(packetRedirectUseCasesProvider.get(), userSettingRepositoryProvider.get());
  }

  /**
   * Takes ready instances and skips both providers, passing them straight to the constructor in
   * the same order.
   */
  public static RedirectPacketViewModel newInstance(PacketRedirectUseCases packetRedirectUseCases,
      UserSettingRepository userSettingRepository) {
    return new RedirectPacketViewModel(packetRedirectUseCases, userSettingRepository);
  }
}
