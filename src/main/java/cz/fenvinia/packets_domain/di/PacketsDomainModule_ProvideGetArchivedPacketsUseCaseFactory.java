/*
 * Produces GetArchivedPacketsForContactFormUseCase, and unlike the active-packets factory it takes
 * a PacketsArchiveRepository rather than the remote data source. get() resolves the repository and
 * passes it through the static provideGetArchivedPacketsUseCase to PacketsDomainModule.INSTANCE.
 */
package cz.fenvinia.packets_domain.di;

import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository;
import cz.fenvinia.packets_domain.use_case.GetArchivedPacketsForContactFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacketsDomainModule_ProvideGetArchivedPacketsUseCaseFactory implements Factory<GetArchivedPacketsForContactFormUseCase> {
  /**
   * Read only inside get(), so a repository is resolved per request, not when the factory is
   * constructed.
   */
  private final Provider<PacketsArchiveRepository> packetsArchiveRepositoryProvider;

  public PacketsDomainModule_ProvideGetArchivedPacketsUseCaseFactory(Provider<PacketsArchiveRepository> packetsArchiveRepositoryProvider) {
    this.packetsArchiveRepositoryProvider = packetsArchiveRepositoryProvider;
  }

  public static PacketsDomainModule_ProvideGetArchivedPacketsUseCaseFactory create(Provider<PacketsArchiveRepository> packetsArchiveRepositoryProvider) {
    return new PacketsDomainModule_ProvideGetArchivedPacketsUseCaseFactory(packetsArchiveRepositoryProvider);
  }

  @Override
  public GetArchivedPacketsForContactFormUseCase get() {
    // Calls the module again on each get(); this class caches nothing.
    return provideGetArchivedPacketsUseCase(packetsArchiveRepositoryProvider.get());
  }

  public static GetArchivedPacketsForContactFormUseCase provideGetArchivedPacketsUseCase(
      PacketsArchiveRepository packetsArchiveRepository) {
    // A null from the module turns into a NullPointerException here, so callers can rely on a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.provideGetArchivedPacketsUseCase(packetsArchiveRepository));
  }
}
