/*
 * Builds ContactsRepository objects from an Android Context, AppExecutors and a ContactDao. Each
 * provider is resolved on every get call, and the three values are passed to newInstance, which
 * calls the constructor.
 */
package cz.fenvinia.app.packages.repository;

import android.content.Context;

import cz.fenvinia.app.common.helper.AppExecutors;
import cz.fenvinia.app.packages.dao.ContactDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here as metadata, and get still builds a new repository on each
 * call. Any single-instance reuse must therefore come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private Provider<Context> contextProvider;

  private Provider<AppExecutors> executorsProvider;

  private Provider<ContactDao> daoProvider;

  public ContactsRepository_Factory(Provider<Context> contextProvider, Provider<AppExecutors> executorsProvider, Provider<ContactDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ContactsRepository get() {
    return newInstance(contextProvider.get(), executorsProvider.get(), daoProvider.get());
  }

  public static ContactsRepository newInstance(Context context, AppExecutors executors,
      ContactDao dao) {
    return new ContactsRepository(context, executors, dao);
  }
}
