/*
 * Builds ZBoxPickupViewModel for Dagger from five providers: an application Context, the pickup
 * and package repositories and two profile use cases. The constructor just stores them. get()
 * resolves each in constructor order and passes them to newInstance, which calls the view model
 * constructor.
 */
package cz.fenvinia.app.zbox.viewmodel;

import android.content.Context;

import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks the injected Context as the application-qualified one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZBoxPickupViewModel_Factory implements Factory<ZBoxPickupViewModel> {
  /**
   * Fetched on each get(), so the factory itself holds no Context instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private final Provider<GetProfileDocuments> getProfileDocumentsProvider;

  public ZBoxPickupViewModel_Factory(Provider<Context> contextProvider,
      Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider,
      Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    this.contextProvider = contextProvider;
    this.pickupZBoxRepositoryProvider = pickupZBoxRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.getProfileDocumentsProvider = getProfileDocumentsProvider;
  }

  @Override
  public ZBoxPickupViewModel get() {
    // The argument order must match newInstance and the view model constructor. A new dependency
    // needs a field, a constructor parameter, a change to this call and a change to newInstance.
    return newInstance(contextProvider.get(), pickupZBoxRepositoryProvider.get(), packageRepositoryProvider.get(), getPhoneNumberProfileProvider.get(), getProfileDocumentsProvider.get());
  }

  /**
   * Static, so a ZBoxPickupViewModel can be built from ready dependencies without providers.
   */
  public static ZBoxPickupViewModel newInstance(Context context,
      PickupZBoxRepository pickupZBoxRepository, PackageRepository packageRepository,
      GetPhoneNumberProfile getPhoneNumberProfile, GetProfileDocuments getProfileDocuments) {
    return new ZBoxPickupViewModel(context, pickupZBoxRepository, packageRepository, getPhoneNumberProfile, getProfileDocuments);
  }
}
