/*
 * Supplies AddPacketUseCase objects to the dependency graph. get() resolves a
 * BackendUseCaseExecutor and a PacketsRemoteDataSource from their providers, then hands both to
 * PacketsDomainModule.INSTANCE, which builds the use case. The static provideAddPacketUseCase lets
 * a caller that already holds both objects skip the providers, and create() is the static entry
 * for building the factory itself.
 */
package cz.fenvinia.packets_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource;
import cz.fenvinia.packets_domain.use_case.shared_packet.AddPacketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacketsDomainModule_ProvideAddPacketUseCaseFactory implements Factory<AddPacketUseCase> {
  /**
   * Holds the provider rather than a resolved executor, so the executor is looked up again on each
   * get().
   */
  private final Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider;

  private final Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider;

  public PacketsDomainModule_ProvideAddPacketUseCaseFactory(Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider, Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider) {
    this.backendUseCaseExecutorProvider = backendUseCaseExecutorProvider;
    this.packetsRemoteDataSourceProvider = packetsRemoteDataSourceProvider;
  }

  public static PacketsDomainModule_ProvideAddPacketUseCaseFactory create(Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider, Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider) {
    return new PacketsDomainModule_ProvideAddPacketUseCaseFactory(backendUseCaseExecutorProvider, packetsRemoteDataSourceProvider);
  }

  @Override
  public AddPacketUseCase get() {
    // Both providers are asked anew on each call and nothing is kept here, so every get() goes
    // back to the module.
    return provideAddPacketUseCase(backendUseCaseExecutorProvider.get(), packetsRemoteDataSourceProvider.get());
  }

  public static AddPacketUseCase provideAddPacketUseCase(BackendUseCaseExecutor backendUseCaseExecutor,
      PacketsRemoteDataSource packetsRemoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // use case never leaves this method.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.provideAddPacketUseCase(backendUseCaseExecutor, packetsRemoteDataSource));
  }
}
