/*
 * Supplies a ContactsRepository built by RepositoryModule.provideContactsRepository from an
 * Android Context, a ContactDao and AppExecutors. The constructor stores the module and three
 * providers. get() resolves them and calls the static method, which null-checks the result. The
 * metadata records Singleton scope, yet the factory holds no instance, so keeping one shared
 * repository is left to whatever wraps it. The ApplicationContext qualifier marks which Context
 * binding is injected.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import cz.fenvinia.app.common.helper.AppExecutors;
import cz.fenvinia.app.packages.dao.ContactDao;
import cz.fenvinia.app.packages.repository.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies ContactsRepository; nothing here caches it, so each get() calls
 * provideContactsRepository again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private RepositoryModule module;

  private Provider<Context> contextProvider;

  /**
   * The DAO is resolved second, between the context and the executors.
   */
  private Provider<ContactDao> daoProvider;

  private Provider<AppExecutors> executorsProvider;

  public RepositoryModule_ProvideContactsRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<ContactDao> daoProvider, Provider<AppExecutors> executorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.executorsProvider = executorsProvider;
  }

  public static RepositoryModule_ProvideContactsRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<ContactDao> daoProvider, Provider<AppExecutors> executorsProvider) {
    return new RepositoryModule_ProvideContactsRepositoryFactory(module, contextProvider, daoProvider, executorsProvider);
  }

  @Override
  public ContactsRepository get() {
    // Context, DAO and executors resolve left to right; a throwing provider stops the later ones.
    return provideContactsRepository(module, contextProvider.get(), daoProvider.get(), executorsProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static ContactsRepository provideContactsRepository(RepositoryModule instance,
      Context context, ContactDao dao, AppExecutors executors) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches callers.
    return (ContactsRepository) Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(context, dao, executors));
  }
}
