/*
 * Builds ZBoxFlowErrorUserReportViewModel from a coroutine scope, a SendPickupErrorReport and a
 * GetPhoneNumberProfile, the same three dependency types the package report factory uses. get()
 * fetches them and newInstance calls the constructor.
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
public final class ZBoxFlowErrorUserReportViewModel_Factory implements Factory<ZBoxFlowErrorUserReportViewModel> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<SendPickupErrorReport> reportProvider;

  private Provider<GetPhoneNumberProfile> profileProvider;

  public ZBoxFlowErrorUserReportViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SendPickupErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    this.scopeProvider = scopeProvider;
    this.reportProvider = reportProvider;
    this.profileProvider = profileProvider;
  }

  public static ZBoxFlowErrorUserReportViewModel_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<SendPickupErrorReport> reportProvider,
      Provider<GetPhoneNumberProfile> profileProvider) {
    return new ZBoxFlowErrorUserReportViewModel_Factory(scopeProvider, reportProvider, profileProvider);
  }

  @Override
  public ZBoxFlowErrorUserReportViewModel get() {
    // Providers are read on every call and nothing is cached, so each call returns a new view
    // model, with the scope passed first.
    return newInstance(scopeProvider.get(), reportProvider.get(), profileProvider.get());
  }

  public static ZBoxFlowErrorUserReportViewModel newInstance(CoroutineScope scope,
      SendPickupErrorReport report, GetPhoneNumberProfile getPhoneNumberProfile) {
    return new ZBoxFlowErrorUserReportViewModel(scope, report, getPhoneNumberProfile);
  }
}
