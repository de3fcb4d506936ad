/*
 * Builds the PacketRedirectUseCases bundle from two dependencies, a BackendUseCaseExecutor and a
 * PacketsRedirectClient. get() resolves both providers and passes them, in that order, through the
 * static providePacketRedirectUseCases to PacketsDomainModule.INSTANCE. The result is null-checked
 * before it is returned. Nothing is cached, so each get() yields whatever the module method
 * returns for that call.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacketsDomainModule_ProvidePacketRedirectUseCasesFactory implements Factory<PacketRedirectUseCases> {
  /**
   * Supplies the executor that is passed as the first argument to the module method.
   */
  private final Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider;

  /**
   * Supplies the redirect client that is passed as the second argument to the module method.
   */
  private final Provider<PacketsRedirectClient> packetsRedirectClientProvider;

  public PacketsDomainModule_ProvidePacketRedirectUseCasesFactory(Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider, Provider<PacketsRedirectClient> packetsRedirectClientProvider) {
    this.backendUseCaseExecutorProvider = backendUseCaseExecutorProvider;
    this.packetsRedirectClientProvider = packetsRedirectClientProvider;
  }

  public static PacketsDomainModule_ProvidePacketRedirectUseCasesFactory create(Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider, Provider<PacketsRedirectClient> packetsRedirectClientProvider) {
    // Wraps the two given providers without resolving them; resolution waits until get().
    return new PacketsDomainModule_ProvidePacketRedirectUseCasesFactory(backendUseCaseExecutorProvider, packetsRedirectClientProvider);
  }

  @Override
  public PacketRedirectUseCases get() {
    // The executor provider is read before the redirect client provider, in the same order as the
    // parameters of providePacketRedirectUseCases.
    return providePacketRedirectUseCases(backendUseCaseExecutorProvider.get(), packetsRedirectClientProvider.get());
  }

  /**
   * Accepts already-resolved dependencies, so code outside the graph can obtain the use cases
   * without building providers. The construction itself still happens in the module.
   */
  public static PacketRedirectUseCases providePacketRedirectUseCases(
      BackendUseCaseExecutor backendUseCaseExecutor, PacketsRedirectClient packetsRedirectClient) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.providePacketRedirectUseCases(backendUseCaseExecutor, packetsRedirectClient));
  }
}
