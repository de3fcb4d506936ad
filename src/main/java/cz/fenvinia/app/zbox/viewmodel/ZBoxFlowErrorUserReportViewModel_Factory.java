/*
 * Builds ZBoxFlowErrorUserReportViewModel for Dagger from a pickup repository provider and a
 * phone-number use case provider. get() resolves both and delegates to newInstance, which calls
 * the view model constructor.
 */
package cz.fenvinia.app.zbox.viewmodel;

import cz.fenvinia.app.zbox.repository.PickupZBoxRepository;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxFlowErrorUserReportViewModel_Factory implements Factory<ZBoxFlowErrorUserReportViewModel> {
  /**
   * Assigned once by the constructor. Keep this order aligned with the newInstance parameters.
   */
  private final Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider;

  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  public ZBoxFlowErrorUserReportViewModel_Factory(
      Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    this.pickupZBoxRepositoryProvider = pickupZBoxRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
  }

  @Override
  public ZBoxFlowErrorUserReportViewModel get() {
    // Each get() asks both providers again; whether instances are shared is decided by their
    // bindings.
    return newInstance(pickupZBoxRepositoryProvider.get(), getPhoneNumberProfileProvider.get());
  }

  /**
   * Static so the view model can be constructed from dependencies already in hand.
   */
  public static ZBoxFlowErrorUserReportViewModel newInstance(
      PickupZBoxRepository pickupZBoxRepository, GetPhoneNumberProfile getPhoneNumberProfile) {
    return new ZBoxFlowErrorUserReportViewModel(pickupZBoxRepository, getPhoneNumberProfile);
  }
}
