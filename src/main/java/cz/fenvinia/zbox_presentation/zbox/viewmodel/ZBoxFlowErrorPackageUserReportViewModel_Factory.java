/*
 * Builds ZBoxFlowErrorPackageUserReportViewModel from a coroutine scope, a SendPickupErrorReport
 * use case and a GetPhoneNumberProfile use case. get() reads all three providers and passes the
 * values through newInstance to the constructor.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.zbox_domain.use_case.SendPickupErrorReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxFlowErrorPackageUserReportViewModel_Factory implements Factory<ZBoxFlowErrorPackageUserReportViewModel> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<SendPickupErrorReport> reportProvider;

  private Provider<GetPhoneNumberProfile> profileProvider;

  public ZBoxFlowErrorPackageUserReportViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SendPickupErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    this.scopeProvider = scopeProvider;
    this.reportProvider = reportProvider;
    this.profileProvider = profileProvider;
  }

  public static ZBoxFlowErrorPackageUserReportViewModel_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<SendPickupErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    return new ZBoxFlowErrorPackageUserReportViewModel_Factory(scopeProvider, reportProvider, profileProvider);
  }

  @Override
  public ZBoxFlowErrorPackageUserReportViewModel get() {
    // Arguments go in constructor order with the scope first. Each call reads the providers again
    // and returns a new view model.
    return newInstance(scopeProvider.get(), reportProvider.get(), profileProvider.get());
  }

  public static ZBoxFlowErrorPackageUserReportViewModel newInstance(CoroutineScope scope,
      SendPickupErrorReport report, GetPhoneNumberProfile getPhoneNumberProfile) {
    return new ZBoxFlowErrorPackageUserReportViewModel(scope, report, getPhoneNumberProfile);
  }
}
