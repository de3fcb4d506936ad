/*
 * Creates a new SyncUnsentZBoxData on every get() call, wrapping the ZBoxOfflineSync returned by
 * syncProvider; newInstance builds one from a sync object the caller supplies.
 */
package cz.fenvinia.zbox_domain.use_case;

import cz.fenvinia.zbox_domain.data.ZBoxOfflineSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncUnsentZBoxData_Factory implements Factory<SyncUnsentZBoxData> {
  private Provider<ZBoxOfflineSync> syncProvider;

  public SyncUnsentZBoxData_Factory(Provider<ZBoxOfflineSync> syncProvider) {
    this.syncProvider = syncProvider;
  }

  public static SyncUnsentZBoxData_Factory create(Provider<ZBoxOfflineSync> syncProvider) {
    return new SyncUnsentZBoxData_Factory(syncProvider);
  }

  @Override
  public SyncUnsentZBoxData get() {
    // A fresh use case is built per call, and the sync instance is whatever the provider returns
    // at that moment.
    return newInstance(syncProvider.get());
  }

  public static SyncUnsentZBoxData newInstance(ZBoxOfflineSync sync) {
    return new SyncUnsentZBoxData(sync);
  }
}
