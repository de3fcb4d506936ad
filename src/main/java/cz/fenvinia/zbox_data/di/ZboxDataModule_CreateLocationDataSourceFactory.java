/*
 * Dagger factory that supplies a LocationDataSource by calling createLocationDataSource on the
 * ZboxDataModule singleton with the Context from its provider.
 */
package cz.fenvinia.zbox_data.di;

import android.content.Context;

import cz.fenvinia.zbox_domain.data.LocationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZboxDataModule_CreateLocationDataSourceFactory implements Factory<LocationDataSource> {
  private Provider<Context> contextProvider;

  public ZboxDataModule_CreateLocationDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ZboxDataModule_CreateLocationDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ZboxDataModule_CreateLocationDataSourceFactory(contextProvider);
  }

  @Override
  public LocationDataSource get() {
    return createLocationDataSource(contextProvider.get());
  }

  public static LocationDataSource createLocationDataSource(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null LocationDataSource.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createLocationDataSource(context));
  }
}
