/*
 * Creates ContactListViewModel for Dagger from a single contacts repository provider. The provider
 * is kept from construction and asked again on every get, so each call yields a new view model.
 * newInstance takes a repository directly.
 */
package cz.fenvinia.app.packages.viewmodel;

import cz.fenvinia.app.packages.repository.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  /**
   * Final and read only inside get, so the repository is not resolved when the factory is built.
   */
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ContactListViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  public static ContactListViewModel_Factory create(Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ContactListViewModel_Factory(contactsRepositoryProvider);
  }

  @Override
  public ContactListViewModel get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static ContactListViewModel newInstance(ContactsRepository contactsRepository) {
    return new ContactListViewModel(contactsRepository);
  }
}
