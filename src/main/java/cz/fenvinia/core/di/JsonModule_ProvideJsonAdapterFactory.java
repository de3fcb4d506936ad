/*
 * Supplies a Moshi JsonAdapter for BaseResponse, built by JsonModule from a Moshi instance. get
 * resolves the Moshi from its provider and passes it to provideJsonAdapter, which delegates to the
 * module and rejects a null adapter.
 */
package cz.fenvinia.core.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import cz.fenvinia.core.model.BaseResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as scope metadata only; each get here asks the Moshi provider and the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JsonModule_ProvideJsonAdapterFactory implements Factory<JsonAdapter<BaseResponse>> {
  private Provider<Moshi> moshiProvider;

  public JsonModule_ProvideJsonAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<BaseResponse> get() {
    return provideJsonAdapter(moshiProvider.get());
  }

  public static JsonAdapter<BaseResponse> provideJsonAdapter(Moshi moshi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideJsonAdapter(moshi));
  }

  public static JsonModule_ProvideJsonAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new JsonModule_ProvideJsonAdapterFactory(moshiProvider);
  }
}
