/*
 * Hands out the Moshi instance built by JsonModule, which the JSON adapter and JwtTokenUtil
 * factories take as input. The factory is stateless, so create returns one shared instance, and
 * get delegates on each call.
 */
package cz.fenvinia.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JsonModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static Moshi provideMoshi() {
    // A null Moshi from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideMoshi());
  }

  // Lazy holder: built once on first create call.
  private static final class InstanceHolder {
    static final JsonModule_ProvideMoshiFactory INSTANCE = new JsonModule_ProvideMoshiFactory();
  }

  public static JsonModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
