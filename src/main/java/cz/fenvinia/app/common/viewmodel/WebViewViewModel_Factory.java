/*
 * Builds WebViewViewModel instances for Dagger. The single analytics helper provider is stored at
 * construction, and each get resolves it and passes the result to newInstance, which runs the view
 * model constructor.
 */
package cz.fenvinia.app.common.viewmodel;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  public WebViewViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static WebViewViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WebViewViewModel_Factory(analyticsHelperProvider);
  }

  @Override
  public WebViewViewModel get() {
    // The provider is read on every call, so each get returns a new view model.
    return newInstance(analyticsHelperProvider.get());
  }

  public static WebViewViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new WebViewViewModel(analyticsHelper);
  }
}
