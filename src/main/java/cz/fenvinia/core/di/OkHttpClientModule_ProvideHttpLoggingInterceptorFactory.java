/*
 * Hands out the HttpLoggingInterceptor built by OkHttpClientModule, which the OkHttpClient factory
 * takes as input. The factory has no state, so create always returns one shared instance, and get
 * delegates to the module on each call.
 */
package cz.fenvinia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  // Class initialization on the first create call builds this one factory lazily and exactly once.
  private static final class InstanceHolder {
    static final OkHttpClientModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new OkHttpClientModule_ProvideHttpLoggingInterceptorFactory();
  }

  public static OkHttpClientModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
