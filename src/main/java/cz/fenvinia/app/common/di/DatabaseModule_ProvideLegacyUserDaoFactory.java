/*
 * Dagger factory for UserDao that needs only DatabaseModule. get() forwards to the static
 * provideLegacyUserDao, which calls the module's provideLegacyUserDao and throws
 * NullPointerException through checkNotNullFromProvides if that returns null.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The legacy user store (in memory: no Room database names its table).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLegacyUserDaoFactory implements Factory<cz.fenvinia.app.user.dao.UserDao> {
  private final DatabaseModule module;


  public DatabaseModule_ProvideLegacyUserDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public cz.fenvinia.app.user.dao.UserDao get() {
    return provideLegacyUserDao(module);
  }

  public static DatabaseModule_ProvideLegacyUserDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideLegacyUserDaoFactory(module);
  }

  /**
   * Usable without a factory object, given only a module instance; a null instance throws
   * NullPointerException on the method call.
   */
  public static cz.fenvinia.app.user.dao.UserDao provideLegacyUserDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyUserDao());
  }
}
