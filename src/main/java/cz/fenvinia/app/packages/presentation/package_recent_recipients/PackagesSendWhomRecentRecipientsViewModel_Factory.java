/*
 * Creates PackagesSendWhomRecentRecipientsViewModel instances. get() resolves a
 * PackagesDomainUsecase from the provider on each call, then newInstance constructs the view model
 * around it. Nothing is stored between calls.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients;

import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagesSendWhomRecentRecipientsViewModel_Factory implements Factory<PackagesSendWhomRecentRecipientsViewModel> {
  private final Provider<PackagesDomainUsecase> usecaseProvider;

  public PackagesSendWhomRecentRecipientsViewModel_Factory(
      Provider<PackagesDomainUsecase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public PackagesSendWhomRecentRecipientsViewModel get() {
    return newInstance(usecaseProvider.get());
  }

  /**
   * Static entry point that skips the provider, so a caller that already has a use case can build
   * the view model directly.
   */
  public static PackagesSendWhomRecentRecipientsViewModel newInstance(
      PackagesDomainUsecase usecase) {
    return new PackagesSendWhomRecentRecipientsViewModel(usecase);
  }
}
