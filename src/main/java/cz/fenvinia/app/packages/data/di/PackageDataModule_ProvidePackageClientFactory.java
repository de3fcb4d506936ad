/*
 * Supplies a PackagesClient by calling PackageDataModule.INSTANCE.providePackageClient with an
 * ApolloClient and a boolean flag. create stores both providers. get resolves both on every call
 * and passes them to the static method. The static method rejects a null result. The
 * QualifierMetadata shows that a javax.inject.Named qualifier is among this factory's inputs.
 */
package cz.fenvinia.app.packages.data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PackageDataModule_ProvidePackageClientFactory implements Factory<PackagesClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Boolean> booleanProvider;

  public PackageDataModule_ProvidePackageClientFactory(Provider<ApolloClient> apolloClientProvider, Provider<Boolean> booleanProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.booleanProvider = booleanProvider;
  }

  public static PackageDataModule_ProvidePackageClientFactory create(Provider<ApolloClient> apolloClientProvider, Provider<Boolean> booleanProvider) {
    return new PackageDataModule_ProvidePackageClientFactory(apolloClientProvider, booleanProvider);
  }

  @Override
  public PackagesClient get() {
    // booleanProvider.get returns a Boolean that is unboxed when passed as flag, so a null from
    // that provider throws NullPointerException here.
    return providePackageClient(apolloClientProvider.get(), booleanProvider.get());
  }

  public static PackagesClient providePackageClient(ApolloClient apolloClient, boolean flag) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null PackagesClient.
    return Preconditions.checkNotNullFromProvides(PackageDataModule.INSTANCE.providePackageClient(apolloClient, flag));
  }
}
