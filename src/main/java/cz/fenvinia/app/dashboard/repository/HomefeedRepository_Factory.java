/*
 * Builds HomefeedRepository from a Context and a HomefeedApi. The QualifierMetadata annotation
 * records the ApplicationContext qualifier, and Context is the only parameter type it can mark.
 * create stores both providers. get reads each once per call and hands the results to newInstance,
 * which calls the constructor.
 */
package cz.fenvinia.app.dashboard.repository;

import android.content.Context;

import cz.fenvinia.app.dashboard.api.HomefeedApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomefeedRepository_Factory implements Factory<HomefeedRepository> {
  // The Context parameter is the only one the ApplicationContext qualifier can apply to, so this
  // provider supplies the application context rather than an activity.
  private Provider<Context> contextProvider;

  private Provider<HomefeedApi> apiProvider;

  // The constructor is private, so instances come only through create.
  private HomefeedRepository_Factory(Provider<Context> contextProvider, Provider<HomefeedApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static HomefeedRepository_Factory create(Provider<Context> contextProvider, Provider<HomefeedApi> apiProvider) {
    return new HomefeedRepository_Factory(contextProvider, apiProvider);
  }

  @Override
  public HomefeedRepository get() {
    // Arguments evaluate left to right, so the context is obtained before the API. If the context
    // provider throws, the API provider is never called.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  // Lets a caller that already holds both dependencies build a repository directly, without
  // providers.
  public static HomefeedRepository newInstance(Context context, HomefeedApi api) {
    return new HomefeedRepository(context, api);
  }
}
