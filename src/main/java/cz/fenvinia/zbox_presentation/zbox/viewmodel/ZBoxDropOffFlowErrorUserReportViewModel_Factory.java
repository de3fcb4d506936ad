/*
 * Builds ZBoxDropOffFlowErrorUserReportViewModel objects. get() takes one SendDropOffErrorReport
 * and one GetPhoneNumberProfile from its providers and passes them to newInstance, the one place
 * the constructor is called.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.zbox_domain.use_case.SendDropOffErrorReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxDropOffFlowErrorUserReportViewModel_Factory implements Factory<ZBoxDropOffFlowErrorUserReportViewModel> {
  private Provider<SendDropOffErrorReport> reportProvider;

  private Provider<GetPhoneNumberProfile> profileProvider;

  public ZBoxDropOffFlowErrorUserReportViewModel_Factory(
      Provider<SendDropOffErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    this.reportProvider = reportProvider;
    this.profileProvider = profileProvider;
  }

  public static ZBoxDropOffFlowErrorUserReportViewModel_Factory create(
      Provider<SendDropOffErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    return new ZBoxDropOffFlowErrorUserReportViewModel_Factory(reportProvider, profileProvider);
  }

  @Override
  public ZBoxDropOffFlowErrorUserReportViewModel get() {
    // Both providers are read on every call and a new view model is returned each time, because
    // this factory caches no instance.
    return newInstance(reportProvider.get(), profileProvider.get());
  }

  public static ZBoxDropOffFlowErrorUserReportViewModel newInstance(
      SendDropOffErrorReport report, GetPhoneNumberProfile getPhoneNumberProfile) {
    return new ZBoxDropOffFlowErrorUserReportViewModel(report, getPhoneNumberProfile);
  }
}
