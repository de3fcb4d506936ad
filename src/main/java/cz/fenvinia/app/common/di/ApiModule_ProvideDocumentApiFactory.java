/*
 * Builds DocumentApi by passing a Retrofit from its provider to the ApiModule instance it was
 * created with. The @Named qualifier marks which Retrofit binding the module uses, and no scope is
 * declared, so each get() calls the module again unless the factory is wrapped.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the legacy documents service on the mobile API Retrofit.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ApiModule_ProvideDocumentApiFactory implements Factory<cz.fenvinia.app.user.api.DocumentApi> {
  private final ApiModule module;

  // A Provider, so the Retrofit is fetched at each get(), not when the factory is built.
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiModule_ProvideDocumentApiFactory(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public cz.fenvinia.app.user.api.DocumentApi get() {
    return provideDocumentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDocumentApiFactory create(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDocumentApiFactory(module, retrofitProvider);
  }

  public static cz.fenvinia.app.user.api.DocumentApi provideDocumentApi(ApiModule instance, retrofit2.Retrofit retrofit) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentApi(retrofit));
  }
}
