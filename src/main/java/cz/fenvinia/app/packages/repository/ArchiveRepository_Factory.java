/*
 * Builds ArchiveRepository objects from an ArchiveDao, a PackagesApiNew and an ApolloClient. get
 * resolves all three providers on every call and passes them to newInstance, which calls the
 * constructor, so no repository is cached here.
 */
package cz.fenvinia.app.packages.repository;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.ArchiveDao;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveRepository_Factory implements Factory<ArchiveRepository> {
  private Provider<ArchiveDao> daoProvider;

  private Provider<PackagesApiNew> packagesApiProvider;

  private Provider<ApolloClient> clientProvider;

  public ArchiveRepository_Factory(Provider<ArchiveDao> daoProvider, Provider<PackagesApiNew> packagesApiProvider, Provider<ApolloClient> clientProvider) {
    this.daoProvider = daoProvider;
    this.packagesApiProvider = packagesApiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ArchiveRepository get() {
    // Arguments are resolved in the constructor's order: DAO, then API, then client. A failing
    // provider stops the build before the constructor runs.
    return newInstance(daoProvider.get(), packagesApiProvider.get(), clientProvider.get());
  }

  public static ArchiveRepository newInstance(ArchiveDao dao, PackagesApiNew packagesApi,
      ApolloClient client) {
    return new ArchiveRepository(dao, packagesApi, client);
  }
}
