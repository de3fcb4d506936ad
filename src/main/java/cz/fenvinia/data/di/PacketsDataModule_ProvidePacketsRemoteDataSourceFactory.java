/*
 * Assembles the PacketsRemoteDataSource by passing three inputs to PacketsDataModule's
 * providePacketsRemoteDataSource: an ApolloClient, the PackagesApiNew service and a Moshi
 * instance. The ApolloClient is unqualified, the same binding the redirect client factory
 * consumes. The resulting data source is the type that the archive repository factory expects.
 * Each get() resolves all three providers and calls the module again, and a null result throws
 * instead of being injected.
 */
package cz.fenvinia.data.di;

import com.apollographql.apollo.ApolloClient;
import com.squareup.moshi.Moshi;

import cz.fenvinia.data.data_source.remote.PackagesApiNew;
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PacketsDataModule_ProvidePacketsRemoteDataSourceFactory implements Factory<PacketsRemoteDataSource> {
  private final Provider<ApolloClient> clientProvider;

  private final Provider<PackagesApiNew> packagesApiProvider;

  private final Provider<Moshi> moshiProvider;

  public PacketsDataModule_ProvidePacketsRemoteDataSourceFactory(
      Provider<ApolloClient> clientProvider, Provider<PackagesApiNew> packagesApiProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.packagesApiProvider = packagesApiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static PacketsDataModule_ProvidePacketsRemoteDataSourceFactory create(Provider<ApolloClient> clientProvider, Provider<PackagesApiNew> packagesApiProvider, Provider<Moshi> moshiProvider) {
    return new PacketsDataModule_ProvidePacketsRemoteDataSourceFactory(clientProvider, packagesApiProvider, moshiProvider);
  }

  @Override
  public PacketsRemoteDataSource get() {
    // Resolution follows argument order: client, then API, then Moshi. A provider that throws
    // stops the later ones from being asked.
    return providePacketsRemoteDataSource(clientProvider.get(), packagesApiProvider.get(), moshiProvider.get());
  }

  public static PacketsRemoteDataSource providePacketsRemoteDataSource(ApolloClient client,
      PackagesApiNew packagesApi, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(PacketsDataModule.INSTANCE.providePacketsRemoteDataSource(client, packagesApi, moshi));
  }
}
