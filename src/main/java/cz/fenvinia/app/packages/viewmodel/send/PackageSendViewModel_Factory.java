/*
 * Builds PackageSendViewModel objects from nine providers. These cover analytics, contacts, a
 * Moshi JSON instance, orders, a PPS repository, app settings, feature configuration and its
 * update use case, and a SavedStateHandle. The constructor is private, so the graph obtains the
 * factory through create(). Each get() call resolves all nine providers left to right and passes
 * the results to newInstance, which calls the view model constructor and returns a new view model.
 * The argument order is fixed across create, the constructor, get and newInstance, and all four
 * must change together when a dependency is added or removed.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import androidx.lifecycle.SavedStateHandle;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.map.repository.PpsRepository;
import cz.fenvinia.app.packages.repository.ContactsRepository;
import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageSendViewModel_Factory implements Factory<PackageSendViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * The Moshi instance comes from the graph like the other dependencies; this factory does not
   * configure it.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PpsRepository> ppsRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private final Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider;

  /**
   * Hilt binds SavedStateHandle in the view model component, where BindsModule installs this view
   * model. As a result, the handle that reaches the constructor belongs to the view model being
   * built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so that instances come from create(); it only stores the nine providers and does not
   * resolve them.
   */
  private PackageSendViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<Moshi> moshiProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PpsRepository> ppsRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.ppsRepositoryProvider = ppsRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
    this.updateFeatureConfigurationProvider = updateFeatureConfigurationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PackageSendViewModel get() {
    // The nine providers resolve left to right in constructor order. For example, Moshi is the
    // third argument and the SavedStateHandle is the ninth and last. Moving a provider here
    // without also changing newInstance would either fail to compile or, between two parameters of
    // the same type, pass the wrong object; in this list every type differs, so a mismatch shows
    // up as a compile error.
    return newInstance(analyticsHelperProvider.get(), contactsRepositoryProvider.get(), moshiProvider.get(), orderRepositoryProvider.get(), ppsRepositoryProvider.get(), appSettingRepositoryProvider.get(), featureConfigurationRepositoryProvider.get(), updateFeatureConfigurationProvider.get(), savedStateHandleProvider.get());
  }

  public static PackageSendViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<Moshi> moshiProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PpsRepository> ppsRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PackageSendViewModel_Factory(analyticsHelperProvider, contactsRepositoryProvider, moshiProvider, orderRepositoryProvider, ppsRepositoryProvider, appSettingRepositoryProvider, featureConfigurationRepositoryProvider, updateFeatureConfigurationProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all nine dependencies, including a SavedStateHandle;
   * the parameter order mirrors the view model constructor exactly.
   */
  public static PackageSendViewModel newInstance(AnalyticsHelper analyticsHelper,
      ContactsRepository contactsRepository, Moshi moshi, OrderRepository orderRepository,
      PpsRepository ppsRepository, AppSettingRepository appSettingRepository,
      FeatureConfigurationRepository featureConfigurationRepository,
      UpdateFeatureConfiguration updateFeatureConfiguration, SavedStateHandle savedStateHandle) {
    return new PackageSendViewModel(analyticsHelper, contactsRepository, moshi, orderRepository, ppsRepository, appSettingRepository, featureConfigurationRepository, updateFeatureConfiguration, savedStateHandle);
  }
}
