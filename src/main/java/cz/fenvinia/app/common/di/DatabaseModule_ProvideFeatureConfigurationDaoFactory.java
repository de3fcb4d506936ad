/*
 * Dagger factory that yields a FeatureConfigurationDao by passing a SyralinDatabase to
 * DatabaseModule.provideFeatureConfigurationDao. No qualifier appears in the metadata, so the
 * database comes from its plain binding. Each get reads the provider and delegates to the static
 * method, which rejects a null DAO; the factory caches nothing, so repeated calls return whatever
 * the module produces each time.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.user.dao.FeatureConfigurationDao;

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
    "rawtypes"
})
public final class DatabaseModule_ProvideFeatureConfigurationDaoFactory implements Factory<FeatureConfigurationDao> {
  private DatabaseModule module;

  // Read on each get; the factory stores no database, so any reuse depends on the provider's
  // binding.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideFeatureConfigurationDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFeatureConfigurationDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFeatureConfigurationDaoFactory(module, databaseProvider);
  }

  @Override
  public FeatureConfigurationDao get() {
    // The database is resolved before the module method runs, so a provider failure propagates
    // from here.
    return provideFeatureConfigurationDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d before it is returned.
  public static FeatureConfigurationDao provideFeatureConfigurationDao(DatabaseModule instance,
      SyralinDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so consumers of
    // FeatureConfigurationDao never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureConfigurationDao(database));
  }
}
