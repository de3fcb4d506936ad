/*
 * Produces GetActivePacketsForContactFormUseCase from one dependency, a PacketsRemoteDataSource.
 * get() resolves that provider and routes the data source through the static
 * provideGetActivePacketsUseCase to the shared PacketsDomainModule.INSTANCE, which builds the use
 * case.
 */
package cz.fenvinia.packets_domain.di;

import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource;
import cz.fenvinia.packets_domain.use_case.GetActivePacketsForContactFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacketsDomainModule_ProvideGetActivePacketsUseCaseFactory implements Factory<GetActivePacketsForContactFormUseCase> {
  private final Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider;

  public PacketsDomainModule_ProvideGetActivePacketsUseCaseFactory(Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider) {
    this.packetsRemoteDataSourceProvider = packetsRemoteDataSourceProvider;
  }

  public static PacketsDomainModule_ProvideGetActivePacketsUseCaseFactory create(Provider<PacketsRemoteDataSource> packetsRemoteDataSourceProvider) {
    return new PacketsDomainModule_ProvideGetActivePacketsUseCaseFactory(packetsRemoteDataSourceProvider);
  }

  @Override
  public GetActivePacketsForContactFormUseCase get() {
    // The data source is fetched from its provider on every call, and this factory stores no
    // result between calls.
    return provideGetActivePacketsUseCase(packetsRemoteDataSourceProvider.get());
  }

  public static GetActivePacketsForContactFormUseCase provideGetActivePacketsUseCase(
      PacketsRemoteDataSource packetsRemoteDataSource) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.provideGetActivePacketsUseCase(packetsRemoteDataSource));
  }
}
