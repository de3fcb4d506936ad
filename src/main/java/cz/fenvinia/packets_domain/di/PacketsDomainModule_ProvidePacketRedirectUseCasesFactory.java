package cz.fenvinia.packets_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient;
import cz.fenvinia.packets_domain.use_case.packets_redirect.PacketRedirectUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PacketRedirectUseCases. It holds no cache, so each get() resolves both
 * providers and builds a new set.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacketsDomainModule_ProvidePacketRedirectUseCasesFactory implements Factory<PacketRedirectUseCases> {
  private Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider;

  private Provider<PacketsRedirectClient> packetsRedirectClientProvider;

  @Override
  public PacketRedirectUseCases get() {
    // The executor provider is read before the redirect client provider, in the same order as the
    // parameters of createPacketRedirectUseCases.
    return createPacketRedirectUseCases(backendUseCaseExecutorProvider.get(), packetsRedirectClientProvider.get());
  }

  /**
   * Use this when both dependencies are already in hand and no providers are needed.
   */
  public static PacketRedirectUseCases createPacketRedirectUseCases(
      BackendUseCaseExecutor backendUseCaseExecutor, PacketsRedirectClient packetsRedirectClient) {
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.providePacketRedirectUseCases(backendUseCaseExecutor, packetsRedirectClient));
  }
}
