/*
 * Builds ZBoxDropOffFlowErrorUserReportViewModel for Dagger from three stored providers. get()
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor.
 */
package cz.fenvinia.app.zbox.viewmodel;

import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository;
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxDropOffFlowErrorUserReportViewModel_Factory implements Factory<ZBoxDropOffFlowErrorUserReportViewModel> {
  /**
   * Each provider is final and set once by the constructor. The three fields must stay in the same
   * order as the newInstance parameters.
   */
  private final Provider<DropOffZBoxRepository> dropOffZBoxRepositoryProvider;

  private final Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider;

  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  public ZBoxDropOffFlowErrorUserReportViewModel_Factory(
      Provider<DropOffZBoxRepository> dropOffZBoxRepositoryProvider,
      Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    this.dropOffZBoxRepositoryProvider = dropOffZBoxRepositoryProvider;
    this.zBoxReportingRepositoryProvider = zBoxReportingRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
  }

  @Override
  public ZBoxDropOffFlowErrorUserReportViewModel get() {
    // Dependencies are resolved at each get() call, not when the factory is built. Whether a call
    // returns a new or shared object depends on how the provider was bound.
    return newInstance(dropOffZBoxRepositoryProvider.get(), zBoxReportingRepositoryProvider.get(), getPhoneNumberProfileProvider.get());
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static ZBoxDropOffFlowErrorUserReportViewModel newInstance(
      DropOffZBoxRepository dropOffZBoxRepository, ZBoxReportingRepository zBoxReportingRepository,
      GetPhoneNumberProfile getPhoneNumberProfile) {
    return new ZBoxDropOffFlowErrorUserReportViewModel(dropOffZBoxRepository, zBoxReportingRepository, getPhoneNumberProfile);
  }
}
