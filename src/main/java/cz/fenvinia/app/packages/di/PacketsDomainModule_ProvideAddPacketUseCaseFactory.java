/*
 * Supplies AddPacketUseCase by combining two dependencies resolved on each get() call, the packets
 * remote data source and a BackendUseCaseExecutor. Both go to PacketsDomainModule's
 * createAddPacketUseCase in that order, so the use case depends on the data source from
 * PacketsDataModule.
 */
package cz.fenvinia.app.packages.di;

import cz.fenvinia.app.packages.api.PacketsRemoteDataSource;
import cz.fenvinia.app.packages.use_case.shared_packet.AddPacketUseCase;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketsDomainModule_ProvideAddPacketUseCaseFactory implements Factory<AddPacketUseCase> {
  private Provider<PacketsRemoteDataSource> sourceProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  public PacketsDomainModule_ProvideAddPacketUseCaseFactory(Provider<PacketsRemoteDataSource> sourceProvider, Provider<BackendUseCaseExecutor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AddPacketUseCase get() {
    // The source is resolved before the executor, matching the module method's parameter order;
    // both are fetched fresh from their providers on every call.
    return provideAddPacketUseCase(sourceProvider.get(), executorProvider.get());
  }

  public static AddPacketUseCase provideAddPacketUseCase(PacketsRemoteDataSource source,
      BackendUseCaseExecutor executor) {
    // The module method's result is checked for null and rejected with an exception instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.createAddPacketUseCase(source, executor));
  }
}
