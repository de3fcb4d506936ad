/*
 * Sets the whom fragment's phoneUtil field from a PhoneNumberUtil provider. injectMembers asks the
 * provider for a value on every call and passes it to the static injectPhoneUtil, which other code
 * can also call with an instance it already holds.
 */
package cz.fenvinia.app.packages.view.fragment.send;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PackageSendWhomFragment_MembersInjector implements MembersInjector<PackageSendWhomFragment> {
  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  public PackageSendWhomFragment_MembersInjector(Provider<PhoneNumberUtil> phoneUtilProvider) {
    this.phoneUtilProvider = phoneUtilProvider;
  }

  @Override
  public void injectMembers(PackageSendWhomFragment instance) {
    injectPhoneUtil(instance, phoneUtilProvider.get());
  }

  public static void injectPhoneUtil(PackageSendWhomFragment instance,
      PhoneNumberUtil phoneUtil) {
    // The assignment is direct, so phoneUtil must be non-private and visible within this package.
    instance.phoneUtil = phoneUtil;
  }
}
