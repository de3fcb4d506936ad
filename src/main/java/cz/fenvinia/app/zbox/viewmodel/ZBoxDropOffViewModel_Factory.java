/*
 * Builds ZBoxDropOffViewModel for Dagger from six providers: an application Context, the drop-off
 * and reporting repositories, the package repository and two profile use cases. The constructor
 * only stores the providers. get() resolves all six in constructor order and hands them to
 * newInstance, which calls the view model constructor directly.
 */
package cz.fenvinia.app.zbox.viewmodel;

import android.content.Context;

import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository;
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context injected here is the application-qualified one,
 * not an activity Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZBoxDropOffViewModel_Factory implements Factory<ZBoxDropOffViewModel> {
  /**
   * The Context is fetched from this provider on each get(), not captured when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DropOffZBoxRepository> dropOffZBoxRepositoryProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider;

  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private final Provider<GetProfileDocuments> getProfileDocumentsProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public ZBoxDropOffViewModel_Factory(Provider<Context> contextProvider,
      Provider<DropOffZBoxRepository> dropOffZBoxRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider,
      Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    this.contextProvider = contextProvider;
    this.dropOffZBoxRepositoryProvider = dropOffZBoxRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.zBoxReportingRepositoryProvider = zBoxReportingRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.getProfileDocumentsProvider = getProfileDocumentsProvider;
  }

  @Override
  public ZBoxDropOffViewModel get() {
    // Argument order must match newInstance and the view model constructor. Adding a dependency
    // means changing the fields, the constructor, this call and newInstance together.
    return newInstance(contextProvider.get(), dropOffZBoxRepositoryProvider.get(), packageRepositoryProvider.get(), zBoxReportingRepositoryProvider.get(), getPhoneNumberProfileProvider.get(), getProfileDocumentsProvider.get());
  }

  /**
   * Static entry point that builds the view model from ready dependencies, bypassing the
   * providers.
   */
  public static ZBoxDropOffViewModel newInstance(Context context,
      DropOffZBoxRepository dropOffZBoxRepository, PackageRepository packageRepository,
      ZBoxReportingRepository zBoxReportingRepository,
      GetPhoneNumberProfile getPhoneNumberProfile, GetProfileDocuments getProfileDocuments) {
    return new ZBoxDropOffViewModel(context, dropOffZBoxRepository, packageRepository, zBoxReportingRepository, getPhoneNumberProfile, getProfileDocuments);
  }
}
