/*
 * Supplies the JwtTokenUtil that UtilModule builds from a Moshi instance. get resolves Moshi from
 * its provider and passes it to provideJwtTokenUtil, which delegates to the module and rejects a
 * null result.
 */
package cz.fenvinia.core.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.core.util.JwtTokenUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so nothing marks this binding for reuse; each get queries the Moshi
 * provider and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilModule_ProvideJwtTokenUtilFactory implements Factory<JwtTokenUtil> {
  private Provider<Moshi> moshiProvider;

  public UtilModule_ProvideJwtTokenUtilFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JwtTokenUtil get() {
    return provideJwtTokenUtil(moshiProvider.get());
  }

  public static JwtTokenUtil provideJwtTokenUtil(Moshi moshi) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideJwtTokenUtil(moshi));
  }

  public static UtilModule_ProvideJwtTokenUtilFactory create(Provider<Moshi> moshiProvider) {
    return new UtilModule_ProvideJwtTokenUtilFactory(moshiProvider);
  }
}
