/*
 * Creates ContactViewModel instances for injection. The view model takes no dependencies, so
 * create shares one stateless factory while each get still builds a new view model.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  @Override
  public ContactViewModel get() {
    return newInstance();
  }

  public static ContactViewModel newInstance() {
    return new ContactViewModel();
  }

  /**
   * The nested holder defers creating the shared factory until create first reads it, relying on
   * JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_Factory INSTANCE = new ContactViewModel_Factory();
  }

  public static ContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
