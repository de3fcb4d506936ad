/*
 * Sets the confirmation fragment's phoneUtil field from a PhoneNumberUtil provider. injectMembers
 * asks the provider for a value on each call and passes it to the static injectPhoneUtil, which
 * can also be called directly with a PhoneNumberUtil already at hand.
 */
package cz.fenvinia.app.packages.view.fragment.send;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PackageSendConfirmationFragment_MembersInjector implements MembersInjector<PackageSendConfirmationFragment> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PackageSendConfirmationFragment_MembersInjector(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public void injectMembers(PackageSendConfirmationFragment instance) {
    injectPhoneUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectPhoneUtil(PackageSendConfirmationFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    // The field is assigned directly, so phoneUtil must be non-private and visible within this
    // package.
    instance.phoneUtil = phoneNumberUtil;
  }
}
