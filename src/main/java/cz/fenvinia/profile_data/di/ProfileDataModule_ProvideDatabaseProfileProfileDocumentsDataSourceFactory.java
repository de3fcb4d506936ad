/*
 * Supplies DatabaseProfileDocumentsDataSource from a DocumentsDao. get() resolves the DAO and
 * passes it through the static method to ProfileDataModule.INSTANCE, which builds the data source.
 * The scope metadata records the Singleton scope for this binding.
 */
package cz.fenvinia.profile_data.di;

import cz.fenvinia.profile_data.db.dao.DocumentsDao;
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded in this annotation; the class's own get() still calls the
 * module every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideDatabaseProfileProfileDocumentsDataSourceFactory implements Factory<DatabaseProfileDocumentsDataSource> {
  private Provider<DocumentsDao> documentsDaoProvider;

  public ProfileDataModule_ProvideDatabaseProfileProfileDocumentsDataSourceFactory(
      Provider<DocumentsDao> documentsDaoProvider) {
    this.documentsDaoProvider = documentsDaoProvider;
  }

  public static ProfileDataModule_ProvideDatabaseProfileProfileDocumentsDataSourceFactory create(
      Provider<DocumentsDao> documentsDaoProvider) {
    return new ProfileDataModule_ProvideDatabaseProfileProfileDocumentsDataSourceFactory(documentsDaoProvider);
  }

  @Override
  public DatabaseProfileDocumentsDataSource get() {
    // The DAO is re-resolved on each call before being handed to the module.
    return provideDatabaseProfileProfileDocumentsDataSource(documentsDaoProvider.get());
  }

  public static DatabaseProfileDocumentsDataSource provideDatabaseProfileProfileDocumentsDataSource(
      DocumentsDao documentsDao) {
    // Throws NullPointerException if the module returns null, so a null data source never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideDatabaseProfileProfileDocumentsDataSource(documentsDao));
  }
}
