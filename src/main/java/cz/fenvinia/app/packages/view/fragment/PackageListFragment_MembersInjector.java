/*
 * Fills PackageListFragment's eventBusController and phoneNumberUtil fields from two providers.
 * injectMembers() takes one value from each provider per call, event bus first, and passes it to
 * the matching static setter. Each setter can also be called on its own to set a single field.
 */
package cz.fenvinia.app.packages.view.fragment;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PackageListFragment_MembersInjector implements MembersInjector<PackageListFragment> {
  private final Provider<EventBusController> eventBusControllerProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PackageListFragment_MembersInjector(Provider<EventBusController> eventBusControllerProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public void injectMembers(PackageListFragment instance) {
    // Both providers are queried again on every call, so whether a fragment gets a shared or a new
    // instance depends on how each provider is bound.
    injectEventBusController(instance, this.eventBusControllerProvider.get());
    injectPhoneNumberUtil(instance, this.phoneNumberUtilProvider.get());
  }

  public static void injectEventBusController(PackageListFragment instance,
      EventBusController eventBusController) {
    instance.eventBusController = eventBusController;
  }

  public static void injectPhoneNumberUtil(PackageListFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
