/*
 * Creates AddSharedPackageViewModel for Dagger from a provider for the add-packet use case and one
 * for the analytics helper. The providers are only stored at construction. Each get call asks both
 * for an instance and builds a new view model from them.
 */
package cz.fenvinia.app.packages.viewmodel;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.packets_domain.use_case.shared_packet.AddPacketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSharedPackageViewModel_Factory implements Factory<AddSharedPackageViewModel> {
  private final Provider<AddPacketUseCase> addPacketUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddSharedPackageViewModel_Factory(Provider<AddPacketUseCase> addPacketUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.addPacketUseCaseProvider = addPacketUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call makes a new factory around the given providers; nothing is cached.
   */
  public static AddSharedPackageViewModel_Factory create(Provider<AddPacketUseCase> addPacketUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AddSharedPackageViewModel_Factory(addPacketUseCaseProvider, analyticsHelperProvider);
  }

  @Override
  public AddSharedPackageViewModel get() {
    return newInstance(addPacketUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Direct construction path that takes ready instances and skips both providers.
   */
  public static AddSharedPackageViewModel newInstance(AddPacketUseCase addPacketUseCase,
      AnalyticsHelper analyticsHelper) {
    return new AddSharedPackageViewModel(addPacketUseCase, analyticsHelper);
  }
}
