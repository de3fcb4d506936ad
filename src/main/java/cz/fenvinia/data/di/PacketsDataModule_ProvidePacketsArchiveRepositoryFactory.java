/*
 * Builds the PacketsArchiveRepository by handing a Context and a PacketsRemoteDataSource to
 * PacketsDataModule's providePacketsArchiveRepository. The metadata records the ApplicationContext
 * qualifier, so the repository receives the application context rather than an activity's. The
 * data source has the type that the remote data source factory in this package produces. No scope
 * is recorded, so each get() resolves both inputs and calls the module again, and a null result
 * throws.
 */
package cz.fenvinia.data.di;

import android.content.Context;

import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource;
import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PacketsDataModule_ProvidePacketsArchiveRepositoryFactory implements Factory<PacketsArchiveRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PacketsRemoteDataSource> sourceProvider;

  public PacketsDataModule_ProvidePacketsArchiveRepositoryFactory(Provider<Context> contextProvider,
      Provider<PacketsRemoteDataSource> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  public static PacketsDataModule_ProvidePacketsArchiveRepositoryFactory create(Provider<Context> contextProvider, Provider<PacketsRemoteDataSource> sourceProvider) {
    return new PacketsDataModule_ProvidePacketsArchiveRepositoryFactory(contextProvider, sourceProvider);
  }

  @Override
  public PacketsArchiveRepository get() {
    // Java evaluates arguments left to right, so the Context is resolved before the data source.
    return providePacketsArchiveRepository(contextProvider.get(), sourceProvider.get());
  }

  public static PacketsArchiveRepository providePacketsArchiveRepository(Context context,
      PacketsRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(PacketsDataModule.INSTANCE.providePacketsArchiveRepository(context, source));
  }
}
